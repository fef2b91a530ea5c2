/*
 * Seeds a buy-back order for the signed-in shopper before launch, then cancels it from the
 * profile's buy-back list with a chosen reason. The test passes once the shop's single stored
 * buy-back order has the client-rejected status.
 */
package presentation.jobs

import org.junit.Test
import presentation.jobs.AppDriver.click
import presentation.jobs.AppDriver.waitFor
import presentation.jobs.AppDriver.waitForText

/** The customer cancels a buy-back order from its details (the reasons sheet wants a reason first). */
class BuyBackCancelJobTest : JobTestBase() {
    @Test
    fun aPendingSellOrderIsCancelledWithAReason() {
        Shopper.signIn()
        Shopper.call("createBuyBackOrder", "device_id" to 2, "grade_id" to 2, "address_id" to Shopper.address("Demo"))
        AppDriver.launch()
        click("Profile")
        click("Buy Back")
        click("Order#-")
        click("Cancel Order")
        click("Continue")
        // Waiting for the sheet's prompt keeps the reason tap from landing before the sheet is
        // drawn.
        waitForText("Please select a reason for cancellation")
        click("Found a better offer")
        click("Continue")
        waitFor("the order on the server") { Shopper.demo.buyback.single()["order_status"] == "REJECTED ORDER BY CLIENT" }
    }
}
