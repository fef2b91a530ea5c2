package com.obremex.obremex_sdk.ui

import android.app.Activity
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obremex.obremex_sdk.ObremexSdk
import com.obremex.obremex_sdk.R
import org.json.JSONObject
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
    private val outcomes = mutableListOf<String>()
    private var reported: Map<String, String>? = null

    @Before
    fun up() {
        ShopServer.start()
        System.setProperty("dorrelin.server", ShopServer.url)
    }

    /** The SDK's activity starts Koin when none runs; the next test's application starts its own. */
    @After
    fun down() = stopKoin()

    private fun call(name: String, body: String?, token: String?): JSONObject {
        val c = URL("${ShopServer.url}/api/v1/$name").openConnection() as HttpURLConnection
        c.setRequestProperty("Authorization", "Bearer $token"); c.setRequestProperty("X-Channel-Id", "UAE")
        if (body != null) { c.requestMethod = "POST"; c.doOutput = true; c.setRequestProperty("Content-Type", "application/json"); c.outputStream.write(body.toByteArray()) }
        return JSONObject(c.inputStream.readBytes().decodeToString())
    }

    /** Places an order paid by Obremex and opens the SDK on the intention the shop starts for it. */
    private fun openSdk(): ObremexSdkActivity {
        val email = "sdk${System.nanoTime()}@example.com"
        ShopServer.shop.addUser(email, "", "secret1", "Test", "User")
        val t = call("loginRequest", """{"email":"$email","password":"secret1"}""", null).getJSONObject("customer").getString("token")
        call("saveAddress", """{"first_name":"Test","last_name":"User","phone":"971500000000","address":["1 Beach Rd"],"city":"Dubai","state":"Dubai","country":"AE"}""", t)
        ShopServer.shop.offers.getValue(1901L).stock = 5
        call("addToCartRequest", """{"product_id":"1901","quantity":1}""", t)
        call("checkoutFlowSavePaymentMethod?paymentMethod=obremex", null, t)
        val id = call("checkoutFlowSaveOrderPayment", null, t).getJSONObject("data").getJSONObject("order").get("id")
        val init = call("initObreMexPayment", """{"orderID":"$id"}""", t)
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        ObremexSdk.Builder(host, init.getString("sdk_token"), init.getString("public_key"), object : ObremexSdkListener {
            override fun onSuccess(payResponse: HashMap<String, String>) { outcomes += "success"; reported = payResponse }
            override fun onFailure() { outcomes += "failure" }
            override fun onPending() { outcomes += "pending" }
        }).build().start()
        return Robolectric.buildActivity(ObremexSdkActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
    }

    private fun <T> waitFor(what: () -> T?): T {
        repeat(300) { shadowOf(Looper.getMainLooper()).idle(); what()?.let { return it }; Thread.sleep(20) }
        throw AssertionError("timed out")
    }

    private fun ObremexSdkActivity.sheetView(id: Int): View? =
        (supportFragmentManager.findFragmentByTag("Obremex SDK Tag") as? androidx.fragment.app.DialogFragment)
            ?.dialog?.findViewById<View>(id)

    private fun ObremexSdkActivity.pick(method: String) {
        val list = waitFor { sheetView(R.id.rv_pay_options) as RecyclerView? }
        list.measure(0, 0); list.layout(0, 0, 1000, 5000)
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.payment_option_text)!!.text == method }.performClick()
        waitFor { sheetView(R.id.home_btn_proceed_payment) }.performClick()
    }

    private fun ObremexSdkActivity.type(field: Int, text: String) =
        waitFor { sheetView(field) }.findViewById<EditText>(R.id.edit_text)!!.setText(text)

    private fun payByCard(): ObremexSdkActivity = openSdk().apply {
        pick("Card")
        type(R.id.card_number, "4111111111111111")
        type(R.id.card_holder_name, "Test User")
        type(R.id.new_card_et_expiry, "12/30")
        type(R.id.cvv, "123")
        waitFor { sheetView(R.id.btn_proceed_payment)?.takeIf { it.isEnabled } }.performClick()
    }

    @Test
    fun opensOnTheIntentionAndListsItsMethods() {
        val activity = openSdk()
        val list = waitFor { activity.sheetView(R.id.rv_pay_options) as RecyclerView? }
        list.measure(0, 0); list.layout(0, 0, 1000, 5000)
        assertEquals(
            listOf("Card", "Card-Installment", "Wallet", "Easypaisa", "Forsa", "Jazzcash", "Postpay", "Premium", "Souhoola", "Sympl", "Tabby", "Tamara", "ValU"),
            (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.payment_option_text)!!.text }
        )
    }

    @Test
    fun aDeclinedCardEndsInTheFailScreenAndReportsFailure() {
        val activity = payByCard()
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
            waitFor { activity.sheetView(R.id.wallet_et_phone_number) as EditText? }.setText("01012345678")
            waitFor { activity.sheetView(R.id.btn_proceed_payment)?.takeIf { it.isEnabled } }.performClick()
            // The page the gateway opens takes the code; the browser then lands on its post_pay address.
            val web = waitFor { activity.sheetView(R.id.three_d_secure_web_view) as WebView? }
            val page = shadowOf(web).lastLoadedUrl
            val done = URL("$page/confirm?otp=${ShopServer.lastOtp("1012345678")}").readText()
            shadowOf(web).webViewClient.onPageStarted(web, done.substringAfter("url=").substringBefore('"'), null)
            waitFor { activity.sheetView(R.id.success_btn_done) }.performClick()
            assertEquals(listOf("success"), outcomes)
            assertEquals("APPROVED", reported!!["txn_response_code"])
        } finally { ShopServer.shop.paymentsApproved = false }
    }
}
