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

/** The customer opens the wallet from the profile and reads its history. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApp::class, qualifiers = "w411dp-h891dp")
class WalletHistoryJobTest {
    companion object { @BeforeClass @JvmStatic fun server() = AppDriver.server() }

    @After fun down() = stopKoin()

    @Test
    fun theWalletListsTheCustomersTransactions() {
        Shopper.demo.wallet = 60.0
        Shopper.signIn()
        AppDriver.launch()
        click("Profile")
        Shopper.tap("Wallet")
        waitForText("Welcome credit")
        // Less than 100 to transfer: the app says so instead of opening the withdrawal.
        click("Request Withdrawal")
        waitForText("Amount must be greater than 100.")
    }
}
