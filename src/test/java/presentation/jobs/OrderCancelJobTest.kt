package presentation.jobs

import org.junit.Assert.assertEquals
import org.junit.Test
import presentation.jobs.AppDriver.click
import presentation.jobs.AppDriver.tapIcon
import presentation.jobs.AppDriver.waitForText
import stubs.server.ShopServer

/** The customer cancels a pending order from its details' "More" menu (the reasons sheet wants a reason first). */
class OrderCancelJobTest : JobTestBase() {
    @Test
    fun aPendingOrderIsCancelledWithAReason() {
        Shopper.signIn()
        Shopper.call("addToCartRequest", "product_id" to ShopServer.shop.offers.values.first { it.stock > 0 }.id, "quantity" to 1)
        Shopper.address("Demo")
        Shopper.call("checkoutFlowSavePaymentMethod", "paymentMethod" to "cashondelivery")
        Shopper.call("checkoutFlowSaveOrderPayment")
        val order = ShopServer.shop.orders.last()
        AppDriver.launch()
        click("Profile")
        click("Order#-${order.id}")
        tapIcon("More")
        click("Cancel Order")
        click("Continue")
        click("Continue")
        waitForText("Please select a reason for cancellation")
        click("Ordered by mistake")
        click("Continue")
        waitForText("Canceled")
        assertEquals("canceled", order.status)
    }
}
