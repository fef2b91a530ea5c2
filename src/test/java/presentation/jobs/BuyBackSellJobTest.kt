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

/** The customer sells an old device from the profile's buy-back tab. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApp::class, qualifiers = "w411dp-h891dp")
class BuyBackSellJobTest {
    companion object { @BeforeClass @JvmStatic fun server() = AppDriver.server() }

    @After fun down() = stopKoin()

    @Test
    fun aDeviceIsBookedForPickupAtASavedAddress() {
        Shopper.address("Demo")
        Shopper.signIn()
        AppDriver.launch()
        click("Profile")
        click("Buy Back")
        click("Sell Your Old Devices")
        click("Mobiles")
        click("Apple")
        click("iPhone 13")
        click("Good")
        click("Next")
        click("Select or add address")
        click("Demo User")
        click("Confirm address")
        waitForText("Your sell order has been created.")
        assertEquals("iPhone 13", Shopper.demo.buyback.single()["device_name"])
    }
}
