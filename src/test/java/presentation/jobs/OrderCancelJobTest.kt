package presentation.jobs

import org.junit.Assert.assertEquals
import org.junit.Test
import presentation.jobs.AppDriver.click
import presentation.jobs.AppDriver.tapIcon
import presentation.jobs.AppDriver.waitForText

/** The customer cancels a pending order from its details' "More" menu (the reasons sheet wants a reason first). */
class OrderCancelJobTest : JobTestBase() {
    @Test
    fun aPendingOrderIsCancelledWithAReason() {
        Shopper.signIn()
        val order = Shopper.order()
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
