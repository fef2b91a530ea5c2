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

/** The customer withdraws part of the wallet to a saved bank account. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApp::class, qualifiers = "w411dp-h891dp")
class WalletWithdrawJobTest {
    companion object { @BeforeClass @JvmStatic fun server() = AppDriver.server() }

    @After fun down() = stopKoin()

    @Test
    fun aWithdrawalOfAValidAmountLeavesTheWallet() {
        Shopper.call("addUserBankForWithdrawal", "name" to "Demo User", "bank_name" to "Emirates Bank", "account_number" to "123456789012")
        Shopper.signIn()
        AppDriver.launch()
        click("Profile")
        Shopper.tap("Wallet")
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
