/*
 * Without signing in, opens the Categories tab, switches the parent to Laptops and opens the
 * MacBook subcategory. It checks that the list shows a MacBook but no Dell XPS or iPhone title.
 */
package presentation.jobs

import org.junit.Assert.assertTrue
import org.junit.Test
import presentation.jobs.AppDriver.click
import presentation.jobs.AppDriver.tapText
import presentation.jobs.AppDriver.waitForText

/** Categories tab: a parent shows its subcategories, a subcategory opens its products. */
class CategoriesJobTest : JobTestBase() {
    @Test
    fun aSubcategoryOfTheChosenParentOpensItsProducts() {
        AppDriver.launch()
        tapText("Categories")
        waitForText("Android Phones")
        click("Laptops")
        waitForText("Windows Laptops")
        click("MacBook")
        val texts = waitForText("Apple MacBook Air M1")
        // Passing the texts as the message lists everything on screen when the check fails.
        assertTrue(texts.toString(), texts.none { it.startsWith("Dell XPS") || it.startsWith("Apple iPhone") })
    }
}
