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

/** Changes the password from the settings; saving with empty fields first shows the form's message. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApp::class, qualifiers = "w411dp-h891dp")
class ChangePasswordJobTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = AppDriver.server()
    }

    @After fun down() = stopKoin()

    private val user get() = GlobalContext.get().get<UserManager>().getUser()
    private val demo get() = ShopServer.shop.users.first { it.email == "demo@example.com" }

    @Test
    fun changesPasswordAfterAnEmptyTry() {
        AppDriver.launch()
        AppDriver.logIn()
        click("Menu")
        click("Change your password")
        click("Save")
        waitForText("Please enter your current password.")
        typeAt(-3, "Passw0rd!")
        typeAt(-2, "N3wPassw0rd!")
        typeAt(-1, "N3wPassw0rd!")
        click("Save")
        AppDriver.waitFor("password changed") { demo.password == "N3wPassw0rd!" && user?.userID == null }
    }
}
