package presentation.jobs

import org.junit.Test
import presentation.jobs.AppDriver.click
import presentation.jobs.AppDriver.waitForText

/** Deletes the account from the personal info, which signs the user out; the first confirmation is cancelled and keeps the account. */
class DeleteAccountJobTest : JobTestBase() {
    @Test
    fun deletesAccountAfterCancellingOnce() {
        AppDriver.launch()
        AppDriver.logIn()
        click("Menu")
        waitForText("Change your password")
        click("Profile")
        click("Delete your Account")
        waitForText("This action cannot be undone.")
        click("Cancel")
        click("Delete your Account")
        AppDriver.clickExact("Delete")
        AppDriver.waitFor("account deleted") { Shopper.demo.deleted }
        waitForText("Top deals")
        click("Profile")
        waitForText("Login Now!")
    }
}
