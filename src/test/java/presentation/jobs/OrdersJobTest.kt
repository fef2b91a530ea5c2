package presentation.jobs

import org.junit.Assert.assertEquals
import org.junit.Test
import presentation.jobs.AppDriver.click
import presentation.jobs.AppDriver.tapText
import presentation.jobs.AppDriver.waitForText
import stubs.server.Shop
import stubs.server.ShopServer

/** Orders: the profile lists the user's order and its details open with the item and the delivery address. */
class OrdersJobTest : JobTestBase() {
    @Test
    fun theUsersOrderIsListedAndItsDetailsOpen() {
        Shopper.signIn()
        val user = Shopper.demo
        AppDriver.launch()
        val offer = ShopServer.shop.offers.values.first()
        val address = mutableMapOf<String, Any?>("id" to 1, "first_name" to "Demo", "last_name" to "User", "phone" to "971501234567",
            "address" to listOf("Villa 12"), "city" to "Dubai", "state" to "Deira", "country" to "AE")
        val order = Shop.Order(9001, user.id, listOf(offer.id to 1), Shop.Totals(offer.price, 0.0, 0.0, 0.0, 0.0, offer.price, 1), "AED",
            "cashondelivery", address, null, "UAE").apply { logs += "pending" to "2026-01-01 10:00:00" }
        ShopServer.shop.orders += order
        tapText("Profile")
        click("Order#-9001")
        waitForText(offer.title)
        waitForText("Villa 12")
        assertEquals("pending", order.status)
    }
}
