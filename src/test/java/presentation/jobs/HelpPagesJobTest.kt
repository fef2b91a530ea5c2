package presentation.jobs

import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.webkit.WebView
import java.net.URL
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import presentation.jobs.AppDriver.click
import presentation.jobs.AppDriver.waitFor

/** The customer opens the contact page and reads one of the shop's help pages from the settings, each page's arrow leading back (pages are drawn by a WebView, so they are read from what the WebView was given). */
class HelpPagesJobTest : JobTestBase() {
    private fun View.webViews(): List<WebView> = if (this is WebView) listOf(this)
        else (this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).webViews() } }.orEmpty()
    private fun shown(what: (WebView) -> String?) = WindowManagerGlobal.getInstance().windowViews.flatMap { it.webViews() }.mapNotNull(what)

    @Test
    fun theContactPageAndTheWarrantyPageShowTheShopsText() {
        Shopper.signIn()
        AppDriver.launch()
        click("Profile")
        AppDriver.tapIcon("Menu")
        click("Contact us")
        waitFor("the contact page") { shown { shadowOf(it).lastLoadedUrl }.any { it.startsWith("http") && "+971 4 000 0000" in URL(it).readText() } }
        AppDriver.tapIcon("Back")
        click("Need help?")
        click("Warranty")
        waitFor("the warranty page") { shown { shadowOf(it).lastLoadDataWithBaseURL?.data }.any { "<title>Warranty</title>" in it && "Every device carries a one year warranty." in it } }
        AppDriver.tapIcon("Back")
        AppDriver.waitForText("Warranty")
    }
}
