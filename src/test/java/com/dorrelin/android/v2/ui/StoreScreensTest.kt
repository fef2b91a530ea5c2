/*
 * Tests the store screens for a logged-in user: a store profile showing its name, and the
 * followed-stores list with opening and unfollowing a store. It also covers adding a store's
 * product to the cart and the unfollow that comes after a sign-in result. Follow state is set up,
 * and later checked, by calling the stub server directly through ViewAppRun.view. Screens are
 * built with Robolectric from intents that carry the storeID extra as a string.
 */
package com.dorrelin.android.v2.ui

import com.dorrelin.android.v2.ui.activities.FollowingStoresActivity
import com.dorrelin.android.v2.ui.activities.StoreProfileActivity
import com.dorrelin.android.v2.ui.ViewAppRun.toastText
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.ui.ViewAppRun.logIn
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import com.dorrelin.android.v2.ui.activities.ItemDetailsActivity

class StoreScreensTest : ViewAppTestBase() {
    @Before
    fun up() { logIn() }

    @Test
    fun storeProfileShowsTheShopsStore() {
        val a = Robolectric.buildActivity(StoreProfileActivity::class.java, Intent().putExtra("storeID", "1")).setup().get()
        // The name view stays empty until the store answer is bound; ifEmpty turns that into null,
        // so the wait holds until text appears.
        assertEquals("TechHub", waitFor { a.findViewById<TextView>(R.id.sellerStore).text?.toString()?.ifEmpty { null } })
    }

    @Test
    fun followedStoreIsListedAndCanBeUnfollowed() {
        // Following store 2 on the server first gives the list exactly one entry to show.
        ViewAppRun.view("followStore", """{"user_id":"${ViewAppRun.demo.id}","store_id":"2"}""")
        val a = Robolectric.buildActivity(FollowingStoresActivity::class.java).setup().get()
        val list = a.findViewById<RecyclerView>(R.id.rvStores)
        // The list uses a ConcatAdapter, and the stores are counted from its first child adapter
        // rather than the combined count.
        assertEquals(1, waitFor { (list.adapter as ConcatAdapter).adapters[0].itemCount.takeIf { it > 0 } })
        // The store's row opens its profile.
        waitFor { list.findViewHolderForAdapterPosition(0) }.itemView.findViewById<View>(R.id.rootView).performClick()
        // nextStartedActivity pops the intent that the row click started.
        val profile = org.robolectric.Shadows.shadowOf(a).nextStartedActivity
        assertEquals(StoreProfileActivity::class.java.name, profile.component?.className)
        assertEquals("2", profile.getStringExtra("storeID"))
        // The unfollow handler is called directly, and the toast must name the store followed
        // above.
        a.onStoreUnFollowClick(2, 0)
        assertEquals("You unfollowed Gadget Souq.", toastText())
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aStoresProductGoesIntoTheCartAndItsSellerIsAskedAQuestion() {
        signInNewUser()
        val store = Robolectric.buildActivity(StoreProfileActivity::class.java, Intent().putExtra("storeID", "1")).setup().get()
        // The fixed screen size and native graphics mode give views real laid-out bounds for the
        // position-based taps in this test.
        tapWhereShown(waitFor { store.findViewById<RecyclerView>(R.id.rvProductItems)?.findViewHolderForAdapterPosition(0) }.itemView.findViewById(R.id.storeProductRoot))
        val a = Robolectric.buildActivity(ItemDetailsActivity::class.java, shadowOf(store).nextStartedActivity).setup().get()
        // The add button is waited for until it is shown, because it is tapped by its position.
        val add = waitFor { a.findViewById<TextView>(R.id.btnAddToCart).takeIf { it.isShown } }
        tapWhereShown(add)
        // The same button switching to the checkout text marks the product as added.
        waitFor { add.text.takeIf { it == a.getString(R.string.checkout) } }
        tapWhereShown(a.findViewById(R.id.askQuestionBtn))
        // Asking a question must open the sheet tagged ContactSellerBottomFragment.
        waitFor { a.supportFragmentManager.findFragmentByTag("ContactSellerBottomFragment") }
    }

    @Test
    fun aSignInReturningToAFollowedStoreUnfollowsIt() {
        ViewAppRun.view("followStore", """{"user_id":"${ViewAppRun.demo.id}","store_id":"1"}""")
        val a = Robolectric.buildActivity(StoreProfileActivity::class.java, Intent().putExtra("storeID", "1")).setup().get()
        waitFor { a.findViewById<TextView>(R.id.sellerStore).text?.toString()?.ifEmpty { null } }
        // An OK result with request code 99 is delivered as the returning sign-in, after the
        // profile has loaded.
        shadowOf(a).callOnActivityResult(99, android.app.Activity.RESULT_OK, null)
        // The server's following list is polled until it is empty, showing the unfollow reached
        // the server.
        waitFor { ViewAppRun.view("followingStores", """{"offset":0}""").getJSONArray("result").takeIf { it.length() == 0 } }
    }
}
