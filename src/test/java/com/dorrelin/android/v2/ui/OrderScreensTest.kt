/*
 * Robolectric tests of the order screens: details, tracking, cancelling, returns and warranty
 * claims, invoices and web pages, each run with a user logged in. Most tests place an order
 * through ViewAppRun and change it on the stub ShopServer side (delivered, completed, or a new
 * address). They then open a screen for the order and wait until the loaded data shows.
 * deliveredOrderDetails marks an order delivered and adds OrderDetailsFragment to a new
 * MainActivity, while pickQuantity and tap are shared steps for the dispute quantity dialog and
 * for buttons that take one click a second. Results are checked both on screen and in the shop's
 * records.
 */
package com.dorrelin.android.v2.ui

import com.dorrelin.android.v2.ui.activities.WebViewActivity
import org.junit.Assert.assertFalse
import android.widget.Spinner
import com.dorrelin.android.v2.adapters.DisputeQueriesAdapter
import com.dorrelin.android.v2.adapters.OrderDetailAdapter
import com.dorrelin.android.v2.ui.activities.CreateDisputeActivity
import com.dorrelin.android.v2.ui.activities.OrderDetailsActivity
import com.dorrelin.android.v2.ui.activities.MainActivity
import com.dorrelin.android.v2.ui.fragments.OrderDetailsFragment
import com.dorrelin.android.v2.ui.fragments.myorderfragments.OrderReturnedFragment
import com.dorrelin.android.v2.ui.fragments.buybackfragments.BuyBackOrdersHistoryFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import androidx.core.os.bundleOf
import com.dorrelin.android.v2.ui.activities.TrackingDetailsActivity
import com.dorrelin.android.v2.models.orderdetailsmodel.Item
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.ui.ViewAppRun.logIn
import org.junit.Assert.assertEquals
import org.robolectric.annotation.Config
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowListPopupWindow
import org.robolectric.shadows.ShadowDialog
import android.os.Looper
import com.dorrelin.android.v2.models.MoreActionModel
import org.robolectric.Shadows.shadowOf
import stubs.server.ShopServer
import android.app.DownloadManager
import android.webkit.WebView
import com.dorrelin.android.v2.ui.activities.PDFInvoiceActivity
import org.junit.Assert.assertTrue
import java.net.URL
import java.time.Duration

class OrderScreensTest : ViewAppTestBase() {
    @Before
    fun up() { logIn() }

    @Test
    fun orderDetailsShowTheOrdersItems() {
        val id = ViewAppRun.placeOrder()
        // The order id goes in as the orderID extra, as an Int.
        val a = Robolectric.buildActivity(OrderDetailsActivity::class.java, Intent().putExtra("orderID", id)).setup().get()
        val list = a.findViewById<RecyclerView>(R.id.rvOrderItems)
        // The placed order shows a single item row.
        assertEquals(1, waitFor { list.adapter?.itemCount?.takeIf { it > 0 } })
        // Tracking shows the order's history.
        a.findViewById<View>(R.id.trackingLay).performClick()
        // Started intents are pulled until one targets TrackingDetailsActivity, and that intent
        // then builds the tracking screen.
        val next = waitFor { generateSequence { shadowOf(a).nextStartedActivity }.firstOrNull { it.component?.className == TrackingDetailsActivity::class.java.name } }
        val t = Robolectric.buildActivity(TrackingDetailsActivity::class.java, next).setup().get()
        waitFor { t.findViewById<RecyclerView>(R.id.rvStatuses).adapter?.itemCount?.takeIf { it > 0 } }
    }

    @Test
    fun deliveredOrderOpenedFromALinkShowsItsAddressAndTracking() {
        val id = ViewAppRun.placeOrder()
        val (main, detail) = deliveredOrderDetails(id)
        // The delivery text ends with the country name once the address has been bound.
        waitFor { detail.view?.findViewById<TextView>(R.id.tvDelivery)?.text?.takeIf { it.endsWith("United Arab Emirates") } }
        waitFor { detail.requireView().findViewById<View>(R.id.trackingDetailsView).takeIf { it.visibility == View.VISIBLE } }
        // Each step done shows its day ("dd MMM").
        waitFor { detail.requireView().findViewById<RecyclerView>(R.id.rvOrderStatuses).findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.tvStatusDate)?.text?.takeIf { Regex("\\d{2} \\S+").matches(it) } }
        // The delivered order asks for a rating; once rated, its page shows the rating instead of asking again.
        val sheet = waitFor { main.supportFragmentManager.findFragmentByTag("SubmitFeedbackBottomSheet")?.view }
        // tap advances the looper a second first, so the submit click is not dropped by the
        // button's click spacing.
        sheet.findViewById<View>(R.id.submitBtn).tap()
        // The thank-you panel shows once the rating has been sent.
        waitFor { sheet.findViewById<View>(R.id.thankyouFeedbackSheet).takeIf { it.visibility == View.VISIBLE } }
        // A new details screen for the same order loads from the shop, so a visible clRating shows
        // the rating was stored.
        val again = Robolectric.buildActivity(OrderDetailsActivity::class.java, Intent().putExtra("orderID", id)).setup().get()
        waitFor { again.findViewById<View>(R.id.clRating).takeIf { it.visibility == View.VISIBLE } }
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp")
    fun trackOrderOnADeliveredOrderOpensItsTrackingHistory() {
        val id = ViewAppRun.placeOrder()
        val (main, detail) = deliveredOrderDetails(id)
        // The button must be shown and laid out with a real size, which the fixed window qualifier
        // allows.
        val track = waitFor { detail.view?.findViewById<TextView>(R.id.trackingDetailsView)?.takeIf { it.isShown && it.width > 0 && it.height > 0 } }
        assertEquals(main.getString(R.string.track_order), track.text.toString())
        track.performClick()
        val next = waitFor { generateSequence { shadowOf(main).nextStartedActivity }.firstOrNull { it.component?.className == TrackingDetailsActivity::class.java.name } }
        val t = Robolectric.buildActivity(TrackingDetailsActivity::class.java, next).setup().get()
        waitFor { t.findViewById<RecyclerView>(R.id.rvStatuses).adapter?.itemCount?.takeIf { it > 0 } }
    }

    @Test
    fun returnScreenOffersTheShopsReasonsAndNeedsADescription() {
        val id = ViewAppRun.placeOrder()
        // Marking the order completed at the shop lets a return be claimed for it.
        ShopServer.shop.orders.first { it.id == id }.status = "completed"
        // The item list extra holds item 1901 with quantity 1; it is the row that the dispute
        // screen lists.
        val a = Robolectric.buildActivity(CreateDisputeActivity::class.java, Intent().putExtra("orderID", id)
            .putParcelableArrayListExtra("itemList", arrayListOf(Item(itemId = 1901, quantity = 1)))).setup().get()
        val spinner = a.findViewById<Spinner>(R.id.disputeSpinner)
        // The shop names four return reasons; the prompt takes position 0.
        assertEquals(5, waitFor { spinner.adapter?.count })
        // Row 0 of the reasons is the select_reason prompt, so the shop's reasons start at
        // position 1.
        assertEquals(a.getString(R.string.select_reason), (spinner.adapter as DisputeQueriesAdapter).queriesList!![0].subject)
        // Submitting with an empty description sets that field's error to the required string.
        a.findViewById<View>(R.id.createDispBtn).performClick()
        assertEquals(a.getString(R.string.required), a.findViewById<EditText>(R.id.etDescription).error)
        // The item starts ticked and goes with the quantity chosen on its row.
        pickQuantity(a)
        a.findViewById<EditText>(R.id.etDescription).setText("The screen flickers")
        // Position 1 is the first of the shop's reasons.
        spinner.setSelection(1)
        // Idling lets the posted selection record the reason before submit.
        shadowOf(Looper.getMainLooper()).idle()
        a.findViewById<View>(R.id.createDispBtn).performClick()
        assertEquals("Your claim has been submitted.", ViewAppRun.alertText())
        // The Returns tab lists the order with its claim.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottomNav).selectedItemId = R.id.profileFragment
        // The returns list sits two child-fragment levels below the activity's fragments.
        val returns = waitFor { main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .flatMap { it.childFragmentManager.fragments }.filterIsInstance<OrderReturnedFragment>().firstOrNull() }
        // The adapter is paged: snapshot() gives the items loaded so far, searched for this
        // order's id.
        waitFor { returns.adapter.snapshot().items.firstOrNull { it.orderId == id } }
        // The claim keeps the quantity; the order's item now counts it as returned.
        assertEquals(1, ViewAppRun.view("orderDetails", """{"user_id":"${ViewAppRun.demo.id}","order_id":$id}""").getJSONObject("result").getJSONArray("items").getJSONObject(0).getInt("return_qty"))
    }

    @Test
    fun theTradeInOrdersBackButtonOnTheProfileGoesBack() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottomNav).selectedItemId = R.id.profileFragment
        val history = waitFor { main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .flatMap { it.childFragmentManager.fragments }.filterIsInstance<BuyBackOrdersHistoryFragment>().firstOrNull()?.view }
        // Back is pressed on the trade-in history; the test passes as long as idling the looper
        // afterwards throws nothing.
        history.findViewById<View>(R.id.btnBack).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Picks 1 from the quantity list of the dispute screen's first row. */
    private fun pickQuantity(a: CreateDisputeActivity) {
        // qtyDropDownLay on the first item row opens the quantity dialog.
        waitFor { a.findViewById<RecyclerView>(R.id.rvItems).findViewHolderForAdapterPosition(0) }.itemView.findViewById<View>(R.id.qtyDropDownLay).performClick()
        // The latest dialog's first quantity option is clicked.
        waitFor { ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rvQuantity).findViewHolderForAdapterPosition(0) }.itemView.findViewById<View>(R.id.cardViewRoot).performClick()
    }

    @Test
    fun theOrderMenuOpensTheWarrantyClaimAndTheInvoice() {
        val id = ViewAppRun.placeOrder()
        val (main, detail) = deliveredOrderDetails(id)
        waitFor { detail.view?.findViewById<RecyclerView>(R.id.rvOrderItems)?.adapter?.itemCount?.takeIf { it > 0 } }
        // The payment reads as its method's title.
        assertEquals("Cash on delivery", detail.requireView().findViewById<TextView>(R.id.tvPaymentType).text.toString())
        // pick opens the order menu and clicks the row whose MoreActionModel has the given
        // actionId, whatever its position.
        fun pick(action: Int) { detail.requireView().findViewById<View>(R.id.menuBtn).performClick()
            val menu = ShadowListPopupWindow.getLatestListPopupWindow()
            menu.performItemClick((0 until menu.listView!!.count).first { (menu.listView!!.getItemAtPosition(it) as MoreActionModel).actionId == action }) }
        // next pulls started intents until one targets class c, consuming the ones before it.
        fun <T> next(c: Class<T>) = waitFor { generateSequence { shadowOf(main).nextStartedActivity }.firstOrNull { it.component?.className == c.name } }
        // Action 5 opens the dispute screen, whose title must be claim_warranty.
        pick(5)
        val a = Robolectric.buildActivity(CreateDisputeActivity::class.java, next(CreateDisputeActivity::class.java)).setup().get()
        assertEquals(a.getString(R.string.claim_warranty), a.supportActionBar?.title)
        // Invoice downloads the order's PDF from the shop the setting names, and its screen shows it.
        pick(4)
        val pdf = Robolectric.buildActivity(PDFInvoiceActivity::class.java, next(PDFInvoiceActivity::class.java)).setup().get()
        // The invoice URL is built from the shop's base URL, the invoice path and the order id.
        val url = "${ShopServer.url}/sc-1-order-invoice/$id"
        // The WebView loads a viewer page whose address ends with url= followed by the invoice
        // URL.
        assertTrue(shadowOf(pdf.findViewById<WebView>(R.id.pdfWebView)).lastLoadedUrl.endsWith("url=$url"))
        val downloads = shadowOf(pdf.getSystemService(DownloadManager::class.java))
        // Exactly two download requests are expected, both for the invoice URL.
        assertEquals(listOf(url, url), (0 until downloads.requestCount).map { shadowOf(downloads.getRequest(it.toLong())).uri.toString() })
        // Opening the invoice URL from the shop must report the type application/pdf.
        assertEquals("application/pdf", URL(url).openConnection().contentType)
    }

    /** The order, delivered, opened in the main screen as a link opens it. */
    private fun deliveredOrderDetails(id: Int): Pair<MainActivity, OrderDetailsFragment> {
        // deliver changes the order at the shop before any screen loads it.
        ShopServer.shop.deliver(id)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The fragment is returned together with its host, after being added under the tag
        // OrderDetailsFragment.
        return main to OrderDetailsFragment().apply { arguments = bundleOf("orderID" to id) }.also { main.addFragment(it, "OrderDetailsFragment", true) }
    }

    /** A click on a button that takes one click a second. */
    private fun View.tap() { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); performClick() }

    @Test
    fun cancellingAPendingOrderNeedsAReasonAndCancelsIt() {
        val id = ViewAppRun.placeOrder()
        val a = Robolectric.buildActivity(OrderDetailsActivity::class.java, Intent().putExtra("orderID", id)).setup().get()
        waitFor { a.findViewById<RecyclerView>(R.id.rvOrderItems).adapter?.itemCount?.takeIf { it > 0 } }
        a.findViewById<View>(R.id.menuBtn).performClick()
        val menu = ShadowListPopupWindow.getLatestListPopupWindow()
        // Action 2 opens the cancel sheet tagged ReviewCancelBottomSheet.
        menu.performItemClick((0 until menu.listView!!.count).first { (menu.listView!!.getItemAtPosition(it) as MoreActionModel).actionId == 2 })
        val sheet = waitFor { a.supportFragmentManager.findFragmentByTag("ReviewCancelBottomSheet")?.view }
        // Cancelling with no reason ticked shows the prompt text instead of cancelling the order.
        sheet.findViewById<View>(R.id.cancelBtn).tap()
        assertEquals(a.getString(R.string.please_select_at_least_one_reason), sheet.findViewById<TextView>(R.id.tvSelectOption).text.toString())
        // Clicking row 0 ticks the first reason.
        waitFor { sheet.findViewById<RecyclerView>(R.id.reviewReasonRecycler).findViewHolderForAdapterPosition(0) }.itemView.performClick()
        sheet.findViewById<View>(R.id.cancelBtn).tap()
        // The order summary is hidden once the order has been cancelled.
        waitFor { a.findViewById<View>(R.id.orderSummaryLay).takeIf { it.visibility == View.GONE } }
        // The shop records the status spelled canceled.
        assertEquals("canceled", ShopServer.shop.orders.first { it.id == id }.status)
    }

    @Test
    fun aPayFortOrdersDetailsShowTheMethodsTitle() {
        // fillCart puts items in the cart so the order can be created directly through the shop
        // call.
        ViewAppRun.fillCart()
        // The order is created with payment_type braintree; the details must show the title the
        // shop gives for it.
        val id = ViewAppRun.view("createOrderWithServices", """{"user_id":"${ViewAppRun.demo.id}","payment_type":"braintree"}""").getString("orderID").toInt()
        val a = Robolectric.buildActivity(OrderDetailsActivity::class.java, Intent().putExtra("orderID", id)).setup().get()
        assertEquals("Card (PayFort)", waitFor { a.findViewById<TextView>(R.id.tvPaymentType).text?.toString()?.takeIf { it.isNotEmpty() } })
    }

    @Test
    fun anItemWithReturnShowsItsMenuOnARowThatHadNone() {
        val a = Robolectric.buildActivity(OrderDetailsActivity::class.java, Intent().putExtra("orderID", ViewAppRun.placeOrder())).setup().get()
        // A separate adapter, outside the screen's list, binds both items into one holder, as a
        // recycled row would be.
        val adapter = OrderDetailAdapter("en", a, a, null)
        adapter.submitList(listOf(Item(itemId = 1), Item(itemId = 2, isReturnEnabled = true)))
        val row = adapter.onCreateViewHolder(a.findViewById(R.id.rvOrderItems), 0)
        // Item 1 has no return flag and is bound first; item 2, with isReturnEnabled, is then
        // bound into the same holder.
        adapter.onBindViewHolder(row, 0)
        adapter.onBindViewHolder(row, 1)
        // The menu icon must be visible after the second bind, so the state left by the first item
        // must not stay.
        assertEquals(View.VISIBLE, row.itemBinding.imgOrderStatusMenu.visibility)
    }

    @Test
    fun aReloadedOrderShowsItsAddressOnce() {
        val id = ViewAppRun.placeOrder()
        val (_, detail) = deliveredOrderDetails(id)
        // The address starts with the street once the first load is done; the view is kept to
        // watch it change.
        val address = waitFor { detail.view?.findViewById<TextView>(R.id.tvAddress)?.takeIf { it.text.startsWith("1 Beach Rd") } }
        // The order's city changes at the shop; the page, reloaded as on return from a screen it opened, shows the address once.
        val shipping = ShopServer.shop.orders.first { it.id == id }.address
        // The shop's address map for this order is changed in place.
        shipping["city"] = "Abu Dhabi"
        // finally restores the city, so the shop's record is left as it was found.
        try {
            // getOrderDetails reloads the page, as on return from a screen it opened.
            detail.getOrderDetails()
            waitFor { address.text.takeIf { it.contains("Abu Dhabi") } }
            // The whole text must match, so an address appended twice fails the check.
            assertEquals("1 Beach Rd, Abu Dhabi, Dubai", address.text.toString())
        } finally { shipping["city"] = "Dubai" }
    }

    @Test
    fun aReturnPageThatLeadsToTheSitesLoginIsNoPasswordChange() {
        // open builds the web screen with from set to ORDER_DETAIL_ACTIVITY and at once reports a
        // finished load of the site's login page with back=returns.
        fun open(url: String) = Robolectric.buildActivity(WebViewActivity::class.java, Intent().putExtra("url", url).putExtra("from", "ORDER_DETAIL_ACTIVITY")).setup().get()
            .also { val web = it.findViewById<WebView>(R.id.webView); shadowOf(web).webViewClient.onPageFinished(web, "${ShopServer.url}/login?back=returns") }
        // When the page came from a returns address, reaching login leaves the screen open.
        assertFalse(open("${ShopServer.url}/returns/new").isFinishing)
        // The site's new-password page ends on its login page: the password is updated.
        assertTrue(open("${ShopServer.url}/customer/account/createPassword/?token=1").isFinishing)
    }
}
