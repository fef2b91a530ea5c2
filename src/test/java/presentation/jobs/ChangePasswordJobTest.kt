package presentation.jobs

import org.junit.Test
import presentation.jobs.AppDriver.click
import presentation.jobs.AppDriver.typeAt
import presentation.jobs.AppDriver.waitForText

/** Changes the password from the settings; saving with empty fields first shows the form's message, a wrong current password the shop's refusal. */
class ChangePasswordJobTest : JobTestBase() {
    @Test
    fun changesPasswordAfterAnEmptyTry() {
        AppDriver.launch()
        AppDriver.logIn()
        click("Menu")
        click("Change your password")
        click("Save")
        waitForText("Please enter your current password.")
        typeAt(-3, "Wr0ngPassword!")
        typeAt(-2, "N3wPassw0rd!")
        typeAt(-1, "N3wPassw0rd!")
        click("Save")
        AppDriver.waitFor("the refusal as a message") { "The current password is incorrect." in it }
        typeAt(-3, "Passw0rd!")
        click("Save")
        AppDriver.waitFor("password changed") { Shopper.demo.password == "N3wPassw0rd!" && user?.userID == null }
    }
}
