/*
 * Drives the chat screen under Robolectric with the user signed in before each test. Most tests
 * first create a thread through ViewAppRun.view with sendSellerMessage, then open ChatActivity
 * with that thread's chat_id as the chatID string extra. The thread loads asynchronously, so tests
 * poll with waitFor until the list's item count reaches the expected size. Other tests check that
 * the item screen's ask button opens the same thread, that an empty send marks the input, and that
 * a signed-out user is sent to LoginActivity.
 */
package com.dorrelin.android.v2.ui

import com.dorrelin.android.v2.ui.activities.LoginActivity
import androidx.test.core.app.ApplicationProvider
import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.ui.activities.ChatActivity
import com.dorrelin.android.v2.ui.activities.ItemDetailsActivity
import org.robolectric.Shadows.shadowOf
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.ui.ViewAppRun.logIn
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric

class ChatScreenTest : ViewAppTestBase() {
    @Before
    fun up() { logIn() }

    private fun chat(): ChatActivity {
        // The reply's chat_id names a new thread that holds one message, "Hello", about item 1901.
        val id = ViewAppRun.view("sendSellerMessage", """{"user_id":"${ViewAppRun.demo.id}","item_id":"1901","subject":"Is this item available?","message":"Hello"}""").get("chat_id")
        return Robolectric.buildActivity(ChatActivity::class.java, Intent().putExtra("chatID", "$id")).setup().get()
    }

    @Test
    fun chatShowsTheThreadAndSendsAMessage() {
        val a = chat()
        val list = a.findViewById<RecyclerView>(R.id.rvChat)
        // takeIf turns a count of 0 into null, so waitFor keeps polling until the thread has
        // loaded; the opening message makes the count 1.
        assertEquals(1, waitFor { list.adapter?.itemCount?.takeIf { it > 0 } })
        a.findViewById<EditText>(R.id.etChatMessage).setText("Is it unlocked?")
        a.findViewById<View>(R.id.sendBtn).performClick()
        // The count is 2: the opening message plus the one just sent.
        assertEquals(2, waitFor { list.adapter?.itemCount?.takeIf { it > 1 } })
    }

    @Test
    fun aRefreshedThreadShowsAMessageThatCameMeanwhile() {
        val a = chat()
        val list = a.findViewById<RecyclerView>(R.id.rvChat)
        assertEquals(1, waitFor { list.adapter?.itemCount?.takeIf { it > 0 } })
        // A message reaches the same thread from elsewhere (another device); the list then reloads.
        ViewAppRun.view("sendSellerMessage", """{"user_id":"${ViewAppRun.demo.id}","chat_id":${a.intent.getStringExtra("chatID")},"subject":"Is this item available?","message":"Still there?"}""")
        // Without this reload the list would stay at 1, since the second message arrived outside
        // the screen.
        a.adapter.refresh()
        assertEquals(2, waitFor { list.adapter?.itemCount?.takeIf { it > 1 } })
    }

    @Test
    fun askingTheSellerFromTheProductOpensTheChat() {
        // This thread is created first so that the chatID the ask button passes on can be compared
        // with its id.
        val id = ViewAppRun.view("sendSellerMessage", """{"user_id":"${ViewAppRun.demo.id}","item_id":"101","subject":"Is this item available?","message":"Hello"}""").get("chat_id")
        val a = Robolectric.buildActivity(ItemDetailsActivity::class.java, Intent().putExtra("item_id", 101)).setup().get()
        // The tap waits until the title shows the item, so the screen has loaded the product
        // before asking.
        waitFor { a.findViewById<TextView>(R.id.itemTile).text?.toString()?.takeIf { it.contains("iPhone 13") } }
        a.findViewById<View>(R.id.askQuestionBtn).performClick()
        // Started activities are drained in order until one targets ChatActivity, so other
        // launches from the item screen are skipped.
        val chat = waitFor { generateSequence { shadowOf(a).nextStartedActivity }.firstOrNull { it.component?.className == ChatActivity::class.java.name } }
        assertEquals("$id", chat.getStringExtra("chatID"))
    }

    @Test
    fun emptyMessageIsMarked() {
        val a = chat()
        a.findViewById<View>(R.id.sendBtn).performClick()
        // Sending with no text sets this string as the field's error.
        assertEquals(a.getString(R.string.please_enter_your_message), a.findViewById<EditText>(R.id.etChatMessage).error)
    }

    @Test
    fun aSignedOutUserIsSentToLogIn() {
        // logIn stored a USER_ID; removing it leaves the app signed out.
        AppPreferences(ApplicationProvider.getApplicationContext()).remove(AppPreferences.Key.USER_ID)
        val a = Robolectric.buildActivity(ChatActivity::class.java, Intent().putExtra("chatID", "1")).setup().get()
        // The first activity started is the login screen.
        assertEquals(LoginActivity::class.java.name, shadowOf(a).nextStartedActivity.component?.className)
    }
}
