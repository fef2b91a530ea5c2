package presentation.jobs

import org.junit.Test
import presentation.jobs.AppDriver.click
import presentation.jobs.AppDriver.typeAt
import presentation.jobs.AppDriver.waitForText
import stubs.server.ShopServer
import utils.langauge.StringKey
import utils.langauge.Strings

/** Changes the profile's phone number with a code sent to it; a wrong code first shows the shop's refusal. */
class EditProfilePhoneJobTest : JobTestBase() {
    @Test
    fun changesPhoneAfterAWrongCode() {
        AppDriver.launch()
        AppDriver.logIn()
        click("Menu")
        waitForText("Change your password")
        click("Profile")
        waitForText("971501234567")
        AppDriver.type("Phone Number", "971509876543")
        click("Verify")
        waitForText("Verify mobile number")
        // The dialog's sentence names the number once.
        waitForText(Strings.get(StringKey.OTP_SENT_TO) + " 971509876543. Please enter it below to verify.")
        AppDriver.waitFor("code sent") { ShopServer.lastOtp("971509876543") != null }
        typeAt(-1, "000000")
        click("Continue")
        AppDriver.waitFor("the refusal as a message") { "The OTP you entered is invalid." in it }
        typeAt(-1, ShopServer.lastOtp("971509876543")!!)
        click("Continue")
        AppDriver.waitFor("phone changed") { Shopper.demo.phone == "971509876543" }
    }
}
