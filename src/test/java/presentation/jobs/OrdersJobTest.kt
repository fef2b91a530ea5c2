package presentation.jobs

import org.junit.Test
import presentation.jobs.AppDriver.click
import presentation.jobs.AppDriver.tapText
import presentation.jobs.AppDriver.waitForText
import stubs.server.ShopServer

/** Orders: the profile lists the user's order and its details open with the item, the delivery address and the payment method's name. */
class OrdersJobTest : JobTestBase() {
    @Test
    fun theUsersOrderIsListedAndItsDetailsOpen() {
        Shopper.signIn()
        val order = Shopper.order()
        AppDriver.launch()
        tapText("Profile")
        click("Order#-${order.id}")
        waitForText(ShopServer.shop.offers[order.lines[0].first]!!.title)
        waitForText("1 Palm Street")
        Shopper.reveal("Cash on delivery")
        waitForText("Cash on delivery")
    }
}
