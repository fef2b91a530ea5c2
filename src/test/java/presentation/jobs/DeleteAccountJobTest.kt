package presentation.jobs

import com.dorrelin.android.MyApp
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import presentation.jobs.AppDriver.click
import presentation.jobs.AppDriver.waitForText
import storage.UserManager
import stubs.server.ShopServer

/** Deletes the account from the personal info; the first confirmation is cancelled and keeps the account. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApp::class, qualifiers = "w411dp-h891dp")
class DeleteAccountJobTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = AppDriver.server()
    }

    @After fun down() = stopKoin()

    private val user get() = GlobalContext.get().get<UserManager>().getUser()
    private val demo get() = ShopServer.shop.users.first { it.email == "demo@example.com" }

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
        AppDriver.waitFor("account deleted") { demo.deleted }
        waitForText("Top deals")
    }
}
