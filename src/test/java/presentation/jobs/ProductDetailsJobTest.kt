package presentation.jobs

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import presentation.jobs.AppDriver.click
import presentation.jobs.AppDriver.tapText
import presentation.jobs.AppDriver.text
import presentation.jobs.AppDriver.waitFor
import presentation.jobs.AppDriver.waitForText
import stubs.server.ShopServer

/** Product details: the home card shows the offer's selling price, the page similar products; a grade then a variant picked in turn switch the shown offer, which stays picked after the full-size photos; a sold-out offer can't be added; a guest adding to the cart is asked to sign in. */
class ProductDetailsJobTest : JobTestBase() {
    @Test
    fun choosingAGradeShowsThatOfferAndAGuestIsAskedToSignInToBuy() {
        AppDriver.launch()
        val home = waitFor("the home's cards") { t -> ShopServer.shop.offers.values.any { it.title in t } }
        val card = openHomeProduct()
        assertTrue(ShopServer.shop.offers.values.first { it.title == card }.price.toString() in home)
        val name = card.substringBefore(" - ")
        waitForText("Description")
        val shown = ShopServer.shop.offers.values.first { it.title == card }.p
        waitFor("similar products") { t -> ShopServer.shop.offers.values.any { it.p != shown && it.p.cat == shown.cat && it.title in t } }
        tapText("Excellent")
        val excellent = ShopServer.shop.offers.values.first { "${it.p.name} ${it.variant}" == name && it.grade.title == "Excellent" }
        waitFor("the Excellent offer") { t -> excellent.title in t && t.any { "%,.2f".format(excellent.price) in it } }
        val other = ShopServer.shop.offers.values.first { it.p == excellent.p && it.grade == excellent.grade && it.variant != excellent.variant }
        tapText(other.variant)
        waitFor("the ${other.variant} offer") { t -> other.title in t && t.any { "%,.2f".format(other.price) in it } }
        // The pick stays after the full-size photos (the page loads again, now with a sold-out grade of that variant).
        val soldOut = ShopServer.shop.offers.values.first { it.p == other.p && it.variant == other.variant && it.grade != other.grade }.apply { stock = 0 }
        AppDriver.tap("the photo") { n -> SemanticsActions.OnClick in n.config && n.children.all { it.text() == null } &&
            n.parent?.config?.contains(SemanticsProperties.HorizontalScrollAxisRange) == true }
        waitFor("the photos alone") { "Add to Cart" !in it }
        click("✕")
        waitFor("the ${other.variant} offer after the photos") { t -> other.title in t }
        // A sold-out offer's Add to Cart shows it can't be added.
        tapText(soldOut.grade.title)
        waitFor("the ${soldOut.title} offer, not to be added") { t -> soldOut.title in t &&
            AppDriver.nodes().any { n -> n.text() == "Add to Cart" && generateSequence(n) { it.parent }.any { SemanticsProperties.Disabled in it.config } } }
        tapText(other.grade.title)
        waitForText(other.title)
        click("Add to Cart")
        waitForText("Sign in or create account")
        assertEquals(emptyMap<String, Any>(), ShopServer.shop.carts.filterValues { it.lines.isNotEmpty() })
    }
}
