package presentation.jobs

import android.os.Looper
import java.time.Duration
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import presentation.jobs.AppDriver.click
import presentation.jobs.AppDriver.press
import presentation.jobs.AppDriver.type
import presentation.jobs.AppDriver.typeAt
import stubs.server.ShopServer

/** The customer saves a new address with a number the phone field marks invalid: the form keeps it, and nothing reaches the shop. */
class AddressInvalidPhoneJobTest : JobTestBase() {
    @Test
    fun aNumberTheFieldRefusesIsNotSentToTheShop() {
        Shopper.signIn()
        AppDriver.launch()
        click("Profile")
        AppDriver.tapIcon("Menu")
        click("Addresses")
        click("Add new address")
        type("Street", "7 Creek Road")
        press("Select a city")
        click("Dubai")
        press("Select a Area")
        click("Deira")
        typeAt(2, "12")
        click("Save Address")
        // The form shows no answer of its own; the app runs a while, as the shop would have answered by then.
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(50) }
        assertNull(ShopServer.lastOtp("97112"))
        assertTrue(Shopper.demo.addresses.isEmpty())
    }
}
