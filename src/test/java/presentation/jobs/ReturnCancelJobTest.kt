package presentation.jobs

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import presentation.jobs.AppDriver.click
import presentation.jobs.AppDriver.type
import presentation.jobs.AppDriver.waitFor
import presentation.jobs.AppDriver.waitForText
import stubs.server.ShopServer

/** The customer answers an accepted return request from its details (the button sends the return's next step); a first "No" keeps it. */
class ReturnCancelJobTest : JobTestBase() {
    @Test
    fun theAcceptedReturnMovesOnAfterConfirming() {
        Shopper.signIn()
        val rma = Shopper.returned()
        ShopServer.shop.setReturnStatus(rma, "accept")
        AppDriver.launch()
        click("Profile")
        click("Returns")
        click("Return Id# $rma")
        click("Cancel")
        waitForText("Are you sure you want to perform this action?")
        AppDriver.clickExact("No")
        assertEquals("accept", ShopServer.shop.returns.last()["status"])
        click("Cancel")
        click("Yes")
        waitFor("the return on the server") { ShopServer.shop.returns.last()["status"] == "dispatched" }
    }
}
