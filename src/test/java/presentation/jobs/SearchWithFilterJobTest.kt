/*
 * Checks search in one session. First, a query with no match must bring up the empty-results
 * message. Then a "phone" query's full results, filtered to the Samsung brand, must show Samsung
 * Galaxy names and no Apple iPhone or Google Pixel ones.
 */
package presentation.jobs

import org.junit.Assert.assertTrue
import org.junit.Test
import presentation.jobs.AppDriver.click
import presentation.jobs.AppDriver.tapText
import presentation.jobs.AppDriver.typeAt
import presentation.jobs.AppDriver.waitFor
import presentation.jobs.AppDriver.waitForText

/** Search: a query nothing matches says so; a query's results narrowed by a brand filter keep that brand only. */
class SearchWithFilterJobTest : JobTestBase() {
    @Test
    fun aBrandFilterNarrowsTheResultsAndANonsenseQueryFindsNothing() {
        AppDriver.launch()
        tapText("Search")
        typeAt(0, "zzqx")
        waitForText("Try your luck with another search")
        typeAt(0, "phone")
        click("See all")
        waitForText("Apple iPhone")
        click("Filter")
        tapText("Brand")
        tapText("Samsung")
        click("Apply")
        // waitFor hands back the screen's texts once the condition holds, and the Pixel check
        // reuses them.
        val texts = waitFor("Samsung only") { t -> t.any { it.startsWith("Samsung Galaxy") } && t.none { it.startsWith("Apple iPhone") } }
        assertTrue(texts.none { it.startsWith("Google Pixel") })
    }
}
