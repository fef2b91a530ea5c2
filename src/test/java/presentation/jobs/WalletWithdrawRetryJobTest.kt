package presentation.jobs

import org.junit.Test
import org.robolectric.shadows.ShadowChoreographer
import presentation.jobs.AppDriver.click
import presentation.jobs.AppDriver.type
import presentation.jobs.AppDriver.waitFor
import presentation.jobs.AppDriver.waitForText

/** The customer adds a bank account from the withdrawal; the shop refuses the first transfer, and the same transfer sent again goes through. */
class WalletWithdrawRetryJobTest : JobTestBase() {
    @Test
    fun aRefusedWithdrawalCanBeSentAgain() {
        Shopper.signIn()
        AppDriver.launch()
        click("Profile")
        AppDriver.tapIcon("Wallet")
        waitFor("the wallet's balance") { t -> t.count { it == "500.0" } == 2 }
        click("Request Withdrawal")
        waitForText("No Bank Account")
        AppDriver.clickExact("Add Bank Account")
        type("A/C Holder Name", "Demo User")
        type("Bank Name", "Emirates Bank")
        type("Account Number", "123456789012")
        type("IBAN Code", "AE070331234567890123456")
        type("Additional Info", "Salary account")
        click("Add Bank Details")
        waitForText("Emirates Bank")
        // The shop no longer knows the chosen account, so it refuses the first transfer.
        val bank = Shopper.demo.banks.single()
        Shopper.demo.banks.clear()
        // Frames follow the clock from here: a button left busy spins for ever and would keep the looper from going idle.
        ShadowChoreographer.setPaused(true)
        type("Amount", "150")
        click("Transfer Money")
        waitForText("Please choose a bank account.")
        Shopper.demo.banks += bank
        click("Transfer Money")
        waitFor("the withdrawal on the server") { Shopper.demo.wallet == 350.0 }
    }
}
