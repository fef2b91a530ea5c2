package com.dorrelin.android.v2.ui

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.R
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import presentation.jobs.Shopper
import stubs.server.Shop
import stubs.server.ShopServer
import java.io.ByteArrayOutputStream
import java.net.HttpURLConnection
import java.net.URL

/** Runs View-app screens against the shop stand-in as the seeded user. */
object ViewAppRun {
    val demo get() = Shopper.demo

    /** The session the View app's login stores. */
    fun logIn(user: Shop.User = demo) = AppPreferences(ApplicationProvider.getApplicationContext()).run {
        put(AppPreferences.Key.USER_ID, "${user.id}")
        put(AppPreferences.Key.ACCESS_TOKEN, ShopServer.shop.tokenOf(user))
        put(AppPreferences.Key.EMAIL, user.email)
    }

    const val ADDRESS = """{"first_name":"Demo","last_name":"User","phone":"971501234567","address":["1 Beach Rd"],"city":"Dubai","state":"Dubai","country":"AE"}"""

    /** A call of the Compose app's API as the demo user. */
    fun call(name: String, body: String? = null) = post("api/v1/$name", body)

    /** A call of the View app's API. */
    fun view(name: String, body: String) = post("api/$name", body)

    private fun post(path: String, body: String?): JSONObject {
        val c = URL("${ShopServer.url}/$path").openConnection() as HttpURLConnection
        c.setRequestProperty("Authorization", "Bearer ${ShopServer.shop.tokenOf(demo)}")
        if (body != null) { c.requestMethod = "POST"; c.doOutput = true; c.setRequestProperty("Content-Type", "application/json"); c.outputStream.write(body.toByteArray()) }
        return JSONObject(c.inputStream.readBytes().decodeToString())
    }

    /** An address and one item in the demo user's cart. */
    fun fillCart() {
        call("saveAddress", ADDRESS)
        ShopServer.shop.offers.getValue(1901L).stock = 5
        call("addToCartRequest", """{"product_id":"1901","quantity":1}""")
    }

    /** A cash-on-delivery order of the demo user, as the shop's checkout places it. */
    fun placeOrder(): Int {
        fillCart()
        call("checkoutFlowSavePaymentMethod?paymentMethod=cashondelivery")
        return call("checkoutFlowSaveOrderPayment").getJSONObject("data").getJSONObject("order").getInt("id")
    }

    /** The demo user's orders the shop has not yet delivered or cancelled. */
    fun open() = ShopServer.shop.orders.count { it.userId == demo.id && it.status in setOf("pending", "pending_payment", "processing") }

    /** The text of the app's alert dialog (title/message layout) once one shows. */
    fun alertText(): String = waitFor {
        ShadowDialog.getShownDialogs().filterIsInstance<Dialog>().filter { it.isShowing }
            .firstNotNullOfOrNull { it.findViewById<TextView>(R.id.tvDescription)?.text?.toString() }
    }

    fun toastText(): String = waitFor { ShadowToast.getTextOfLatestToast() }

    /** Answers the picture picker [a] has opened with a small PNG picture. */
    fun pickPicture(a: Activity) {
        val photo = Uri.parse("content://photos.example/picture/1")
        shadowOf(a.contentResolver).registerInputStreamSupplier(photo) { ByteArrayOutputStream().also { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray().inputStream() }
        shadowOf(a).receiveResult(shadowOf(a).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(photo))
    }
}
