/*
 * Logs the demo user in by an e-mail code from the Profile tab. A made-up code must first bring
 * the invalid-code message, then the code the shop last issued for that e-mail logs the user in.
 */
package presentation.jobs

import org.junit.Assert.assertEquals
import org.junit.Test
import presentation.jobs.AppDriver.click
import presentation.jobs.AppDriver.typeAt
import presentation.jobs.AppDriver.waitForText
import stubs.server.ShopServer

/** Logs in with a code sent to the e-mail; a wrong code first shows the shop's refusal. */
class LoginWithOtpJobTest : JobTestBase() {
    @Test
    fun logsInWithOtpAfterAWrongOne() {
        AppDriver.launch()
        click("Profile")
        click("Login Now!")
        typeAt(0, "demo@example.com")
        click("Continue")
        click("Get an OTP on your Email")
        waitForText("We have sent a verification code")
        typeAt(0, "000000")
        click("Continue")
        waitForText("The OTP you entered is invalid.")
        // The code is read only after the app asked for one; !! fails the test if none was sent.
        typeAt(0, ShopServer.lastOtp("demo@example.com")!!)
        click("Continue")
        waitForText("Hello Demo")
        assertEquals("demo@example.com", user!!.userEmail)
    }
}
