/*
 * Edits the one seeded address. Clearing First Name must block the update with a Required error,
 * and the new name must then reach the server.
 */
package presentation.jobs

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import presentation.jobs.AppDriver.click
import presentation.jobs.AppDriver.type
import presentation.jobs.AppDriver.waitFor
import presentation.jobs.AppDriver.waitForText

/** The customer edits a saved address from the settings. */
class AddressEditJobTest : JobTestBase() {
    @Test
    fun theEditedNameReachesTheShop() {
        Shopper.address("Demo")
        Shopper.signIn()
        AppDriver.launch()
        click("Profile")
        AppDriver.tapIcon("Menu")
        click("Addresses")
        click("Edit")
        type("First Name", "")
        click("Update Address")
        waitForText("Required")
        type("First Name", "Dana")
        click("Update Address")
        // single throws at once if the edit added a second address instead of changing the first.
        waitFor("the address on the server") { Shopper.demo.addresses.single()["first_name"] == "Dana" }
    }
}
