package com.dorrelin.android.v2.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import co.tamara.sdk.TamaraCheckoutActivity
import co.tamara.sdk.TamaraPayment
import com.bumptech.glide.request.Request
import com.checkout.frames.api.PaymentFormMediator
import com.checkout.tokenization.model.TokenDetails
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.ui.ViewAppRun.logIn
import com.dorrelin.android.v2.ui.activities.AddAddressActivity
import com.dorrelin.android.v2.ui.activities.AddNewAddressActivity
import com.dorrelin.android.v2.ui.activities.FramesPaymentActivity
import com.dorrelin.android.v2.ui.activities.InstallmentsActivity
import com.dorrelin.android.v2.ui.activities.MainActivity
import com.dorrelin.android.v2.ui.activities.MobileEmailVerificationActivity
import com.dorrelin.android.v2.ui.activities.OrderSuccessfullActivity
import com.dorrelin.android.v2.ui.activities.PaymentActivity
import com.dorrelin.android.v2.ui.activities.TabbyWebViewActivity
import com.dorrelin.android.v2.ui.activities.TamaraPaymentActivity
import com.dorrelin.android.v2.ui.activities.UploadIdAfterOrderActivity
import com.dorrelin.android.v2.adapters.CartMainAdapter
import com.dorrelin.android.v2.adapters.PaymentMethodsAdapter
import com.dorrelin.android.v2.models.MoreActionModel
import com.dorrelin.android.v2.ui.fragments.CartFragment
import com.payfort.fortpaymentsdk.FortSdk
import kotlinx.serialization.json.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowListPopupWindow
import stubs.server.Shop
import stubs.server.Req
import stubs.server.ShopServer
import java.net.URL
import java.time.Duration
import com.dorrelin.android.v2.AppPreferences
import java.util.Locale

class CheckoutTest : ViewAppTestBase() {
    @Before
    fun up() { logIn() }

    private lateinit var main: MainActivity

    /** The next screen of class [c] that [from] started; its started screens are recorded together (the main screen also asks for permissions). */
    private fun next(c: Class<*>, from: Activity = main) = waitFor { generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { it.component?.className == c.name } }

    /** The payment screen, reached from a cart with one item, once it has the shop's totals; [onCart] acts on the cart first. */
    private fun paymentScreen(onCart: (CartFragment) -> Unit = {}): PaymentActivity {
        val cart = openCart()
        onCart(cart)
        cart.requireView().findViewById<View>(R.id.continueBtn).performClick()
        // The screen acts once the shop's totals have come, with its payment methods and their pictures (loaded, they move what is below them).
        val pay = Robolectric.buildActivity(PaymentActivity::class.java, next(PaymentActivity::class.java)).setup().get()
        val methods = pay.findViewById<RecyclerView>(R.id.rvPaymentMethods)
        waitFor { (methods.adapter as PaymentMethodsAdapter).currentList.takeIf { it.isNotEmpty() } }
        waitFor { (0 until methods.adapter!!.itemCount).all { methods.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<ImageView>(R.id.paymentMethodImg)
            ?.let { (it.getTag(R.id.glide_custom_view_target_tag) as? Request)?.isComplete == true && !it.isLayoutRequested } == true }.takeIf { it } }
        return pay
    }

    /** Picks the payment method of [type] on [pay]'s list. */
    private fun pick(pay: PaymentActivity, type: String) = pay.findViewById<RecyclerView>(R.id.rvPaymentMethods).let { methods ->
        waitFor { (methods.adapter as PaymentMethodsAdapter).currentList.indexOfFirst { it.paymentMethodType == type }.takeIf { it >= 0 }
            ?.let { methods.scrollToPosition(it); methods.findViewHolderForAdapterPosition(it) } }.itemView.findViewById<View>(R.id.cardViewRoot).performClick()
    }

    @Test
    fun cashOnDeliveryOrderFromTheCartReachesTheSuccessScreen() {
        val pay = paymentScreen { cart ->
            // The address book opened from the cart adds a new address.
            cart.requireView().findViewById<View>(R.id.deliveryAddressLay).performClick()
            val book = Robolectric.buildActivity(AddAddressActivity::class.java, next(AddAddressActivity::class.java)).setup().get()
            book.findViewById<View>(R.id.addNewAddressBtn).performClick()
            assertEquals(AddNewAddressActivity::class.java.name, shadowOf(book).nextStartedActivity.component?.className)
        }
        val cod = waitFor { pay.findViewById<RecyclerView>(R.id.rvPaymentMethods).findViewHolderForAdapterPosition(0) }
        // Ordering before cash on delivery is picked asks for the phone number to be confirmed.
        pay.findViewById<View>(R.id.btnOrder).performClick()
        next(MobileEmailVerificationActivity::class.java)
        cod.itemView.findViewById<View>(R.id.cardViewRoot).performClick()
        pay.findViewById<View>(R.id.btnOrder).performClick()
        val done = Robolectric.buildActivity(OrderSuccessfullActivity::class.java, next(OrderSuccessfullActivity::class.java)).setup().get()
        val id = done.findViewById<TextView>(R.id.tvOrderIDs).text.toString()
        assertEquals("cashondelivery", ShopServer.shop.orders.single { "${it.id}" == id && it.userId == ViewAppRun.demo.id }.payment)
        // "Assess your item" under "Got old tech" opens the buy-back screen.
        done.findViewById<View>(R.id.btnAssesYourItem).performClick()
        assertEquals("BUY_BACK_SCREEN", shadowOf(done).nextStartedActivity.getStringExtra("to"))
        // An ID picked on the success screen is uploaded, and the profile opens.
        done.uploadID()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.lytGalleryPick).performClick()
        ViewAppRun.pickPicture(done)
        waitFor { shadowOf(done).nextStartedActivity?.getStringExtra("to")?.takeIf { it == "profileFragment" } }
    }

    @Test
    fun tabbyTellsWhyItDeclinesAndTamaraPaysToTheSuccessScreen() {
        val pay = paymentScreen()
        pick(pay, "tabby")
        assertEquals("not available. Please try another payment method", ViewAppRun.alertText())
        pick(pay, "tamara")
        pay.findViewById<View>(R.id.btnOrder).performClick()
        val tamara = Robolectric.buildActivity(TamaraPaymentActivity::class.java, next(TamaraPaymentActivity::class.java)).setup().get()
        // Tamara's page hands back its launch intent with the status set to approved; the shop settles the order.
        val checkout = next(TamaraCheckoutActivity::class.java)
        ShopServer.shop.paymentsApproved = true
        try {
            shadowOf(tamara).receiveResult(checkout, Activity.RESULT_OK, Intent(checkout).putExtra(checkout.extras!!.keySet().single(), TamaraPayment.STATUS_APPROVED))
            val done = Robolectric.buildActivity(OrderSuccessfullActivity::class.java, next(OrderSuccessfullActivity::class.java)).setup().get()
            val id = done.findViewById<TextView>(R.id.tvOrderIDs).text.toString()
            assertEquals("tamara" to true, ShopServer.shop.orders.single { "${it.id}" == id && it.userId == ViewAppRun.demo.id }.let { it.payment to it.paid })
        } finally { ShopServer.shop.paymentsApproved = false }
    }

    @Test
    fun declinedCardRevertsTheOrderToTheCart() {
        val pay = paymentScreen()
        // A made-up coupon is refused with the shop's reason.
        pay.findViewById<EditText>(R.id.etDiscountCoupon).setText("NOPE")
        pay.findViewById<View>(R.id.applyCouponBtn).performClick()
        assertEquals("The coupon code is invalid.", waitFor { pay.findViewById<TextView>(R.id.tvCouponResponse).text.toString().ifEmpty { null } })
        pick(pay, "checkout")
        pay.findViewById<View>(R.id.btnOrder).performClick()
        // The card form hands over a card; the shop declines it, and the order goes back to the cart.
        PaymentFormMediator.nextToken = TokenDetails("tok_test", "Visa", last4 = "4242")
        Robolectric.buildActivity(FramesPaymentActivity::class.java, next(FramesPaymentActivity::class.java, pay)).setup()
        waitFor { ShopServer.shop.orders.last { it.userId == ViewAppRun.demo.id }.status.takeIf { it == "canceled" } }
    }

    @Test
    fun tabbyApprovedPaysTheOrderOnItsPage() {
        ShopServer.shop.paymentsApproved = true
        try {
            val pay = paymentScreen()
            pick(pay, "tabby")
            pay.findViewById<View>(R.id.btnOrder).performClick()
            val tabby = Robolectric.buildActivity(TabbyWebViewActivity::class.java, next(TabbyWebViewActivity::class.java, pay)).setup().get()
            // The stand-in's page for the session the web view opens (no JavaScript here): its Pay button posts the answer to the app's bridge.
            val view = tabby.findViewById<WebView>(R.id.webview); val web = shadowOf(view)
            web.webViewClient.onPageStarted(view, web.lastLoadedUrl, null)
            val page = URL("${ShopServer.url}/pay/tabby/${Uri.parse(web.lastLoadedUrl).getQueryParameter("sessionId")}").readText()
            web.getJavascriptInterface("tabbyAppListener").let { it.javaClass.getMethod("postMessage", String::class.java).apply { isAccessible = true }
                .invoke(it, Regex("data-message='([^']*)'").find(page)!!.groupValues[1]) }
            assertEquals(OrderSuccessfullActivity::class.java.name, waitFor { shadowOf(tabby).nextStartedActivity }.component?.className)
            assertEquals("tabby" to true, ShopServer.shop.orders.last { it.userId == ViewAppRun.demo.id }.let { it.payment to it.paid })
        } finally { ShopServer.shop.paymentsApproved = false }
    }

    @Test
    fun payFortCardIsDeclinedThenPaidAndAnOrderOverTheIdAmountAsksForTheId() {
        // The card page hands the payment over; the shop declines it while payments are not approved.
        FortSdk.nextResponse = mapOf("response_message" to "Success", "payment_option" to "VISA")
        var pay = paymentScreen()
        pick(pay, "braintree")
        pay.findViewById<View>(R.id.btnOrder).performClick()
        waitFor { ShopServer.shop.orders.last { it.userId == ViewAppRun.demo.id }.takeIf { it.payment == "payfort" && it.status == "payment_failed" } }
        // Approved, two of the item (over the channel's amount for an ID) are paid, and the app asks for the customer's ID.
        ShopServer.shop.paymentsApproved = true
        try {
            pay = paymentScreen { cart ->
                fun row() = cart.requireView().findViewById<RecyclerView>(R.id.rvMyCartItems).findViewHolderForAdapterPosition(0)?.itemView
                    ?.findViewById<RecyclerView>(R.id.rvCart)?.findViewHolderForAdapterPosition(0)?.itemView
                waitFor { row() }.findViewById<View>(R.id.cartQuantityAdd).performClick()
                waitFor<CharSequence> { row()?.findViewById<TextView>(R.id.cartQuantityCount)?.text?.takeIf { it == "2" } }
            }
            pick(pay, "braintree")
            FortSdk.nextResponse = mapOf("response_message" to "Success", "payment_option" to "VISA")
            pay.findViewById<View>(R.id.btnOrder).performClick()
            val upload = Robolectric.buildActivity(UploadIdAfterOrderActivity::class.java, next(UploadIdAfterOrderActivity::class.java)).setup().get()
            assertEquals("Orders above AED 3,000.00 need a copy of your ID.", upload.findViewById<TextView>(R.id.uploadIDMsg).text.toString())
            waitFor { ShopServer.shop.orders.last { it.userId == ViewAppRun.demo.id }.takeIf { it.payment == "payfort" && it.paid } }
            // The ID picked on the photo picker is uploaded with the name typed.
            upload.findViewById<View>(R.id.btnUploadImg).performClick()
            ViewAppRun.pickPicture(upload)
            upload.findViewById<EditText>(R.id.etCardHolderName).setText("Demo User")
            upload.findViewById<View>(R.id.nextBtn).performClick()
            assertEquals("image/jpeg", URL(waitFor { AppPreferences(upload).getString(AppPreferences.Key.CUSTOMER_ID_URL, null) }).openConnection().contentType)
        } finally { ShopServer.shop.paymentsApproved = false }
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp")
    fun walletCreditIsAppliedByTappingApply() {
        val pay = paymentScreen()
        // Use opens the credit entry with the user's balance; Apply has the shop take it off the total.
        tapWhereShown(pay.findViewById(R.id.btnUseCredit))
        tapWhereShown(pay.findViewById(R.id.applyCredit))
        val used = waitFor { pay.findViewById<View>(R.id.discountLay).takeIf { it.isShown && pay.findViewById<TextView>(R.id.tvDiscountLabel).text == pay.getString(R.string.credit) } }
        assertEquals("- %.2f".format(Locale.US, ViewAppRun.demo.wallet), used.findViewById<TextView>(R.id.itemPrice).text)
        assertEquals(pay.getString(R.string.remove), pay.findViewById<TextView>(R.id.btnUseCredit).text)
    }

    /** The cart with the filled-in item, its rows shown; [before] changes the shop first. */
    private fun openCart(before: () -> Unit = {}): CartFragment {
        ViewAppRun.fillCart(); before()
        main = Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("to", "cartFragment")).setup().get()
        val cart = waitFor { main.supportFragmentManager.findFragmentByTag("CartFragment") as CartFragment? }
        waitFor { cart.view?.findViewById<RecyclerView>(R.id.rvMyCartItems)?.adapter?.itemCount?.takeIf { it > 0 } }
        return cart
    }

    private fun <T> approved(job: () -> T): T { ShopServer.shop.paymentsApproved = true; try { return job() } finally { ShopServer.shop.paymentsApproved = false } }

    /** Orders on [pay] and pays on the card form it opens, with [card] entered there or else the saved card [pay] hands over: that one is paid as the
     *  form opens, before the stand-in form (given no card) is left. Answers the order once paid or back in the cart. */
    private fun payByCard(pay: PaymentActivity, card: TokenDetails? = null): Shop.Order {
        pay.findViewById<View>(R.id.btnOrder).performClick()
        val form = next(FramesPaymentActivity::class.java, pay)
        PaymentFormMediator.nextToken = card
        Robolectric.buildActivity(FramesPaymentActivity::class.java, form).create()
        fun order() = ShopServer.shop.orders.last { it.userId == ViewAppRun.demo.id }
        if (card == null) repeat(1000) { if (order().status == "pending_payment") Thread.sleep(10) }
        return waitFor { order().takeIf { it.paid || it.status == "canceled" } }
    }

    /** Runs [job] with cards (ending in [last4]) the demo user paid with on the card form, which the shop keeps for them (until the job is done: other screens show none). */
    private fun withSavedCard(last4: List<String> = listOf("4242"), job: () -> Unit) {
        last4.forEachIndexed { i, l -> approved { payByCard(paymentScreen().also { p -> pick(p, "checkout")
            // the card saved before is offered first: a later one is entered as another card (the list's last row)
            if (i > 0) savedCards(p).let { c -> waitFor { c.findViewHolderForAdapterPosition(c.adapter!!.itemCount - 1) }.itemView.findViewById<View>(R.id.cardViewRoot).performClick() } },
            TokenDetails("tok_saved$l", "Visa", last4 = l)) } }
        try { job() } finally { ViewAppRun.demo.cards.clear() }
    }

    /** "Change card" on [pay], shown once the saved cards have come: the list of them, with the other-card row last. */
    private fun savedCards(pay: PaymentActivity): RecyclerView {
        tapWhereShown(waitFor { pay.findViewById<View>(R.id.btnChangeToken).takeIf { it.isShown } })
        return ShadowDialog.getLatestDialog().findViewById(R.id.rvPaymentCards)
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp")
    fun continueListsTheSoldOutItemAndRemoveAllTakesItOut() {
        try {
            val cart = openCart { ShopServer.shop.offers.getValue(1901L).stock = 0 }
            tapWhereShown(cart.requireView().findViewById(R.id.continueBtn))
            val dialog = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(R.id.rvSoldOutItems) != null } }
            assertEquals(1, waitFor { dialog.findViewById<RecyclerView>(R.id.rvSoldOutItems).adapter?.itemCount?.takeIf { it > 0 } })
            tapWhereShown(dialog.findViewById(R.id.tvRemoveAll))
            // The shop's cart and the cart's rows no longer hold the sold-out item.
            waitFor { ShopServer.shop.carts.getValue("u:${ViewAppRun.demo.id}").lines.takeIf { 1901L !in it } }
            waitFor { (cart.requireView().findViewById<RecyclerView>(R.id.rvMyCartItems).adapter as CartMainAdapter).currentList
                .takeIf { stores -> stores.none { s -> s.items.orEmpty().any { it.totalQuantity?.toInt() == 0 } } } }
        } finally { ShopServer.shop.offers.getValue(1901L).stock = 5 }
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp")
    fun aSecondItemRemovedWaitsForItsOwnReply() {
        val other = ShopServer.shop.offers.values.first { it.stock > 0 && it.id != 1901L }.id
        val cart = openCart { ViewAppRun.call("addToCartRequest", """{"product_id":"$other","quantity":1}""") }
        fun lines() = ShopServer.shop.carts.getValue("u:${ViewAppRun.demo.id}").lines.size
        fun rows() = (cart.requireView().findViewById<RecyclerView>(R.id.rvMyCartItems).adapter as CartMainAdapter).currentList.sumOf { it.items.orEmpty().size }
        val before = waitFor { rows().takeIf { it >= 2 } }
        tapWhereShown(cart.requireView().findViewById(R.id.item_clear))
        waitFor { rows().takeIf { it == before - 1 && lines() == before - 1 } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The next remove shows its loading until its own reply, not the first remove's reply again.
        tapWhereShown(cart.requireView().findViewById(R.id.item_clear))
        assertEquals(View.VISIBLE, cart.requireView().findViewById<View>(R.id.loadingCartGif).visibility)
        waitFor { rows().takeIf { it == before - 2 } }
    }

    @Test
    fun addressMenuEditOpensTheFormWithTheCartAddress() {
        val cart = openCart()
        cart.requireView().findViewById<View>(R.id.imgAddressMenu).performClick()
        val menu = ShadowListPopupWindow.getLatestListPopupWindow()
        menu.performItemClick((0 until menu.listView!!.count).first { (menu.listView!!.getItemAtPosition(it) as MoreActionModel).actionId == 1 })
        val form = Robolectric.buildActivity(AddNewAddressActivity::class.java, next(AddNewAddressActivity::class.java)).setup().get()
        // The form holds the street of the address the cart shows.
        assertEquals(cart.requireView().findViewById<TextView>(R.id.tvAddress).text.split(',').first(), form.findViewById<EditText>(R.id.etAddress1).text.toString())
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp")
    fun aDeletedCardLeavesTheList() = withSavedCard(listOf("4242", "1111")) {
        val pay = paymentScreen()
        val cards = savedCards(pay)
        pick(pay, "checkout")
        fun deleteFirst() { waitFor { cards.findViewHolderForAdapterPosition(0) }.itemView.findViewById<View>(R.id.btnDelete).performClick()
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnYes).performClick() }
        deleteFirst()
        // Once the shop's list has come again the screen offers the other card, which is deleted from the same open list.
        waitFor { pay.findViewById<TextView>(R.id.tvCardNum).text.takeIf { it == "**** 1111" } }
        deleteFirst()
        waitFor { cards.takeIf { it.childCount == 1 } }
        assertEquals(cards.context.getString(R.string.pay_with_other_card), cards.getChildAt(0).findViewById<TextView>(R.id.tvCardName).text)
        assertTrue(ViewAppRun.demo.cards.isEmpty())
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp")
    fun aSavedCardIsDeclinedThenPaid() = withSavedCard {
        fun payWithSavedCard() = paymentScreen().let { pay ->
            val cards = savedCards(pay)
            pick(pay, "checkout")
            waitFor { cards.findViewHolderForAdapterPosition(0) }.itemView.findViewById<View>(R.id.cardViewRoot).performClick()
            assertEquals("**** 4242", pay.findViewById<TextView>(R.id.tvCardNum).text)
            payByCard(pay)
        }
        assertEquals("canceled", payWithSavedCard().status)
        assertTrue(approved { payWithSavedCard() }.paid)
    }

    @Test
    fun cardInstalmentsArePaidWhenApproved() = approved {
        val pay = paymentScreen()
        pick(pay, "installment")
        pay.findViewById<View>(R.id.btnOrder).performClick()
        val inst = Robolectric.buildActivity(InstallmentsActivity::class.java, next(InstallmentsActivity::class.java, pay)).setup().get()
        // The stand-in's instalment page (no JavaScript here) settles the order; its link hands the outcome back to the app, which goes on to the order.
        val view = inst.findViewById<WebView>(R.id.webView); val web = shadowOf(view)
        val page = URL(waitFor { web.lastLoadedUrl }).readText()
        web.webViewClient.onPageStarted(view, Regex("href='([^']*)'").find(page)!!.groupValues[1], null)
        assertTrue(waitFor { shadowOf(inst).nextStartedActivity }.component?.className in setOf(OrderSuccessfullActivity::class.java.name, UploadIdAfterOrderActivity::class.java.name))
        assertEquals("installments" to true, ShopServer.shop.orders.last { it.userId == ViewAppRun.demo.id }.let { it.payment to it.paid })
    }

    @Test
    fun stcPayFromASaudiStartIsPricedThereAndPaidWhenApproved() {
        // A Saudi start, stored as the splash and the country picker store it (each test starts with fresh preferences).
        AppPreferences(ApplicationProvider.getApplicationContext()).run { put(AppPreferences.Key.COUNTRY, "KSA"); put(AppPreferences.Key.CURRENCY, "SAR") }
        val pay = paymentScreen()
        // The total is the stand-in's for the cart in the Saudi channel, the only one offering STC Pay.
        val ksa = Req("GET", "/", emptyMap(), JsonObject(emptyMap()), mapOf("X-Channel-Id" to "KSA"), "")
        assertEquals("%.2f".format(Locale.US, ShopServer.shop.totals(ksa, ShopServer.shop.carts.getValue("u:${ViewAppRun.demo.id}")).grand),
            pay.findViewById<View>(R.id.totalCurrencyView).findViewById<TextView>(R.id.itemPrice).text)
        pick(pay, "stc")
        pay.findViewById<View>(R.id.btnOrder).performClick()
        fun shown(id: Int) = waitFor { ShadowDialog.getShownDialogs().filter { it.isShowing }.firstNotNullOfOrNull { it.findViewById<EditText>(id) } }
        /** Types [text] here and taps Validate (a second after its last tap, as it takes them). */
        fun EditText.validate(text: String) = apply { setText(text); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); rootView.findViewById<View>(R.id.btnValidate).performClick() }
        /** Waits for the snackbar that reads [text], then for it to leave, so that the next one shows at once instead of queueing behind it. */
        fun snackbar(text: String) { waitFor { pay.findViewById<TextView>(R.id.snackbar_text)?.text?.toString()?.takeIf { it == text } }
            waitFor { Unit.takeIf { pay.findViewById<View>(R.id.snackbar_text) == null } } }
        // A short number is refused; a Saudi one is sent a code, and a wrong code is refused.
        assertEquals(pay.getString(R.string.invalid_phone_num), shown(R.id.etMobileNumber).validate("5123").error)
        shown(R.id.etMobileNumber).validate("512345678")
        shown(R.id.etOTPCode).validate("000000")
        snackbar("The OTP you entered is invalid.")
        // The code, declined, is spent: Resend (the field emptied, its countdown over) sends another, which pays once approved.
        val code = shown(R.id.etOTPCode).validate(ShopServer.lastOtp("966512345678")!!).apply { setText("") }
        snackbar("Payment was declined.")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2))
        code.rootView.findViewById<View>(R.id.btnResend).performClick()
        approved { shown(R.id.etOTPCode).validate(ShopServer.lastOtp("966512345678")!!); next(OrderSuccessfullActivity::class.java) }
        assertEquals(Triple("stcpay", true, "KSA"), ShopServer.shop.orders.last { it.userId == ViewAppRun.demo.id }.let { Triple(it.payment, it.paid, it.channel) })
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp")
    fun aCreditAmountThatIsNoNumberIsMarkedOnItsField() {
        val pay = paymentScreen()
        tapWhereShown(pay.findViewById(R.id.btnUseCredit))
        pay.findViewById<EditText>(R.id.etUseCredit).setText(".")
        tapWhereShown(pay.findViewById(R.id.applyCredit))
        assertEquals(pay.getString(R.string.amount_should_not_empty), pay.findViewById<EditText>(R.id.etUseCredit).error?.toString())
    }

    @Test
    fun aSoldOutCartItemCannotBeIncreased() {
        try {
            val cart = openCart { ShopServer.shop.offers.getValue(1901L).stock = 0 }
            val row = waitFor { cart.requireView().findViewById<RecyclerView>(R.id.rvMyCartItems).findViewHolderForAdapterPosition(0)?.itemView
                ?.findViewById<RecyclerView>(R.id.rvCart)?.findViewHolderForAdapterPosition(0)?.itemView }
            assertEquals(false, row.findViewById<View>(R.id.cartQuantityAdd).isEnabled)
        } finally { ShopServer.shop.offers.getValue(1901L).stock = 5 }
    }
}
