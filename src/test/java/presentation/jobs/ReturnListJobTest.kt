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

/** The customer finds a return request among the returns in the profile. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApp::class, qualifiers = "w411dp-h891dp")
class ReturnListJobTest {
    companion object { @BeforeClass @JvmStatic fun server() = AppDriver.server() }

    @After fun down() = stopKoin()

    @Test
    fun theReturnsTabListsTheRequest() {
        Shopper.signIn()
        val rma = Shopper.returned()
        AppDriver.launch()
        click("Profile")
        click("Returns")
        waitForText("Return Id# $rma")
    }
}
