package presentation.jobs

import org.junit.Test
import presentation.jobs.AppDriver.click
import presentation.jobs.AppDriver.typeAt
import presentation.jobs.AppDriver.waitForText
import stubs.server.ShopServer

/** Resets a forgotten password with a code sent to the e-mail, which logs the user in; an empty e-mail first shows the form's message, a wrong code the shop's refusal. */
class ForgotPasswordJobTest : JobTestBase() {
    @Test
    fun resetsPasswordAfterAnEmptyEmail() {
        AppDriver.launch()
        click("Profile")
        click("Login Now!")
        typeAt(0, "demo@example.com")
        click("Continue")
        click("Forgot password?")
        click("Use Email for Verification")
        click("Continue")
        waitForText("Email is required")
        typeAt(0, "demo@example.com")
        click("Continue")
        waitForText("Just One More Step!")
        typeAt(-1, "000000")
        click("Continue", 1)
        AppDriver.waitFor("the refusal as a message") { "The OTP you entered is invalid." in it }
        typeAt(-1, ShopServer.lastOtp("demo@example.com")!!)
        click("Continue", 1)
        waitForText("Confirm Password")
        typeAt(-2, "N3wPassw0rd!")
        typeAt(-1, "N3wPassw0rd!")
        AppDriver.clickExact("Reset Password")
        AppDriver.waitFor("password reset") { Shopper.demo.password == "N3wPassw0rd!" && user?.userEmail == "demo@example.com" }
    }
}
