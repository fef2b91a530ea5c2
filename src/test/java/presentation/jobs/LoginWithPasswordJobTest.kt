package presentation.jobs

import org.junit.Assert.assertEquals
import org.junit.Test
import presentation.jobs.AppDriver.click
import presentation.jobs.AppDriver.typeAt
import presentation.jobs.AppDriver.waitForText

/** Logs in from the Profile tab with e-mail and password; a wrong password first shows the shop's refusal. */
class LoginWithPasswordJobTest : JobTestBase() {
    @Test
    fun logsInWithPasswordAfterAWrongOne() {
        AppDriver.launch()
        click("Profile")
        click("Login Now!")
        click("Continue")
        waitForText("Email cannot be empty")
        typeAt(0, "demo@example.com")
        click("Continue")
        waitForText("Get an OTP on your Email")
        typeAt(0, "Wrong123")
        click("Sign In", 1)
        waitForText("These credentials do not match our records.")
        typeAt(0, "Passw0rd!")
        click("Sign In", 1)
        waitForText("Hello Demo")
        assertEquals("demo@example.com", user!!.userEmail)
    }
}
