package presentation.jobs

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import presentation.jobs.AppDriver.click
import presentation.jobs.AppDriver.tapText
import presentation.jobs.AppDriver.waitFor
import presentation.jobs.AppDriver.waitForText
import stubs.server.ShopServer

/** Product details: the home card shows the offer's selling price; a grade then a variant picked in turn switch the shown offer; a guest adding to the cart is asked to sign in. */
class ProductDetailsJobTest : JobTestBase() {
    @Test
    fun choosingAGradeShowsThatOfferAndAGuestIsAskedToSignInToBuy() {
        AppDriver.launch()
        val home = waitFor("the home's cards") { t -> ShopServer.shop.offers.values.any { it.title in t } }
        val card = openHomeProduct()
        assertTrue(ShopServer.shop.offers.values.first { it.title == card }.price.toString() in home)
        val name = card.substringBefore(" - ")
        waitForText("Description")
        tapText("Excellent")
        val excellent = ShopServer.shop.offers.values.first { "${it.p.name} ${it.variant}" == name && it.grade.title == "Excellent" }
        waitFor("the Excellent offer") { t -> excellent.title in t && t.any { "%,.2f".format(excellent.price) in it } }
        val other = ShopServer.shop.offers.values.first { it.p == excellent.p && it.grade == excellent.grade && it.variant != excellent.variant }
        tapText(other.variant)
        waitFor("the ${other.variant} offer") { t -> other.title in t && t.any { "%,.2f".format(other.price) in it } }
        click("Add to Cart")
        waitForText("Sign in or create account")
        assertEquals(emptyMap<String, Any>(), ShopServer.shop.carts.filterValues { it.lines.isNotEmpty() })
    }
}
