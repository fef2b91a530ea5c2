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

/** Signs out from the settings; the first confirmation is declined and keeps the user in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApp::class, qualifiers = "w411dp-h891dp")
class LogoutJobTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = AppDriver.server()
    }

    @After fun down() = stopKoin()

    private val user get() = GlobalContext.get().get<UserManager>().getUser()
    private val demo get() = ShopServer.shop.users.first { it.email == "demo@example.com" }

    @Test
    fun logsOutAfterDecliningOnce() {
        AppDriver.launch()
        AppDriver.logIn()
        click("Menu")
        click("Sign Out")
        waitForText("Are you sure you want to logout?")
        AppDriver.clickExact("No")
        click("Sign Out")
        AppDriver.clickExact("Yes")
        AppDriver.waitFor("signed out") { user?.userID == null }
        click("Back")
        waitForText("Login Now!")
    }
}
