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

/** The customer opens a return request from the returns in the profile and reads its details. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApp::class, qualifiers = "w411dp-h891dp")
class ReturnDetailJobTest {
    companion object { @BeforeClass @JvmStatic fun server() = AppDriver.server() }

    @After fun down() = stopKoin()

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
    }
}
