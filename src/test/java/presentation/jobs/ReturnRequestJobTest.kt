/*
 * Drives the app through a return request and checks both the screen and the returns ShopServer
 * records. The customer is signed in and a delivered order is made before launching, because the
 * stored session must exist when the app starts. The test opens that order's details, starts a
 * return, ticks the item and submits without a reason. That must paint the reason label red and
 * send nothing. After a reason is picked and a photo is uploaded, the request reaches the server
 * with that reason and a file address under the server's /files/ path. Last, the same menu's
 * warranty entry must open a form titled for the claim rather than for the return.
 */
package presentation.jobs

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.TextLayoutResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import presentation.jobs.AppDriver.click
import presentation.jobs.AppDriver.tapIcon
import presentation.jobs.AppDriver.text
import presentation.jobs.AppDriver.tapText
import presentation.jobs.AppDriver.waitFor
import presentation.jobs.AppDriver.waitForText
import stubs.server.ShopServer

/** The customer asks to return a delivered order's item from its details' "More" menu (each item needs a reason), with a photo; a warranty claim's form is titled so. */
class ReturnRequestJobTest : JobTestBase() {
    @Test
    fun aDeliveredItemIsReturnedWithAReasonAndAPhoto() {
        Shopper.signIn()
        val id = Shopper.deliveredOrder()
        // Filters again on every call, so the waits and checks below see returns recorded after
        // the lambda was made, and only those for this order.
        val asked = { ShopServer.shop.returns.filter { it["order_id"] == id } }
        val activity = AppDriver.launch()
        click("Profile")
        tapText("Delivered")
        click("Order#-$id")
        tapIcon("More")
        tapText("Return")
        AppDriver.tap("the item's box") { SemanticsProperties.ToggleableState in it.config }
        click("olicy")
        click("Submit request")
        // Asks the node for its drawn text layout through the semantics action, to read the colour
        // the label is painted in; single() requires that exactly one layout comes back.
        val shown = AppDriver.nodes().first { it.text() == "Select a Reason" }.let { n ->
            mutableListOf<TextLayoutResult>().also { n.config[SemanticsActions.GetTextLayoutResult].action!!(it) }.single() }
        assertEquals(Color.Red, shown.layoutInput.style.color)
        // The first submit, still without a reason, must not have sent anything.
        assertTrue(asked().isEmpty())
        click("Select a Reason")
        click("Item is defective")
        click("Please tap here to upload")
        Shopper.pickPhoto(activity)
        waitForText("All images uploaded successfully")
        click("Submit request")
        waitFor("the return on the server") { asked().isNotEmpty() }
        assertEquals("Item is defective", ((asked().single()["items"] as List<*>).single() as Map<*, *>)["reason"])
        assertTrue((asked().single()["images"] as List<*>).single().toString().startsWith("${ShopServer.url}/files/"))
        waitForText("Your return request has been submitted.")
        tapIcon("More")
        tapText("Claim Warranty")
        waitFor("the warranty claim's form") { t -> "Submit request" in t && "Claim Warranty" in t && "Return Order" !in t }
    }
}
