package presentation.jobs

import org.junit.Test
import presentation.jobs.AppDriver.click
import presentation.jobs.AppDriver.waitFor
import stubs.server.ShopServer

/** The customer cancels a pending return request from its details, after confirming. */
class ReturnCancelPendingJobTest : JobTestBase() {
    @Test
    fun aPendingReturnIsCancelledAfterConfirming() {
        Shopper.signIn()
        val rma = Shopper.returned()
        AppDriver.launch()
        click("Profile")
        click("Returns")
        click("Return Id# $rma")
        click("Cancel")
        click("Yes")
        waitFor("the return on the server") { ShopServer.shop.returns.last()["status"] == "canceled" }
    }
}
