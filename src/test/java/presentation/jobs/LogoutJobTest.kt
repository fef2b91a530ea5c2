package presentation.jobs

import org.junit.Test
import presentation.jobs.AppDriver.click
import presentation.jobs.AppDriver.waitForText

/** Signs out from the settings; the first confirmation is declined and keeps the user in. */
class LogoutJobTest : JobTestBase() {
    @Test
    fun logsOutAfterDecliningOnce() {
        AppDriver.launch()
        AppDriver.logIn()
        click("Menu")
        click("Sign Out")
        waitForText("Are you sure you want to logout?")
        AppDriver.clickExact("No")
        click("Sign Out")
        AppDriver.clickExact("Yes")
        AppDriver.waitFor("signed out") { user?.userID == null }
        waitForText("Sign in or create account")
    }
}
