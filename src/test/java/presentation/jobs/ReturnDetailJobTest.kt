package presentation.jobs

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import presentation.jobs.AppDriver.click
import presentation.jobs.AppDriver.type
import presentation.jobs.AppDriver.waitFor
import presentation.jobs.AppDriver.waitForText
import stubs.server.ShopServer

/** The customer opens a return request from the returns in the profile and reads its details; the arrow leads back to the returns, listed once; a pending one is cancelled from there. */
class ReturnDetailJobTest : JobTestBase() {
    @Test
    fun theReturnShowsItsOrderAndPickupAddress() {
        Shopper.signIn()
        val rma = Shopper.returned()
        AppDriver.launch()
        click("Profile")
        click("Returns")
        click("Return Id# $rma")
        waitForText("Return Details")
        waitForText("#${ShopServer.shop.returns.last()["order_id"]}")
        waitForText("1 Palm Street")
        AppDriver.tapIcon("Back")
        waitFor("the returns") { t -> t.none { "Return Details" in it } && t.any { "Return Id# $rma" in it } }
        Thread.sleep(1000)  // the returns load again
        waitFor("the return once") { t -> t.count { "Return Id# $rma" in it } == 1 }
        // The pending return is cancelled from its details, after confirming.
        click("Return Id# $rma")
        click("Cancel")
        click("Yes")
        waitFor("the return on the server") { ShopServer.shop.returns.last()["status"] == "canceled" }
    }
}
