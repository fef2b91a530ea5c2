package stubs.server

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.double
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.BeforeClass
import org.junit.Test
import java.net.HttpURLConnection
import java.net.URL

class ShopServerTest {
    companion object {
        @BeforeClass @JvmStatic fun up() { ShopServer.start() }
        @AfterClass @JvmStatic fun down() = ShopServer.stop()
    }

    private fun call(name: String, body: String? = null, token: String? = null, expect: Int = 200): JsonObject {
        val c = URL(if (name.startsWith("/")) ShopServer.url + name else "${ShopServer.url}/api/v1/$name").openConnection() as HttpURLConnection
        c.setRequestProperty("Authorization", "Bearer $token"); c.setRequestProperty("X-Channel-Id", "UAE")
        if (body != null) { c.requestMethod = "POST"; c.doOutput = true; c.setRequestProperty("Content-Type", "application/json"); c.outputStream.write(body.toByteArray()) }
        assertEquals(expect, c.responseCode)
        return Json.parseToJsonElement(((if (expect < 400) c.inputStream else c.errorStream)).readBytes().decodeToString()).jsonObject
    }
    private fun JsonObject.at(vararg path: String) = path.fold(this as Any) { o, k -> (o as JsonObject)[k]!! }.toString().trim('"')
    private fun login(): String {
        val email = "u${System.nanoTime()}@example.com"
        ShopServer.shop.addUser(email, "", "secret1", "Test", "User")
        val t = call("loginRequest", """{"email":"$email","password":"secret1"}""").at("customer", "token")
        call("saveAddress", """{"first_name":"Test","last_name":"User","phone":"971500000000","address":["1 Beach Rd"],"city":"Dubai","state":"Dubai","country":"AE"}""", t)
        return t
    }

    @Test fun otpLogInRefusesAWrongCodeAndAcceptsTheSentOne() {
        call("signInWithOtp", """{"email":"+971 50 123 4567"}""")
        val code = ShopServer.lastOtp("971501234567")!!
        val wrong = if (code == "111111") "222222" else "111111"
        assertEquals("The OTP you entered is invalid.", call("verifyOtpForSignIn", """{"email":"971501234567","otp":"$wrong"}""", expect = 200).at("message"))
        assertEquals("demo@example.com", call("verifyOtpForSignIn", """{"email":"971501234567","otp":"$code"}""").at("customer", "email"))
    }

    @Test fun cartTotalsApplyQuantityCouponAndCashOnDeliveryFee() {
        val t = login()
        call("addToCartRequest", """{"product_id":"102","quantity":3}""", t)   // iPhone 13, grade Good: 1709 each
        assertEquals(5127.0, call("getCartResponse?couponCode=", token = t).at("data", "sub_total").toDouble(), 0.001)
        val withCoupon = call("applyPaymentCoupon", """{"code":"SAVE10"}""", t)   // 10% capped at 300
        assertEquals(4827.0, withCoupon.at("data", "grand_total").toDouble(), 0.001)
        val cod = call("checkoutFlowSavePaymentMethod?paymentMethod=cashondelivery", token = t)
        assertEquals(4837.0, cod.at("data", "grand_total").toDouble(), 0.001)
        call("addToCartRequest", """{"product_id":"102","quantity":0}""", t)
        assertEquals("0", call("getCounts", token = t).at("data", "cart_count"))
    }

    @Test fun anOrderCanBeCancelledOnlyWhilePending() {
        val t = login()
        call("addToCartRequest", """{"product_id":"601","quantity":1}""", t)
        call("checkoutFlowSavePaymentMethod?paymentMethod=cashondelivery", token = t)
        val id = call("checkoutFlowSaveOrderPayment", token = t).at("data", "order", "id")
        val cancel = """{"order_Id":"$id","cancellation_reason":"Ordered by mistake"}"""
        call("cancelUserOrder", cancel, t)
        assertEquals("canceled", call("fetchUserOrderDetails?orderId=$id", token = t).at("data", "status"))
        assertEquals("This order can no longer be cancelled.", call("cancelUserOrder", cancel, t, expect = 422).at("message"))
    }

    @Test fun cardPaymentIsDeclinedUnlessApproved() {
        val t = login()
        call("addToCartRequest", """{"product_id":"2701","quantity":1}""", t)
        call("checkoutFlowSavePaymentMethod?paymentMethod=checkout", token = t)
        val id = call("checkoutFlowSaveOrderPayment", token = t).at("data", "order", "id")
        assertNotEquals("true", call("successCheckoutPayment", """{"order_id":"$id"}""", t, expect = 402).at("status"))
        assertEquals("payment_failed", call("fetchUserOrderDetails?orderId=$id", token = t).at("data", "status"))
    }

    @Test fun viewAppCartCountFollowsTheSignedInUsersCart() {
        val uid = call("/api/authenticate", """{"email":"demo@example.com","password":"Passw0rd!","guid":"view-1"}""").at("user_id")
        val before = call("/api/getCounts?user_id=$uid&guid=view-1", "").at("cart_count").toInt()
        call("/api/addToCart", """{"user_id":"$uid","item_id":2702,"qty":2,"guid":"view-1"}""")
        assertEquals(before + 2, call("/api/getCounts?user_id=$uid&guid=view-1", "").at("cart_count").toInt())
    }

    @Test fun sdkWalletPaymentWithAWrongOtpIsDeclinedEvenWhenTheGatewayApproves() {
        val t = login()
        call("addToCartRequest", """{"product_id":"1901","quantity":1}""", t)
        call("checkoutFlowSavePaymentMethod?paymentMethod=obremex", token = t)
        val id = call("checkoutFlowSaveOrderPayment", token = t).at("data", "order", "id")
        ShopServer.shop.paymentsApproved = true
        try {
            val pay = call("/api/acceptance/payments/pay", """{"payment_token":"pay-wallet-$id","source":{"subtype":"WALLET","identifier":"01012345678"}}""")
            val wrong = if (ShopServer.lastOtp("01012345678") == "111111") "222222" else "111111"
            URL(pay.at("redirect_url") + "/confirm?otp=$wrong").readText()
            val txn = call("/api/acceptance/transactions/transaction_inquiry", """{"transaction_id":${pay.at("id")},"payment_token":"pay-wallet-$id"}""")
            assertEquals("DECLINED", txn.at("txn_response_code"))
            assertEquals("pending_payment", call("fetchUserOrderDetails?orderId=$id", token = t).at("data", "status"))
        } finally { ShopServer.shop.paymentsApproved = false }
    }
}
