package presentation.jobs

import com.dorrelin.android.MyApp
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import presentation.jobs.AppDriver.click
import presentation.jobs.AppDriver.waitFor
import presentation.jobs.AppDriver.waitForText

/** The customer cancels a buy-back order from its details (the reasons sheet wants a reason first). */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApp::class, qualifiers = "w411dp-h891dp")
class BuyBackCancelJobTest {
    companion object { @BeforeClass @JvmStatic fun server() = AppDriver.server() }

    @After fun down() = stopKoin()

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
        waitForText("Please select a reason for cancellation")
        click("Found a better offer")
        click("Continue")
        waitFor("the order on the server") { Shopper.demo.buyback.single()["order_status"] == "REJECTED ORDER BY CLIENT" }
    }
}
