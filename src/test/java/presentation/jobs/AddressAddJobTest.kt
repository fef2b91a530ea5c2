package presentation.jobs

import org.junit.Test
import presentation.jobs.AppDriver.click
import presentation.jobs.AppDriver.press
import presentation.jobs.AppDriver.type
import presentation.jobs.AppDriver.waitFor
import presentation.jobs.AppDriver.waitForText

/** The customer adds an address, picking its city and area from the shop's lists; editing it offers the city's areas again. */
class AddressAddJobTest : JobTestBase() {
    @Test
    fun theNewAddressReachesTheShop() {
        Shopper.signIn()
        AppDriver.launch()
        click("Profile")
        AppDriver.tapIcon("Menu")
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
