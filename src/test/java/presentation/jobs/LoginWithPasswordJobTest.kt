package presentation.jobs

import com.dorrelin.android.MyApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import presentation.jobs.AppDriver.click
import presentation.jobs.AppDriver.typeAt
import presentation.jobs.AppDriver.waitForText
import storage.UserManager
import stubs.server.ShopServer

/** Logs in from the Profile tab with e-mail and password; a wrong password first shows the shop's refusal. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApp::class, qualifiers = "w411dp-h891dp")
class LoginWithPasswordJobTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = AppDriver.server()
    }

    @After fun down() = stopKoin()

    private val user get() = GlobalContext.get().get<UserManager>().getUser()
    private val demo get() = ShopServer.shop.users.first { it.email == "demo@example.com" }

    @Test
    fun logsInWithPasswordAfterAWrongOne() {
        AppDriver.launch()
        click("Profile")
        click("Login Now!")
        click("Continue")
        waitForText("Email cannot be empty")
        typeAt(0, "demo@example.com")
        click("Continue")
        waitForText("Get an OTP on your Email")
        typeAt(0, "Wrong123")
        click("Sign In", 1)
        waitForText("These credentials do not match our records.")
        typeAt(0, "Passw0rd!")
        click("Sign In", 1)
        waitForText("Hello Demo")
        assertEquals("demo@example.com", user!!.userEmail)
    }
}
