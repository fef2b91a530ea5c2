package presentation.jobs

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import presentation.jobs.AppDriver.click
import presentation.jobs.AppDriver.type
import presentation.jobs.AppDriver.waitFor
import presentation.jobs.AppDriver.waitForText

/** The customer withdraws part of the wallet to a saved bank account. */
class WalletWithdrawJobTest : JobTestBase() {
    @Test
    fun aWithdrawalOfAValidAmountLeavesTheWallet() {
        Shopper.call("addUserBankForWithdrawal", "name" to "Demo User", "bank_name" to "Emirates Bank", "account_number" to "123456789012")
        Shopper.signIn()
        AppDriver.launch()
        click("Profile")
        AppDriver.tapIcon("Wallet")
        click("Request Withdrawal")
        waitForText("Emirates Bank")
        type("Amount", "50")
        click("Transfer Money")
        waitForText("Amount must be greater than 100.")
        type("Amount", "150")
        click("Transfer Money")
        waitFor("the withdrawal on the server") { Shopper.demo.wallet == 350.0 }
    }
}
