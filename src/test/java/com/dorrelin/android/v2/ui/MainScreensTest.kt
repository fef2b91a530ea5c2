/*
 * Robolectric tests of the main screen's tabs, the buy-back flow and links opened through
 * MainActivity, with a user logged in before each test. Fragments are found by flattening the
 * activity's fragment managers one or two levels deep, or recursively in opened. Each step waits
 * for data from the stub shop before it clicks. sell builds a buy-back confirmation that three
 * tests share, and opened starts the main screen with a link in DATA_STRING and returns the
 * fragment that the link leads to.
 */
package com.dorrelin.android.v2.ui

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.dorrelin.android.v2.ui.activities.MainActivity
import com.dorrelin.android.v2.ui.fragments.myorderfragments.OrderProcessingFragment
import com.dorrelin.android.v2.models.MoreActionModel
import com.dorrelin.android.v2.ui.activities.PDFInvoiceActivity
import com.dorrelin.android.v2.ui.activities.WalletHistoryActivity
import com.dorrelin.android.v2.ui.fragments.OrderDetailsFragment
import com.dorrelin.android.v2.ui.fragments.ProfileFragment
import com.dorrelin.android.v2.ui.fragments.buybackfragments.BuyBackOrderConfirmationFragment
import com.dorrelin.android.v2.ui.fragments.buybackfragments.BuybackHostFragment
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowListPopupWindow
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.ui.ViewAppRun.logIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.annotation.Config
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.ui.fragments.SearchFragment
import androidx.fragment.app.FragmentManager

class MainScreensTest : ViewAppTestBase() {
    @Before
    fun up() { logIn() }

    @Test
    fun profileTabListsTheUsersOpenOrders() {
        // The placed order's id is later compared with the invoice intent's orderId.
        val id = ViewAppRun.placeOrder()
        val a = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        a.findViewById<BottomNavigationView>(R.id.bottomNav).selectedItemId = R.id.profileFragment
        // The open-orders list sits two child-fragment levels below the activity's fragments, so
        // both levels are flattened.
        val orders = waitFor { a.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .flatMap { it.childFragmentManager.fragments }.filterIsInstance<OrderProcessingFragment>().firstOrNull() }
        // The adapter's row count must equal the value ViewAppRun.open() gives.
        assertEquals(ViewAppRun.open(), waitFor { orders.adapter.itemCount.takeIf { it > 0 } })
        // next pulls started intents off the queue until one targets class c; any intents pulled
        // before it are consumed, and null ends the sequence.
        fun next(c: Class<*>) = waitFor { generateSequence { shadowOf(a).nextStartedActivity }.firstOrNull { it.component?.className == c.name } }
        // The wallet row hands the balance on to the withdrawal.
        val profile = orders.parentFragment as ProfileFragment
        // Waits until profile is non-null, so the wallet click has a balance to hand on.
        waitFor { profile.profile }
        profile.requireView().findViewById<View>(R.id.creditLay).performClick()
        // The amount extra is a string; parsed as a double, it must match the demo wallet within
        // 0.001.
        assertEquals(ViewAppRun.demo.wallet, next(WalletHistoryActivity::class.java).getStringExtra("amount")!!.toDouble(), 0.001)
        // The order's invoice opens with the order's id.
        waitFor { orders.requireView().findViewById<RecyclerView>(R.id.rvMyOrders).findViewHolderForAdapterPosition(0) }.itemView.performClick()
        // Order details open only one child level below the activity's fragments, not two as the
        // orders list does.
        val details = waitFor { a.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<OrderDetailsFragment>().firstOrNull() }
        waitFor { details.view?.findViewById<RecyclerView>(R.id.rvOrderItems)?.adapter?.itemCount?.takeIf { it > 0 } }
        // menuBtn shows a ListPopupWindow, taken here as Robolectric's latest popup.
        details.requireView().findViewById<View>(R.id.menuBtn).performClick()
        val menu = ShadowListPopupWindow.getLatestListPopupWindow()
        // The menu row is found by actionId 4 rather than by position, reading each row as a
        // MoreActionModel.
        menu.performItemClick((0 until menu.listView!!.count).first { (menu.listView!!.getItemAtPosition(it) as MoreActionModel).actionId == 4 })
        assertEquals("$id", next(PDFInvoiceActivity::class.java).getStringExtra("orderId"))
    }

    /** The buy-back screen: confirming the pickup creates the sell order and lists it, as the addresses step does. */
    private fun sell(): BuyBackOrderConfirmationFragment {
        // The to extra set to BUY_BACK_SCREEN opens the buy-back screen directly.
        val a = Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("to", "BUY_BACK_SCREEN")).setup().get()
        val list = waitFor { a.findViewById<RecyclerView?>(R.id.rvCategories) }
        // The shop is expected to list three device categories.
        assertEquals(3, waitFor { list.adapter?.itemCount?.takeIf { it > 0 } })
        // An address is saved through the app's call first, and its id is read as the last of the
        // demo user's addresses.
        ViewAppRun.call("saveAddress", ViewAppRun.ADDRESS)
        // The host is searched among the top-level fragments and their children, and the first
        // match is taken.
        val host = a.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }.filterIsInstance<BuybackHostFragment>().first()
        host.addFragment(BuyBackOrderConfirmationFragment().apply { arguments = bundleOf("deviceID" to "1", "gradeID" to "1", "brandID" to "1", "catID" to "1",
            "shippingID" to "${ViewAppRun.demo.addresses.last()["id"]}") }, "BuyBackOrderConfirmationFragment", true)
        val confirmation = waitFor { host.childFragmentManager.findFragmentByTag("BuyBackOrderConfirmationFragment") as BuyBackOrderConfirmationFragment? }
        // One item row shows once the confirmation has loaded.
        assertEquals(1, waitFor { confirmation.view?.findViewById<RecyclerView>(R.id.rvOrderItem)?.adapter?.itemCount?.takeIf { it > 0 } })
        return confirmation
    }

    @Test
    fun buyBackStartsFromTheShopsDeviceCategories() { sell() }

    @Test
    fun aSellOrderJustCreatedCanBeCancelled() {
        val confirmation = sell()
        confirmation.requireView().findViewById<View>(R.id.cancelBtn).performClick()
        // The cancel sheet is a child of the confirmation fragment, found by its tag.
        val sheet = waitFor { confirmation.childFragmentManager.findFragmentByTag("OrderCancelBottomSheet")?.view }
        sheet.findViewById<Spinner>(R.id.cancelReasonsSpinner).setSelection(1)
        sheet.findViewById<EditText>(R.id.etDescription).setText("I will keep it")
        // Idling runs the reason spinner's posted selection before the sheet's cancel is clicked.
        shadowOf(Looper.getMainLooper()).idle()
        sheet.findViewById<View>(R.id.cancelBtn).performClick()
        assertEquals("Your sell order has been cancelled.", ViewAppRun.alertText())
        // The shop's last buy-back record holds the status that the cancel set.
        assertEquals("REJECTED ORDER BY CLIENT", ViewAppRun.demo.buyback.last()["order_status"])
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp")
    fun wishlistTabListsTheWishedProductsUnderItsToolbar() {
        // Product 101 goes into the new user's wishlist before the main screen starts.
        signInNewUser().wishlist += 101L
        val a = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        a.findViewById<BottomNavigationView>(R.id.bottomNav).selectedItemId = R.id.wishlistFragment
        // The lookup is nullable because the tab's view does not exist until its fragment has been
        // added.
        val list = waitFor { a.findViewById<RecyclerView?>(R.id.rvWishList)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
        // The toolbar is looked up from the list's grandparent, so it must sit within that view
        // two levels up.
        val bar = ((list.parent as View).parent as View).findViewById<View>(R.id.toolbar)
        // getLocationInWindow fills [x, y]; index 1 keeps each view's y.
        val (barAt, listAt) = listOf(bar, list).map { IntArray(2).also(it::getLocationInWindow)[1] }
        assertEquals(0, barAt)
        // The list must start at or below the toolbar's bottom edge: a 56 px bar at y 0 would need
        // the list at y 56 or lower.
        assertTrue(listAt >= barAt + bar.height)
    }

    @Test
    fun aProfileMarkedDeletedLogsOutAndKeepsNoSession() {
        val user = signInNewUser()
        val a = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val prefs = AppPreferences(a)
        // The main screen's own profile load (it stores the name) is done before the shop marks the account deleted.
        waitFor { prefs.getString(AppPreferences.Key.FULL_NAME, null) }
        // Giving the e-mail a deleted- prefix is how the shop marks the account deleted in this
        // test.
        user.email = "deleted-${user.email}"
        a.findViewById<BottomNavigationView>(R.id.bottomNav).selectedItemId = R.id.profileFragment
        val profile = waitFor { a.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<ProfileFragment>().firstOrNull() }
        // Reloads the profile now that the shop reports the changed e-mail.
        profile.loadProfileData()
        // The profile tab logs the user out, and no session is stored again.
        waitFor { profile.profile?.email?.takeIf { it.startsWith("deleted-") } }
        // Both the access token and the e-mail must read null for the check to pass.
        assertEquals(listOf<String?>(null, null), listOf(prefs.getString(AppPreferences.Key.ACCESS_TOKEN, null), prefs.getString(AppPreferences.Key.EMAIL, null)))
    }

    @Test
    fun cancellingASellOrderASecondTimeOpensOneSheetWithOnePrompt() {
        val confirmation = sell()
        val cancel = confirmation.requireView().findViewById<View>(R.id.cancelBtn)
        cancel.performClick()
        // Cancelling the sheet's dialog dismisses it; the next wait ends once the tag no longer
        // resolves.
        waitFor { (confirmation.childFragmentManager.findFragmentByTag("OrderCancelBottomSheet") as DialogFragment?)?.dialog }.cancel()
        waitFor { true.takeIf { confirmation.childFragmentManager.findFragmentByTag("OrderCancelBottomSheet") == null } }
        cancel.performClick()
        waitFor { confirmation.childFragmentManager.findFragmentByTag("OrderCancelBottomSheet")?.view }
        // Idling runs any pending fragment work, so a second sheet would show in the count.
        shadowOf(Looper.getMainLooper()).idle()
        // Exactly one fragment with this tag may exist after the sheet is opened a second time.
        assertEquals(1, confirmation.childFragmentManager.fragments.count { it.tag == "OrderCancelBottomSheet" })
        // cancelReasons is read from the class, not from the fragment; the select_a_reason prompt
        // must appear once, not once for each opening.
        assertEquals(1, BuyBackOrderConfirmationFragment.cancelReasons!!.count { it == confirmation.getString(R.string.select_a_reason) })
    }

    @Test
    fun aCategoryLinkFromAnAdOpensThatCategorysSearch() {
        // fbclid comes along on the link, and category_id 52 becomes the subCatID argument as a
        // one-element list.
        val search = opened("https://shop.example/uae/en/category?category_id=52&fbclid=ad1", SearchFragment::class.java)
        assertEquals(arrayListOf(52), search.arguments?.getIntegerArrayList("subCatID"))
    }

    @Test
    fun anOrderOrSectionLinkFromAnAdOpensThatOrderOrSection() {
        val order = opened("https://shop.example/uae/en/orders/view?id=7&fbclid=ad1", OrderDetailsFragment::class.java)
        // The id query value arrives as the string argument orderID.
        assertEquals("7", order.arguments?.getString("orderID"))
        val section = opened("https://shop.example/uae/en/home?section_id=12&fbclid=ad1", SearchFragment::class.java)
        // section_id is passed on as a string.
        assertEquals("12", section.arguments?.getString("section_id"))
    }

    /** Starts the main screen with [link] and waits for the fragment of class [c] that it opens. */
    private fun <T> opened(link: String, c: Class<T>): T {
        // DATA_STRING carries the link as an extra of the main screen's start intent.
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("DATA_STRING", link)).setup().get()
        // find searches depth-first: a fragment of class c is cast and returned, otherwise its
        // child fragments are searched, and the first hit wins.
        fun find(fm: FragmentManager): T? = fm.fragments.firstNotNullOfOrNull { if (c.isInstance(it)) c.cast(it) else find(it.childFragmentManager) }
        return waitFor { find(main.supportFragmentManager) }
    }
}
