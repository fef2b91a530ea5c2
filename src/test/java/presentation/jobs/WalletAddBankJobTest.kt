package presentation.jobs

import com.dorrelin.android.MyApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import presentation.jobs.AppDriver.click
import presentation.jobs.AppDriver.type
import presentation.jobs.AppDriver.waitFor
import presentation.jobs.AppDriver.waitForText
import stubs.server.ShopServer

/** The customer adds a bank account for withdrawals from the settings. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApp::class, qualifiers = "w411dp-h891dp")
class WalletAddBankJobTest {
    companion object { @BeforeClass @JvmStatic fun server() = AppDriver.server() }

    @After fun down() = stopKoin()

    @Test
    fun aBankAccountIsAddedAfterTheFormPointsOutAMissingField() {
        Shopper.signIn()
        AppDriver.launch()
        click("Profile")
        Shopper.tap("Menu")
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
