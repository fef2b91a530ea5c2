package presentation.jobs

import com.dorrelin.android.MyApp
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import presentation.jobs.AppDriver.click
import presentation.jobs.AppDriver.tapText
import presentation.jobs.AppDriver.waitForText

/** Categories tab: a parent shows its subcategories, a subcategory opens its products. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApp::class, qualifiers = "w411dp-h891dp")
class CategoriesJobTest {
    companion object { @BeforeClass @JvmStatic fun server() = AppDriver.server() }

    @After fun down() = stopKoin()

    @Test
    fun aSubcategoryOfTheChosenParentOpensItsProducts() {
        AppDriver.launch()
        tapText("Categories")
        waitForText("Android Phones")
        click("Laptops")
        waitForText("Windows Laptops")
        click("MacBook")
        val texts = waitForText("Apple MacBook Air M1")
        assertTrue(texts.toString(), texts.none { it.startsWith("Dell XPS") || it.startsWith("Apple iPhone") })
    }
}
