/*
 * Saves an address named Demo and signs in before launch, then sells an iPhone 13 in Good grade
 * for pickup at that address. It checks the confirmation text and the device name stored on the
 * shop.
 */
package presentation.jobs

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import presentation.jobs.AppDriver.click
import presentation.jobs.AppDriver.type
import presentation.jobs.AppDriver.waitFor
import presentation.jobs.AppDriver.waitForText

/** The customer sells an old device from the profile's buy-back tab. */
class BuyBackSellJobTest : JobTestBase() {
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
        // single() also fails the test if the flow stored no buy-back order or more than one.
        assertEquals("iPhone 13", Shopper.demo.buyback.single()["device_name"])
    }
}
