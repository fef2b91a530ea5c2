package presentation.jobs

import org.junit.Assert.assertEquals
import org.junit.Test
import presentation.jobs.AppDriver.click
import presentation.jobs.AppDriver.typeAt
import presentation.jobs.AppDriver.waitForText
import stubs.server.ShopServer

/** Creates an account with a code sent to the phone, which logs the new user in; verifying with empty fields first shows the form's messages. */
class SignUpWithOtpJobTest : JobTestBase() {
    @Test
    fun signsUpAfterAnEmptyForm() {
        AppDriver.launch()
        click("Profile")
        click("Login Now!")
        typeAt(0, "new@example.com")
        click("Continue")
        click("Proceed to create an account")
        AppDriver.clickExact("Verify mobile number")
        waitForText("Name cannot be empty")
        typeAt(0, "501112233")
        typeAt(1, "New Person")
        typeAt(2, "Secr3t!Pass")
        typeAt(3, "Secr3t!Pass")
        AppDriver.clickExact("Verify mobile number")
        AppDriver.waitFor("code sent") { ShopServer.lastOtp("971501112233") != null }
        typeAt(0, ShopServer.lastOtp("971501112233")!!)
        click("Continue")
        AppDriver.waitFor("signed up") { user?.userEmail == "new@example.com" }
        assertEquals("+971501112233", ShopServer.shop.users.single { it.email == "new@example.com" }.phone)
    }
}
