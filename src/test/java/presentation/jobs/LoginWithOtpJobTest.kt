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

/** Logs in with a code sent to the e-mail; a wrong code first shows the shop's refusal. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApp::class, qualifiers = "w411dp-h891dp")
class LoginWithOtpJobTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = AppDriver.server()
    }

    @After fun down() = stopKoin()

    private val user get() = GlobalContext.get().get<UserManager>().getUser()
    private val demo get() = ShopServer.shop.users.first { it.email == "demo@example.com" }

    @Test
    fun logsInWithOtpAfterAWrongOne() {
        AppDriver.launch()
        click("Profile")
        click("Login Now!")
        typeAt(0, "demo@example.com")
        click("Continue")
        click("Get an OTP on your Email")
        waitForText("We have sent a verification code")
        typeAt(0, "000000")
        click("Continue")
        waitForText("The OTP you entered is invalid.")
        typeAt(0, ShopServer.lastOtp("demo@example.com")!!)
        click("Continue")
        waitForText("Hello Demo")
        assertEquals("demo@example.com", user!!.userEmail)
    }
}
