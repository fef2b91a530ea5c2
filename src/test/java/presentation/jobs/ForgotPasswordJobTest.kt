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
import presentation.jobs.AppDriver.typeAt
import presentation.jobs.AppDriver.waitForText
import storage.UserManager
import stubs.server.ShopServer

/** Resets a forgotten password with a code sent to the e-mail, which logs the user in; an empty e-mail first shows the form's message. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApp::class, qualifiers = "w411dp-h891dp")
class ForgotPasswordJobTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = AppDriver.server()
    }

    @After fun down() = stopKoin()

    private val user get() = GlobalContext.get().get<UserManager>().getUser()
    private val demo get() = ShopServer.shop.users.first { it.email == "demo@example.com" }

    @Test
    fun resetsPasswordAfterAnEmptyEmail() {
        AppDriver.launch()
        click("Profile")
        click("Login Now!")
        typeAt(0, "demo@example.com")
        click("Continue")
        click("Forgot password?")
        click("Use Email for Verification")
        click("Continue")
        waitForText("Email is required")
        typeAt(0, "demo@example.com")
        click("Continue")
        waitForText("Just One More Step!")
        typeAt(-1, ShopServer.lastOtp("demo@example.com")!!)
        click("Continue", 1)
        waitForText("Confirm Password")
        typeAt(-2, "N3wPassw0rd!")
        typeAt(-1, "N3wPassw0rd!")
        AppDriver.clickExact("Reset Password")
        AppDriver.waitFor("password reset") { demo.password == "N3wPassw0rd!" && user?.userEmail == "demo@example.com" }
    }
}
