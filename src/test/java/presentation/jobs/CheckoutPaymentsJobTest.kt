/*
 * Walks one signed-in checkout through a refused coupon, a refused "." wallet amount and three
 * payment methods that are left unpaid or failed, refilling the cart after each placed order.
 * Tabby then succeeds once the stub shop approves payments. Tabby's page is answered through its
 * web view's JavaScript bridge, and the card form is built by hand from the intent the checkout
 * started. The second test checks that a back press on a recreated payment page still reaches the
 * listener.
 */
package presentation.jobs

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.webkit.WebView
import com.checkout.frames.api.PaymentFormMediator
import com.checkout.tokenization.model.TokenDetails
import domain.model.checkout.CheckoutFlowWebViewData
import listeners.FramesCheckoutPaymentListeners
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import presentation.activities.PaymentWebViewActivity
import presentation.activities.framescheckout.FramesCheckoutPaymentActivity
import presentation.jobs.AppDriver.click
import presentation.jobs.AppDriver.clickExact
import presentation.jobs.AppDriver.press
import presentation.jobs.AppDriver.tapIcon
import presentation.jobs.AppDriver.tapText
import presentation.jobs.AppDriver.type
import presentation.jobs.AppDriver.typeAt
import presentation.jobs.AppDriver.waitFor
import presentation.jobs.AppDriver.waitForText
import stubs.server.ShopServer
import java.net.URL

/** Paying at the checkout: a refused coupon, Tabby, CoinPayments and the card form declined, then Tabby approved. */
class CheckoutPaymentsJobTest : JobTestBase() {
    /**
     * Walks the tree depth first: a WebView yields itself, a ViewGroup yields the WebViews of all
     * its children, and any other view yields an empty list.
     */
    private fun View.webViews(): List<WebView> = if (this is WebView) listOf(this)
        else (this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).webViews() } }.orEmpty()

    /** Tabby's page as its web view runs it (no JavaScript here): its Pay button posts the page's answer to the app's bridge. */
    private fun payOnTabbysPage() {
        // The wait's own result is not used; once it passes, every window is scanned again to pick
        // the first WebView that has a loaded URL.
        val web = waitFor("Tabby's page") { WindowManagerGlobal.getInstance().windowViews.flatMap { it.webViews() }.any { shadowOf(it).lastLoadedUrl != null } }
            .let { WindowManagerGlobal.getInstance().windowViews.flatMap { it.webViews() }.first { shadowOf(it).lastLoadedUrl != null } }
        // Reads the loaded URL's text and takes the first single-quoted data-message attribute, so
        // data-message='x' yields "x"; !! fails the test when the page has none.
        val answer = Regex("data-message='([^']*)'").find(URL(shadowOf(web).lastLoadedUrl).readText())!!.groupValues[1]
        // The bridge is looked up by its registered name, and postMessage(String) is called by
        // reflection because the bridge's class is not known here.
        shadowOf(web).getJavascriptInterface("tabbyMobileSDK").let { it.javaClass.getMethod("postMessage", String::class.java).invoke(it, answer) }
    }

    /** Puts the last order's item in the cart again (placing an order empties it) and chooses [method]. */
    private fun refill(method: String) {
        Shopper.call("addToCartRequest", "product_id" to ShopServer.shop.orders.last().lines[0].first, "quantity" to 1)
        click(method)
    }

    @Test
    fun tabbyCoinPaymentsAndTheCardAreDeclinedUntilTheGatewayApprovesTabby() {
        Shopper.signIn()
        val main = AppDriver.launch()
        toCheckout()
        saveNewAddress()
        type("Enter Coupon Code", "NOPE10")
        click("Apply")
        waitForText("The coupon code is invalid.")
        Shopper.reveal("Enter Wallet Amount")
        type("Enter Wallet Amount", ".")
        click("Apply", 1)   // 0 is the coupon's Apply
        waitForText("Please enter credit amount to apply!")

        click("Tabby")
        click("Place Order")
        payOnTabbysPage()
        waitForText("Place Order")
        // The Tabby attempt leaves an order on the shop, but it stays unpaid while
        // paymentsApproved is false.
        assertEquals("tabby" to false, ShopServer.shop.orders.last().let { it.payment to it.paid })

        refill("Crypto (CoinPayments)")
        click("Place Order")
        press("Select Cryptocurrency")
        tapText("Bitcoin")
        click("Pay Now")
        waitForText("Waiting for buyer funds")
        click("Cancel Transaction")
        waitForText("Place Order")
        assertEquals("coinpayments" to false, ShopServer.shop.orders.last().let { it.payment to it.paid })

        refill("Credit / debit card")
        PaymentFormMediator.nextToken = TokenDetails("tok_4242")
        click("Place Order")
        // Robolectric records started activities instead of running them, so the test waits for
        // the queued intent and then takes it.
        val card = waitFor("the card form") { shadowOf(main).peekNextStartedActivity() != null }.let { shadowOf(main).nextStartedActivity }
        val form = Robolectric.buildActivity(FramesCheckoutPaymentActivity::class.java, card).setup().get()
        waitFor("the card declined") { form.isFinishing }
        assertEquals("checkout" to "payment_failed", ShopServer.shop.orders.last().let { it.payment to it.status })
        waitForText("Payment was declined.")
        clickExact("OK")

        // Approval is on only for the last Tabby attempt, and finally turns it off even when an
        // assertion fails, so the flag does not stay on for later tests.
        ShopServer.shop.paymentsApproved = true
        try {
            refill("Tabby")
            click("Place Order")
            payOnTabbysPage()
            waitForText("Thank you for your order")
            assertTrue(ShopServer.shop.orders.last().paid)
        } finally { ShopServer.shop.paymentsApproved = false }
    }

    @Test
    fun thePaymentPagesOutcomeStillReachesTheCheckoutAfterTheScreenTurns() {
        var cancelled: String? = null
        // The listener is set on the class rather than on an instance, so the page made again by
        // recreate() still reports to it.
        PaymentWebViewActivity.paymentListeners = object : FramesCheckoutPaymentListeners {
            override fun onSuccess(url: String) {}
            override fun onFailure(errorMessage: String) {}
            override fun onBackPressed(message: String) { cancelled = message }
        }
        val checkout = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The returned value is not used; the page is built below from the intent the checkout
        // recorded as started.
        PaymentWebViewActivity.createIntent(checkout, CheckoutFlowWebViewData(data = null, isBackPressRequired = true))
        val page = Robolectric.buildActivity(PaymentWebViewActivity::class.java, shadowOf(checkout).nextStartedActivity).setup()
        page.recreate()   // a turn of the screen: Android destroys the page while changing configurations and makes it again
        page.get().onBackPressed()
        assertEquals("user cancel the payment", cancelled)
    }
}
