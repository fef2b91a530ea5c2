package presentation.jobs

import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.webkit.WebView
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import presentation.jobs.AppDriver.click
import presentation.jobs.AppDriver.waitFor

/** The customer reads one of the shop's help pages from the settings (the page is drawn by a WebView, so its text is read from what the WebView was given). */
class HelpPagesJobTest : JobTestBase() {
    private fun View.pages(): List<String> = if (this is WebView) listOfNotNull(shadowOf(this).lastLoadDataWithBaseURL?.data)
        else (this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).pages() } }.orEmpty()

    @Test
    fun theWarrantyPageShowsTheShopsText() {
        Shopper.signIn()
        AppDriver.launch()
        click("Profile")
        AppDriver.tapIcon("Menu")
        click("Need help?")
        click("Warranty")
        waitFor("the warranty page") { WindowManagerGlobal.getInstance().windowViews.flatMap { it.pages() }.any { "<title>Warranty</title>" in it && "Warranty cover" in it } }
    }
}
