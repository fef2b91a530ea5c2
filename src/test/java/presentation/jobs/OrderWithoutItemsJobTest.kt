package presentation.jobs

import org.junit.Test
import presentation.jobs.AppDriver.click
import presentation.jobs.AppDriver.tapText
import presentation.jobs.AppDriver.waitForText
import stubs.server.Shop
import stubs.server.ShopServer

/** Orders: an order whose details come with no items still opens, with its delivery address and payment method. */
class OrderWithoutItemsJobTest : JobTestBase() {
    @Test
    fun anOrderWithoutItemsStillOpensItsDetails() {
        Shopper.signIn()
        val placed = Shopper.order()
        // The shop answers this order's details with an empty items list.
        val order = Shop.Order(placed.id, placed.userId, emptyList(), placed.t, placed.currency, placed.payment, placed.address, placed.coupon, placed.channel)
        ShopServer.shop.orders[ShopServer.shop.orders.indexOf(placed)] = order
        AppDriver.launch()
        tapText("Profile")
        click("Order#-${order.id}")
        waitForText("1 Palm Street")
        Shopper.reveal("Cash on delivery")
        waitForText("Cash on delivery")
    }
}
