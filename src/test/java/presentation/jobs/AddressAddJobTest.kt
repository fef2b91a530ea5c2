package presentation.jobs

import android.os.Looper
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import presentation.jobs.AppDriver.click
import presentation.jobs.AppDriver.press
import presentation.jobs.AppDriver.type
import presentation.jobs.AppDriver.typeAt
import presentation.jobs.AppDriver.waitFor
import presentation.jobs.AppDriver.waitForText
import stubs.server.ShopServer
import utils.langauge.StringKey
import utils.langauge.Strings

/** The customer adds an address, picking its city and area from the shop's lists (a number the phone field refuses is not sent); editing it offers the city's areas again, and another number is saved once a code confirms it (a wrong one refused), the profile's kept. */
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
        // A number the phone field marks invalid is kept on the form: the app runs a while, as the shop would have answered by then.
        typeAt(2, "12")
        click("Save Address")
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(50) }
        assertNull(ShopServer.lastOtp("97112"))
        assertTrue(Shopper.demo.addresses.isEmpty())
        typeAt(2, "501234567")
        click("Save Address")
        waitFor("the address on the server") { Shopper.demo.addresses.any { it["city"] == "Dubai" && it["state"] == "Deira" } }
        click("Edit")
        waitForText("7 Creek Road")
        press("Select a Area")
        // The sheet keeps the list it opened with: opened before the city's areas came, it is closed and opened again.
        waitFor("Dubai's areas") { t -> "Jumeirah" in t || false.also {
            AppDriver.tap("Close sheet") { n -> with(AppDriver) { n.text() }?.contains("Close sheet") == true }
            waitFor { s -> s.none { "Close sheet" in it } }
            press("Select a Area")
        } }
        click("Jumeirah")
        typeAt(2, "552223333")
        click("Update Address")
        waitForText(Strings.get(StringKey.OTP_SENT_TO))
        typeAt(-1, "000000")
        click("Continue")
        waitForText("The OTP you entered is invalid.")
        typeAt(-1, ShopServer.lastOtp("971552223333")!!)
        click("Continue")
        waitFor("the address on the server") { Shopper.demo.addresses.single().let { it["state"] == "Jumeirah" && "552223333" in "${it["phone"]}" } }
        assertEquals("971501234567", Shopper.demo.phone)
    }
}
