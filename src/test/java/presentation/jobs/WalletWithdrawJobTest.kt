package presentation.jobs

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowChoreographer
import presentation.jobs.AppDriver.click
import presentation.jobs.AppDriver.type
import presentation.jobs.AppDriver.waitFor
import presentation.jobs.AppDriver.waitForText

/** The customer, with no bank account yet, adds one from the withdrawal and withdraws part of the wallet to it, sending it again when the shop refuses it; the wallet's card shows the balance left at once and as the profile reads it. */
class WalletWithdrawJobTest : JobTestBase() {
    @Test
    fun aWithdrawalOfAValidAmountLeavesTheWallet() {
        Shopper.signIn()
        AppDriver.launch()
        click("Profile")
        AppDriver.tapIcon("Wallet")
        // The card shows the wallet balance the profile read (the seeded 500) and what of it can be transferred.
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
        type("Amount", "50")
        click("Transfer Money")
        waitForText("Amount must be greater than 100.")
        // The shop no longer knows the chosen account, so it refuses the first transfer; the same transfer sent again goes through.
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
        // The card shows the balance the withdrawal left, beside the new transferable amount.
        waitFor("the wallet's new balance and transferable balance") { t -> t.count { it == "350.0" } == 2 }
        // Back on the profile, which reads the balance again.
        AppDriver.tapIcon("Back")
        AppDriver.tapIcon("Wallet")
        waitFor("the wallet's new balance") { t -> t.count { it == "350.0" } == 2 }
    }
}
