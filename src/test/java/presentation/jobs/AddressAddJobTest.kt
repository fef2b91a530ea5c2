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
import presentation.jobs.AppDriver.press
import presentation.jobs.AppDriver.type
import presentation.jobs.AppDriver.waitFor
import presentation.jobs.AppDriver.waitForText

/** The customer adds an address, picking its city and area from the shop's lists; editing it offers the city's areas again. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApp::class, qualifiers = "w411dp-h891dp")
class AddressAddJobTest {
    companion object { @BeforeClass @JvmStatic fun server() = AppDriver.server() }

    @After fun down() = stopKoin()

    @Test
    fun theNewAddressReachesTheShop() {
        Shopper.signIn()
        AppDriver.launch()
        click("Profile")
        Shopper.tap("Menu")
        click("Addresses")
        click("Add new address")
        type("Street", "7 Creek Road")
        click("Save Address")
        waitForText("Required")
        press("Select a city")
        click("Dubai")
        press("Select a Area")
        click("Deira")
        click("Save Address")
        waitFor("the address on the server") { Shopper.demo.addresses.any { it["city"] == "Dubai" && it["state"] == "Deira" } }
        click("Edit")
        waitForText("7 Creek Road")
        press("Select a Area")
        waitForText("Jumeirah")
    }
}
