package presentation.jobs

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import domain.model.user.User
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import storage.UserStorage
import stubs.server.Req
import stubs.server.Shop
import stubs.server.ShopServer
import stubs.server.j

/** The seeded customer for the job tests: a session stored as the app's log-in stores it, and shop state made through the stand-in's own calls. */
object Shopper {
    val demo get() = ShopServer.shop.users.first { it.email == "demo@example.com" }
    private val token get() = ShopServer.shop.tokenOf(demo)

    /** Stores the logged-in user (the seeded customer unless named) as the log-in does (the splash then restores the user's channel); call before [AppDriver.launch]. */
    fun signIn(country: String = "UAE", user: Shop.User = demo) = user.let { u ->
        GlobalContext.get().get<UserStorage>().saveUser(User(userID = "${u.id}", userName = "${u.first} ${u.last}", userEmail = u.email,
            userPhone = u.phone, userCountry = country, authToken = ShopServer.shop.tokenOf(u), firstName = u.first, lastName = u.last, status = 1, shouldHideWithdrawal = false))
    }

    /** One call of the shop's API as the customer, in the given channel. */
    fun call(method: String, vararg body: Pair<String, Any?>, channel: String = "UAE") =
        ShopServer.shop.call(Req("POST", "/api/v1/$method", emptyMap(), j(mapOf(*body)), mapOf("Authorization" to "Bearer $token", "X-Channel-Id" to channel), "127.0.0.1"))

    /** A cash-on-delivery order of one item, as the checkout places it. */
    fun order(channel: String = "UAE"): Shop.Order {
        call("addToCartRequest", "product_id" to ShopServer.shop.offers.values.first { it.stock > 0 }.id, "quantity" to 1, channel = channel)
        if (demo.addresses.isEmpty()) address("Demo")
        call("checkoutFlowSavePaymentMethod", "paymentMethod" to "cashondelivery", channel = channel)
        call("checkoutFlowSaveOrderPayment", channel = channel)
        return ShopServer.shop.orders.last()
    }

    /** An [order], delivered (so it can be returned); its id. */
    fun deliveredOrder(): Int = order().id.also { ShopServer.shop.deliver(it) }

    /** A return request for the whole of a delivered order; its id. */
    fun returned(): Int = deliveredOrder().let { id ->
        call("createOrderReturn", "order_id" to id, "resolution_type" to "refund", "items" to listOf(mapOf("order_item_id" to
            (ShopServer.shop.orders.last().lines[0].first % 100000).toInt(), "rma_qty" to 1, "rma_reason_id" to 1)))
        ShopServer.shop.returns.last()["id"] as Int
    }

    /** A saved address of the customer; its id. */
    fun address(first: String): Int {
        call("saveAddress", "first_name" to first, "last_name" to "User", "phone" to demo.phone, "address" to "1 Palm Street", "city" to "Dubai", "state" to "Deira")
        return demo.addresses.last()["id"] as Int
    }

    /** Answers the image picker the app has opened (Android's "get content") with a photo from the gallery (or the file of [bytes]). */
    fun pickPhoto(activity: Activity, bytes: ByteArray = ByteArray(256) { it.toByte() }) {
        val photo = Uri.parse("content://media/external/images/1")
        shadowOf(activity.contentResolver).registerInputStreamSupplier(photo) { bytes.inputStream() }
        AppDriver.waitFor("the picker") { shadowOf(activity).peekNextStartedActivityForResult() != null }
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(photo))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Scrolls the screen's lists down until [text] shows. */
    fun reveal(text: String) = repeat(12) {
        if (AppDriver.texts().any { text in it }) return
        AppDriver.nodes().filter { SemanticsActions.ScrollBy in it.config }.forEach { it.config[SemanticsActions.ScrollBy].action!!(0f, 500f) }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))
    }
}
