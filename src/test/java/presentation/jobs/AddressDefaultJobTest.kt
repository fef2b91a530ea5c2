/*
 * Seeds two addresses, signs in and taps Set default in the address list. The test passes once
 * Office is the server's only default address.
 */
package presentation.jobs

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import presentation.jobs.AppDriver.click
import presentation.jobs.AppDriver.type
import presentation.jobs.AppDriver.waitFor
import presentation.jobs.AppDriver.waitForText

/** The customer makes another saved address the default from the settings. */
class AddressDefaultJobTest : JobTestBase() {
    @Test
    fun theChosenAddressBecomesTheDefault() {
        Shopper.address("Home")
        val office = Shopper.address("Office")
        Shopper.signIn()
        AppDriver.launch()
        click("Profile")
        AppDriver.tapIcon("Menu")
        click("Addresses")
        click("Set default")
        // single throws and ends the test at once, without waiting on, whenever no address or more
        // than one is the default.
        waitFor("the default on the server") { Shopper.demo.addresses.single { it["is_default"] == true }["id"] == office }
    }
}
