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

/** The customer switches the country and the language from the settings. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApp::class, qualifiers = "w411dp-h891dp")
class CountryLanguageJobTest {
    companion object { @BeforeClass @JvmStatic fun server() = AppDriver.server() }

    @After fun down() = stopKoin()

    @Test
    fun theCustomerMovesToAnotherCountryAndLanguage() {
        Shopper.signIn()
        AppDriver.launch()
        click("Profile")
        Shopper.tap("Menu")
        Shopper.reveal("Change country & language")
        click("Change country & language")
        click("العربية")
        click("Saudi Arabia")
        click(utils.langauge.Strings.get(utils.langauge.StringKey.CONTINUE_WITH))
        val user = { org.koin.core.context.GlobalContext.get().get<storage.UserManager>().getUser()!! }
        waitFor("the new country") { user().userCountry == "KSA" && user().userLanguage == "ar" }
    }
}
