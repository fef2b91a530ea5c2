/*
 * Seeds two addresses, signs in and deletes one from the address list, cancelling the first
 * attempt. The test passes once only Home is left on the server.
 */
package presentation.jobs

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import presentation.jobs.AppDriver.click
import presentation.jobs.AppDriver.type
import presentation.jobs.AppDriver.waitFor
import presentation.jobs.AppDriver.waitForText

/** The customer deletes a saved address from the settings. */
class AddressDeleteJobTest : JobTestBase() {
    @Test
    fun theAddressGoesAfterConfirming() {
        Shopper.address("Home")
        Shopper.address("Office")
        Shopper.signIn()
        AppDriver.launch()
        click("Profile")
        AppDriver.tapIcon("Menu")
        click("Addresses")
        click("Delete")
        click("Cancel")
        // This is checked right after Cancel, without waiting, so a cancelled dialog must not have
        // sent a deletion.
        assertEquals(2, Shopper.demo.addresses.size)
        click("Delete")
        click("OK")
        waitFor("the deletion on the server") { Shopper.demo.addresses.map { it["first_name"] } == listOf("Home") }
    }
}
