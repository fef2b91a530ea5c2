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

/** Changes the profile's phone number with a code sent to it; a wrong code first shows the shop's refusal. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApp::class, qualifiers = "w411dp-h891dp")
class EditProfilePhoneJobTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = AppDriver.server()
    }

    @After fun down() = stopKoin()

    private val user get() = GlobalContext.get().get<UserManager>().getUser()
    private val demo get() = ShopServer.shop.users.first { it.email == "demo@example.com" }

    @Test
    fun changesPhoneAfterAWrongCode() {
        AppDriver.launch()
        AppDriver.logIn()
        click("Menu")
        waitForText("Change your password")
        click("Profile")
        waitForText("971501234567")
        AppDriver.type("Phone Number", "971509876543")
        click("Verify")
        waitForText("Verify mobile number")
        AppDriver.waitFor("code sent") { ShopServer.lastOtp("971509876543") != null }
        typeAt(-1, "000000")
        click("Continue")
        waitForText("The OTP you entered is invalid.")
        typeAt(-1, ShopServer.lastOtp("971509876543")!!)
        click("Continue")
        AppDriver.waitFor("phone changed") { demo.phone == "971509876543" }
    }
}
