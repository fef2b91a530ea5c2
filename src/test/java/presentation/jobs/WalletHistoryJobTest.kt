package presentation.jobs

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import presentation.jobs.AppDriver.click
import presentation.jobs.AppDriver.type
import presentation.jobs.AppDriver.waitFor
import presentation.jobs.AppDriver.waitForText

/** The customer opens the wallet from the profile and reads its history. */
class WalletHistoryJobTest : JobTestBase() {
    @Test
    fun theWalletListsTheCustomersTransactions() {
        Shopper.demo.wallet = 60.0
        Shopper.signIn()
        AppDriver.launch()
        click("Profile")
        AppDriver.tapIcon("Wallet")
        waitForText("Welcome credit")
        // Less than 100 to transfer: the app says so instead of opening the withdrawal.
        click("Request Withdrawal")
        waitForText("Amount must be greater than 100.")
    }
}
