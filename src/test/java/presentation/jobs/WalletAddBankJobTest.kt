/*
 * Adds a bank account from the profile menu's Bank Details screen. The form is first sent with
 * every field but the bank name, which must bring up "Required". After the bank name is typed, the
 * second send must store an account on the server whose bank_name is the typed one.
 */
package presentation.jobs

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import presentation.jobs.AppDriver.click
import presentation.jobs.AppDriver.type
import presentation.jobs.AppDriver.waitFor
import presentation.jobs.AppDriver.waitForText

/** The customer adds a bank account for withdrawals from the settings. */
class WalletAddBankJobTest : JobTestBase() {
    @Test
    fun aBankAccountIsAddedAfterTheFormPointsOutAMissingField() {
        Shopper.signIn()
        AppDriver.launch()
        click("Profile")
        AppDriver.tapIcon("Menu")
        // Scrolls the menu's lists, up to twelve times, until the entry is on screen.
        Shopper.reveal("Bank Details")
        click("Bank Details")
        click("Add Account")
        type("A/C Holder Name", "Demo User")
        type("Account Number", "123456789012")
        type("IBAN Code", "AE070331234567890123456")
        type("Additional Info", "Salary account")
        click("Add Bank Details")
        waitForText("Required")
        type("Bank Name", "Emirates Bank")
        click("Add Bank Details")
        waitFor("the bank account on the server") { Shopper.demo.banks.isNotEmpty() }
        assertEquals("Emirates Bank", Shopper.demo.banks[0]["bank_name"])
    }
}
