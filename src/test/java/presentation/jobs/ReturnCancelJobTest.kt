package presentation.jobs

import com.dorrelin.android.MyApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import presentation.jobs.AppDriver.click
import presentation.jobs.AppDriver.type
import presentation.jobs.AppDriver.waitFor
import presentation.jobs.AppDriver.waitForText
import stubs.server.ShopServer

/** The customer answers an accepted return request from its details (the button sends the return's next step); a first "No" keeps it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApp::class, qualifiers = "w411dp-h891dp")
class ReturnCancelJobTest {
    companion object { @BeforeClass @JvmStatic fun server() = AppDriver.server() }

    @After fun down() = stopKoin()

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
