package com.obremex.obremex_sdk.ui

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.AdapterView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obremex.obremex_sdk.ObremexSdk
import com.obremex.obremex_sdk.R
import com.obremex.obremex_sdk.data.model.response.Tenure
import com.obremex.obremex_sdk.data.model.response.souhoola3.InstallmentsPlan
import com.skydoves.powerspinner.PowerSpinnerView
import org.json.JSONObject
import com.google.android.gms.wallet.PaymentData
import com.obremex.obremex_sdk.data.model.request.googlePay.PayGooglePayRequest
import com.obremex.obremex_sdk.domain.model.PaymentMethod
import com.obremex.obremex_sdk.domain.repository.PayRepository
import com.obremex.obremex_sdk.domain.usecase.GooglePayUseCase
import com.obremex.obremex_sdk.ui.payment_methods.google_pay.GooglePayViewModel
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.ShopServer
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class ObremexSdkFlowTest {
    /**
     * Every listener callback in the order it arrives; tests compare the whole list, so a
     * duplicate or extra callback fails them.
     */
    private val outcomes = mutableListOf<String>()
    /**
     * Emails already registered in this test instance, so a second `openSdk(email)` reuses the
     * account instead of adding it again.
     */
    private val users = mutableSetOf<String>()
    /**
     * The map the SDK passed to onSuccess, kept for assertions on the gateway's answer.
     */
    private var reported: Map<String, String>? = null

    @Before
    fun up() {
        ShopServer.start()
        System.setProperty("dorrelin.server", ShopServer.url)
    }

    /** The SDK's activity starts Koin when none runs; the next test's application starts its own. */
    @After
    fun down() = stopKoin()

    /**
     * Calls the shop API with the given token and a "UAE" channel header. A null body makes the
     * call a GET; otherwise the call is a JSON POST.
     */
    private fun call(name: String, body: String?, token: String?): JSONObject {
        val c = URL("${ShopServer.url}/api/v1/$name").openConnection() as HttpURLConnection
        c.setRequestProperty("Authorization", "Bearer $token"); c.setRequestProperty("X-Channel-Id", "UAE")
        if (body != null) { c.requestMethod = "POST"; c.doOutput = true; c.setRequestProperty("Content-Type", "application/json"); c.outputStream.write(body.toByteArray()) }
        return JSONObject(c.inputStream.readBytes().decodeToString())
    }

    /** Places an order paid by Obremex (by a new customer unless one is named) and opens the SDK on the intention the shop starts for it. */
    private fun openSdk(email: String = "sdk${System.nanoTime()}@example.com"): ObremexSdkActivity {
        // `add` returns false for an email already used, so no duplicate user is created.
        if (users.add(email)) ShopServer.shop.addUser(email, "", "secret1", "Test", "User")
        val t = call("loginRequest", """{"email":"$email","password":"secret1"}""", null).getJSONObject("customer").getString("token")
        val address = """{"first_name":"Test","last_name":"User","phone":"971500000000","address":["1 Beach Rd"],"city":"Dubai","state":"Dubai","country":"AE"}"""
        if (call("saveAddress", address, t).optBoolean("otp_required")) {  // the number's first address asks for its code
            call("verifyOtpToChangeOrAddProfileNumber", """{"contact":"971500000000","otp":"${ShopServer.lastOtp("971500000000")}","type":"address_verification"}""", t)
            // This second save is the one that stores the address, now that the number is
            // verified.
            call("saveAddress", address, t)
        }
        // Stock for offer 1901 is set to 5 before adding one to the cart.
        ShopServer.shop.offers.getValue(1901L).stock = 5
        call("addToCartRequest", """{"product_id":"1901","quantity":1}""", t)
        call("checkoutFlowSavePaymentMethod?paymentMethod=obremex", null, t)
        val id = call("checkoutFlowSaveOrderPayment", null, t).getJSONObject("data").getJSONObject("order").get("id")
        // The shop's answer carries the sdk_token and public_key the SDK is started with.
        val init = call("initObreMexPayment", """{"orderID":"$id"}""", t)
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        ObremexSdk.Builder(host, init.getString("sdk_token"), init.getString("public_key"), object : ObremexSdkListener {
            override fun onSuccess(payResponse: HashMap<String, String>) { outcomes += "success"; reported = payResponse }
            override fun onFailure() { outcomes += "failure" }
            override fun onPending() { outcomes += "pending" }
        }).build().start()
        // `start()` launches the SDK from the host; the intent it started is built here into a
        // real activity.
        return Robolectric.buildActivity(ObremexSdkActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
    }

    private fun <T> waitFor(what: () -> T?): T {
        // Idles the looper without moving the clock. It makes up to 300 attempts with a 20 ms
        // sleep between them, about six seconds at least.
        repeat(300) { shadowOf(Looper.getMainLooper()).idle(); what()?.let { return it }; Thread.sleep(20) }
        throw AssertionError("timed out")
    }

    /**
     * Null until the fragment and its dialog exist, which is why callers wrap it in waitFor.
     */
    private fun ObremexSdkActivity.sheetView(id: Int): View? =
        (supportFragmentManager.findFragmentByTag("Obremex SDK Tag") as? androidx.fragment.app.DialogFragment)
            ?.dialog?.findViewById<View>(id)

    private fun ObremexSdkActivity.pick(method: String) {
        val list = waitFor { sheetView(R.id.rv_pay_options) as RecyclerView? }
        // A fixed 1000×5000 measure and layout makes the RecyclerView create its child rows.
        // Picking a label no row has throws NoSuchElementException.
        list.measure(0, 0); list.layout(0, 0, 1000, 5000)
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.payment_option_text)!!.text == method }.performClick()
        // Proceeds from the method list to the chosen method's form.
        waitFor { sheetView(R.id.home_btn_proceed_payment) }.performClick()
    }

    /**
     * These fields are compound views, so the text goes into their inner edit_text.
     */
    private fun ObremexSdkActivity.type(field: Int, text: String) =
        waitFor { sheetView(field) }.findViewById<EditText>(R.id.edit_text)!!.setText(text)

    private fun ObremexSdkActivity.edit(id: Int, text: String) = waitFor { sheetView(id) as EditText? }.setText(text)

    /**
     * Waits until the view is enabled, because proceed buttons enable only after valid input.
     */
    private fun ObremexSdkActivity.click(id: Int) = waitFor { sheetView(id)?.takeIf { it.isEnabled } }.performClick()

    /** The first row of a list once its answer has filled it. */
    private fun ObremexSdkActivity.firstRow(id: Int): View = waitFor {
        (sheetView(id) as ViewGroup?)?.let { it.measure(0, 0); it.layout(0, 0, 1000, 5000); it.getChildAt(0) }
    }

    /**
     * Waits for the spinner to have items, then selects the first.
     */
    private fun ObremexSdkActivity.firstChoice(id: Int) = waitFor {
        (sheetView(id) as PowerSpinnerView?)?.takeIf { (it.getSpinnerRecyclerView().adapter?.itemCount ?: 0) > 0 }
    }.selectItemByIndex(0)

    /** Types the code last sent to the phone into the OTP screen and confirms it. */
    private fun ObremexSdkActivity.otp(phone: String, confirm: Int = R.id.btn_proceed_payment) {
        waitFor { sheetView(R.id.otpView) as EditText? }.setText(ShopServer.lastOtp(phone))
        click(confirm)
    }

    /** The gateway's page takes the code sent to the phone; the browser then lands on its post_pay address. */
    private fun ObremexSdkActivity.confirmOnPage(phone: String) {
        // The gateway page opens in this WebView; only the URL it loaded is used.
        val web = waitFor { sheetView(R.id.three_d_secure_web_view) as WebView? }
        // Fetches the page's confirm address directly with the code; the answer names the post_pay
        // address after "url=".
        val done = URL("${shadowOf(web).lastLoadedUrl}/confirm?otp=${ShopServer.lastOtp(phone)}").readText()
        shadowOf(web).webViewClient.onPageStarted(web, done.substringAfter("url=").substringBefore('"'), null)
    }

    private fun ObremexSdkActivity.paid() {
        waitFor { sheetView(R.id.success_btn_done) }.performClick()
        // Success must be the only callback so far.
        assertEquals(listOf("success"), outcomes)
    }

    private fun approved(run: () -> Any?) {
        ShopServer.shop.paymentsApproved = true
        // `finally` turns approval off even when the block fails, so later tests start with
        // declines.
        try { run() } finally { ShopServer.shop.paymentsApproved = false }
    }

    /**
     * A fresh email unless one is given; tests that reuse a saved card pass their own.
     */
    private fun payByCard(pan: String = "4111111111111111", email: String = "sdk${System.nanoTime()}@example.com"): ObremexSdkActivity = openSdk(email).apply {
        pick("Card")
        type(R.id.card_number, pan)
        type(R.id.card_holder_name, "Test User")
        type(R.id.new_card_et_expiry, "12/30")
        type(R.id.cvv, "123")
        // Proceed enables only once all four card fields are filled.
        waitFor { sheetView(R.id.btn_proceed_payment)?.takeIf { it.isEnabled } }.performClick()
    }

    @Test
    fun opensOnTheIntentionAndListsItsMethods() {
        val activity = openSdk()
        val list = waitFor { activity.sheetView(R.id.rv_pay_options) as RecyclerView? }
        list.measure(0, 0); list.layout(0, 0, 1000, 5000)
        // Rows appear in this exact order, with labels compared as the screen shows them.
        assertEquals(
            listOf("Card", "Card-Installment", "Wallet", "Easypaisa", "Forsa", "Jazzcash", "Postpay", "Premium", "Souhoola", "Sympl", "Tabby", "Tamara", "ValU"),
            (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.payment_option_text)!!.text }
        )
        // Google Pay, which this intention offers, shows with its "OR" row (both start hidden).
        val or = (activity.sheetView(R.id.tv_or_text) as ViewGroup).getChildAt(0)
        // Both the Google Pay button and the first child of the "OR" row must be visible.
        assertEquals(listOf(View.VISIBLE, View.VISIBLE), listOf(activity.sheetView(R.id.home_btn_pay_google)!!.visibility, or.visibility))
    }

    @Test
    fun aDeclinedJazzCashPaymentShowsTheGatewaysReason() {
        // Runs outside `approved`, so the gateway declines the wallet payment.
        val activity = openSdk().apply { pick("Jazzcash"); type(R.id.et_wallet_acc, "0300123456"); type(R.id.et_cnic, "123456"); click(R.id.btn_proceed_payment) }
        val cancel = waitFor { activity.sheetView(R.id.fail_btn_cancel) }
        // The reason is the first child of the cancel button's parent.
        assertEquals("Do not honour", ((cancel.parent as ViewGroup).getChildAt(0) as TextView).text.toString())
    }

    @Test
    fun aDeclinedCardEndsInTheFailScreenAndReportsFailure() {
        val activity = payByCard()
        // Outside `approved` the default card is declined; cancelling reports failure once.
        waitFor { activity.sheetView(R.id.fail_btn_cancel) }.performClick()
        assertEquals(listOf("failure"), outcomes)
    }

    @Test
    fun anApprovedCardEndsInTheSuccessScreenAndReportsSuccess() {
        ShopServer.shop.paymentsApproved = true
        try {
            val activity = payByCard()
            waitFor { activity.sheetView(R.id.success_btn_done) }.performClick()
            assertEquals(listOf("success"), outcomes)
        } finally { ShopServer.shop.paymentsApproved = false }
    }

    @Test
    fun aWalletPaysWithTheOtpSentToThePhone() {
        ShopServer.shop.paymentsApproved = true
        try {
            val activity = openSdk()
            activity.pick("Wallet")
            // The number is typed with its leading 0.
            waitFor { activity.sheetView(R.id.wallet_et_phone_number) as EditText? }.setText("01012345678")
            waitFor { activity.sheetView(R.id.btn_proceed_payment)?.takeIf { it.isEnabled } }.performClick()
            // The code is looked up under "1012345678", the typed number without its leading 0.
            activity.confirmOnPage("1012345678")
            waitFor { activity.sheetView(R.id.success_btn_done) }.performClick()
            assertEquals(listOf("success"), outcomes)
            // The success map carries the gateway's response code.
            assertEquals("APPROVED", reported!!["txn_response_code"])
        } finally { ShopServer.shop.paymentsApproved = false }
    }

    /** Tabby takes the email and the phone the picker checks, then pays on the gateway's page it redirects to. */
    @Test
    fun tabbyPaysOnItsRedirectPageAfterThePhoneStep() = approved {
        openSdk().run {
            pick("Tabby")
            type(R.id.email, "buyer+shop@example.com")
            edit(R.id.wallet_et_phone_number, "501234567")
            click(R.id.btn_proceed_payment)
            // The code is looked up under "971500000000", the phone of the address `openSdk`
            // saves.
            confirmOnPage("971500000000")
            paid()
        }
    }

    @Test
    fun valuPaysAnInstalmentWithTheSixDigitCode() = approved {
        openSdk().run {
            pick("ValU")
            edit(R.id.et_valu_mobile_number, "01012345678")
            click(R.id.btn_proceed_payment)
            // A down payment prices the plans on what it leaves (the screen skips the inquiry its opening schedules for a second later).
            fun plan() = (sheetView(R.id.valu_installment_plan_list) as AdapterView<*>?)?.adapter?.takeIf { it.count > 0 }?.getItem(0) as Tenure?
            val whole = waitFor { plan() }
            // Real time, not the looper clock, passes beyond that second before the down payment
            // is typed.
            Thread.sleep(1100)
            type(R.id.et_valu_options_down_payment, "100")
            // Waits until the first plan's instalment drops below the one priced on the whole
            // amount.
            val rest = waitFor { plan()?.takeIf { it.emi!! < whole.emi!! } }
            // The instalments less the admin fees equal the grand total less the down payment; for
            // example, a total of 1050 leaves 950, so 12 × 80 − 10 = 950 would pass.
            assertEquals(ShopServer.shop.orders.last().t.grand - 100, rest.emi!! * rest.tenorMonth!! - rest.adminFees!!, 0.05)
            firstRow(R.id.valu_installment_plan_list).performClick()
            // Agreement must be ticked before proceed goes on.
            sheetView(R.id.chb_agree)!!.performClick()
            click(R.id.btn_proceed_payment)
            // The code is keyed "1012345678", the typed number without its leading 0.
            otp("1012345678")
            paid()
        }
    }

    @Test
    fun forsaPaysAnInstalmentWithTheFourDigitCodeSentAgain() = approved {
        openSdk().run {
            pick("Forsa")
            firstRow(R.id.forsa_plan_list).performClick()
            sheetView(R.id.chb_agree)!!.performClick()
            edit(R.id.wallet_et_phone_number, "01012345678")
            click(R.id.btn_proceed_payment)
            // Resend code sends a new code, which pays.
            val first = waitFor { sheetView(R.id.otpView)?.let { ShopServer.lastOtp("201012345678") } }
            click(R.id.otp_tv_resend_code)
            // Waits until the resend has stored a different code.
            waitFor { ShopServer.lastOtp("201012345678")?.takeIf { it != first } }
            // Types the newer code, which must be the one that pays.
            otp("201012345678")
            paid()
        }
    }

    @Test
    fun premiumIsPendingUntilTheCodeSentToThePhone() = approved {
        openSdk().run {
            pick("Premium")
            // Selects the first bank once the spinner has items.
            firstChoice(R.id.tenures_choose_bank_spinner)
            type(R.id.card_number, "5078030000000000")
            type(R.id.et_expiry_date, "12/30")
            click(R.id.btn_proceed_payment)
            // the OTP screen names the merchant and the card
            assertEquals("Shop xxxx-xxxx-xxxx-0000", waitFor { listOf(R.id.tv_merchant_name, R.id.tv_card_number).map { (sheetView(it) as TextView?)?.text }.takeIf { it.none { t -> t.isNullOrEmpty() } }?.joinToString(" ") })
            // This screen confirms with btn_verify_o_t_p rather than the usual proceed button.
            otp("971500000000", R.id.btn_verify_o_t_p)
            paid()
        }
    }

    @Test
    fun souhoolaListsItsPlansForThePhone() {
        openSdk().run {
            pick("Souhoola")
            type(R.id.et_souhoola_pin, "1234")
            edit(R.id.et_souhoola_phone_number, "01012345678")
            click(R.id.btn_proceed_payment)
            assertEquals(3, waitFor { (sheetView(R.id.souhoola_installment_plan_list) as AdapterView<*>?)?.adapter?.count?.takeIf { it > 0 } })
            // A down payment asks for plans on the rest, which the summary names as the financed amount.
            fun plan() = (sheetView(R.id.souhoola_installment_plan_list) as AdapterView<*>).adapter.takeIf { it.count > 0 }?.getItem(0) as InstallmentsPlan?
            val whole = plan()!!
            type(R.id.et_souhoola_options_down_payment, "100")
            // A lower admin fee on the first plan shows the plans were priced again on the reduced
            // amount.
            waitFor { plan()?.takeIf { it.adminFees < whole.adminFees } }
            // A plan leads to the summary, where each amount has its label beside it.
            firstRow(R.id.souhoola_installment_plan_list).performClick()
            // The plan screen shows the financed amount in its row, after its label.
            val label = waitFor { arrayListOf<View>().apply { sheetView(R.id.chb_agree)?.rootView?.findViewsWithText(this, "Financed amount", View.FIND_VIEWS_WITH_TEXT) }.firstOrNull { it.isShown } }
            // The value is the second child of the label's row and must equal the grand total less
            // 100.
            assertEquals(ShopServer.shop.orders.last().t.grand - 100, ((label.parent as ViewGroup).getChildAt(1) as TextView).text.toString().toDouble(), 0.005)
            (sheetView(R.id.chb_agree) as android.widget.CheckBox).isChecked = true
            click(R.id.btn_proceed_payment)
            // Waits until the summary has filled its financed amount.
            val financed = waitFor { (sheetView(R.id.tv_financed_amount) as TextView?)?.takeIf { it.text.isNotEmpty() } }
            assertEquals("Financed amount", ((financed.parent as ViewGroup).getChildAt(0) as TextView).text)
            // The last space-separated token is the number, so "EGP 950.0" yields 950.0.
            assertEquals(ShopServer.shop.orders.last().t.grand - 100, financed.text.split(' ').last().toDouble(), 0.005)
        }
    }

    @Test
    fun anOmanNetCardPaysWithItsOwnTokenAndFourDigitCode() = approved {
        payByCard("4192440000000008").run {
            // This card goes on to a four-digit code sent to the address phone.
            otp("971500000000")
            paid()
        }
    }

    /** A card saved when paid is offered next time, for the card and for card instalments; this one is enrolled in 3-D Secure. */
    @Test
    fun aSavedCardPaysThrough3dSecureAndForCardInstalments() = approved {
        // One email for all three orders, so each later `openSdk` signs in to the same account.
        val email = "sdk${System.nanoTime()}@example.com"
        // The first payment is done once its 3-D Secure page opens.
        payByCard("4000000000000002", email).run { waitFor { sheetView(R.id.three_d_secure_web_view) } }
        openSdk(email).run {
            pick("Card")
            // Pays with the saved card, which leads to its 3-D Secure page.
            paySavedCard()
            confirmOnPage("971500000000")
            paid()
        }
        openSdk(email).run {
            pick("Card-Installment")
            firstChoice(R.id.bank_installment_choose_bank_spinner)
            // Picks the first bank, then the first plan, before the saved card is offered.
            firstRow(R.id.bank_installment_plan_list).performClick()
            click(R.id.btn_proceed_payment)
            paySavedCard()
            // The instalment payment also reaches the 3-D Secure page.
            waitFor { sheetView(R.id.three_d_secure_web_view) }
        }
    }

    private fun ObremexSdkActivity.paySavedCard() {
        val row = firstRow(R.id.rv_saved_cards)
        row.performClick()
        // The CVV goes into the field inside the tapped row.
        row.findViewById<EditText>(R.id.pay_card_et_saved_card_cvv).setText("123")
        click(R.id.btn_proceed_payment)
    }

    /** A declined saved card opens the fail screen; Try again goes back to the saved cards, which stay open for another try. */
    @Test
    fun aDeclinedSavedCardCanBeTriedAgain() {
        val email = "sdk${System.nanoTime()}@example.com"
        // An approved first payment saves the card.
        approved { payByCard(email = email).paid() }
        // This order runs outside `approved`, so the saved card is declined.
        openSdk(email).run {
            pick("Card")
            paySavedCard()
            click(R.id.fail_btn_try_again)
            shadowOf(Looper.getMainLooper()).idle()
            // After idling, the fail screen must be gone, not just covered.
            assertEquals(null, sheetView(R.id.fail_btn_cancel))
            waitFor { sheetView(R.id.rv_saved_cards) }
        }
    }

    /** With no network when the 3-D Secure page would open, the payment waits on the pending screen, which says why. */
    @Test
    fun a3dSecureCardWithNoNetworkEndsPending() {
        val activity = openSdk().apply {
            pick("Card")
            type(R.id.card_number, "4000000000000002")
            type(R.id.card_holder_name, "Test User")
            type(R.id.new_card_et_expiry, "12/30")
            type(R.id.cvv, "123")
        }
        shadowOf(activity.applicationContext.getSystemService(android.net.ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        activity.click(R.id.btn_proceed_payment)
        val text = waitFor { (activity.sheetView(R.id.pending_text) as TextView?)?.takeIf { it.text.isNotEmpty() } }
        assertEquals(activity.getString(R.string.obremex_sdk_webview_disconnected_text), text.text.toString())
    }

    /** Google Pay's sheet hands its payment data to the SDK, which pays the gateway with it: declined, then the same order paid once approved. */
    @Test
    fun googlePayIsDeclinedThenPaysTheSameOrderOnceApproved() {
        // A token whose signing key has a single signature.
        val token = JSONObject(mapOf("signature" to "sig", "protocolVersion" to "ECv2", "signedMessage" to "{}",
            "intermediateSigningKey" to mapOf("signedKey" to "key", "signatures" to listOf("ksig"))))
        fun ObremexSdkActivity.googlePay() {
            // The payment data the next Google Pay sheet returns; it is set before each tap.
            com.google.android.gms.wallet.PaymentsClient.nextPaymentData = JSONObject(mapOf("paymentMethodData" to mapOf("type" to "CARD",
                "tokenizationData" to mapOf("type" to "PAYMENT_GATEWAY", "token" to token.toString())))).toString()
            // the button takes one tap a second by the device's clock
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
            waitFor { sheetView(R.id.home_btn_pay_google)?.takeIf { it.visibility == View.VISIBLE } }.performClick()
        }
        // Runs outside `approved`, so the first Google Pay attempt is declined.
        val first = openSdk().apply { googlePay() }
        // the fail screen shows the gateway's answer
        val cancel = waitFor { first.sheetView(R.id.fail_btn_cancel) }
        assertEquals("Do not honour", ((cancel.parent as ViewGroup).getChildAt(0) as TextView).text.toString())
        cancel.performClick()
        // A failure is reported, and the order is still unpaid.
        assertEquals(listOf("failure") to false, outcomes.toList() to ShopServer.shop.orders.last().paid)
        // A new activity from the same intent keeps the same token and order.
        approved { Robolectric.buildActivity(ObremexSdkActivity::class.java, first.intent).setup().get().run {
            googlePay()
            waitFor { sheetView(R.id.success_btn_done) }.performClick()
        } }
        // Exactly one more callback, success, arrives, and the same order is now paid.
        assertEquals(listOf("failure", "success") to true, outcomes.toList() to ShopServer.shop.orders.last().paid)
    }

    /** Each signature of Google Pay's intermediate signing key goes to the gateway as its own entry. */
    @Test
    fun googlePaySendsTheSigningKeysSignaturesOneByOne() {
        var sent: PayGooglePayRequest? = null
        // Every repository method records its first argument as the request and then throws, so
        // nothing reaches a gateway.
        val repository = Proxy.newProxyInstance(PayRepository::class.java.classLoader, arrayOf(PayRepository::class.java)) { _, _, args ->
            sent = args!![0] as PayGooglePayRequest; throw IllegalStateException("no gateway") } as PayRepository
        val model = GooglePayViewModel(GooglePayUseCase(repository)).apply {
            // Gives the view model the Google Pay method its request is built from.
            googlePaymentMethod = PaymentMethod(null, "AED", "1", "google-pay", "key", "1", false, googleMerchantId = "merchant") }
        val token = JSONObject(mapOf("signature" to "sig", "protocolVersion" to "ECv2", "signedMessage" to "{}",
            "intermediateSigningKey" to mapOf("signedKey" to "key", "signatures" to listOf("ksig1", "ksig2"))))
        model.handleGooglePaymentSuccess(PaymentData(JSONObject(mapOf("paymentMethodData" to mapOf("type" to "CARD",
            "tokenizationData" to mapOf("type" to "PAYMENT_GATEWAY", "token" to token.toString())))).toString()))
        // Both signatures arrive as separate entries in their original order.
        assertEquals(listOf("ksig1", "ksig2"), waitFor { sent }.source.googlePayPayload.intermediateSigningKey.signatures)
    }
}
