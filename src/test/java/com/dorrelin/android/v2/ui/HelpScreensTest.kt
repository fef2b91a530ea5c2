/*
 * Robolectric tests of the help topic list and the contact form, each run against a session that
 * logIn sets up before the test. The contact test first sends an empty form and expects the topic
 * toast and the name error. It then waits for the topic spinner to fill, picks a topic, fills the
 * name and message, and expects the form to finish its activity.
 */
package com.dorrelin.android.v2.ui

import com.dorrelin.android.v2.ui.activities.ContactUsActivity
import com.dorrelin.android.v2.ui.activities.HelpActivity
import com.dorrelin.android.v2.ui.ViewAppRun.toastText
import android.widget.Spinner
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

class HelpScreensTest : ViewAppTestBase() {
    @Before
    fun up() { logIn() }

    @Test
    fun helpListsTheShopsTopics() {
        val a = Robolectric.buildActivity(HelpActivity::class.java).setup().get()
        val list = a.findViewById<RecyclerView>(R.id.rvHelp)
        // The privacy policy is kept out of the list.
        assertEquals(4, waitFor { list.adapter?.itemCount?.takeIf { it > 0 } })
    }

    @Test
    fun contactMessageReachesTheShopAndMissingFieldsAreMarked() {
        val a = Robolectric.buildActivity(ContactUsActivity::class.java).setup().get()
        val spinner = a.findViewById<Spinner>(R.id.topicSpinner)
        a.findViewById<View>(R.id.sendBtn).performClick()
        assertEquals(a.getString(R.string.please_select_a_topic), toastText())
        assertEquals(a.getString(R.string.required), a.findViewById<EditText>(R.id.etFullName).error)
        // The spinner fills after the screen starts; waiting for a count above one makes sure
        // position 1 exists before setSelection is called.
        waitFor { spinner.adapter?.takeIf { it.count > 1 } }
        spinner.setSelection(1)
        a.findViewById<EditText>(R.id.etFullName).setText("Demo User")
        a.findViewById<EditText>(R.id.etMessage).setText("Where is my order?")
        a.findViewById<View>(R.id.sendBtn).performClick()
        // takeIf turns a false isFinishing into null, so the wait ends only once sending has
        // finished the activity.
        waitFor { a.isFinishing.takeIf { it } }
    }
}
