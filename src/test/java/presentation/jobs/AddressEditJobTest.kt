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

/** The customer edits a saved address from the settings. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApp::class, qualifiers = "w411dp-h891dp")
class AddressEditJobTest {
    companion object { @BeforeClass @JvmStatic fun server() = AppDriver.server() }

    @After fun down() = stopKoin()

    @Test
    fun theEditedNameReachesTheShop() {
        Shopper.address("Demo")
        Shopper.signIn()
        AppDriver.launch()
        click("Profile")
        Shopper.tap("Menu")
        click("Addresses")
        click("Edit")
        type("First Name", "")
        click("Update Address")
        waitForText("Required")
        type("First Name", "Dana")
        click("Update Address")
        waitFor("the address on the server") { Shopper.demo.addresses.single()["first_name"] == "Dana" }
    }
}
