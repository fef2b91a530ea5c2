/*
 * Adds the first home product to the signed-in user's cart, then lowers that offer's stock on the
 * shop to 2 and raises its quantity twice. The first raise reaches 2 on the server and in the
 * total, and the second is refused with a stock message.
 */
package presentation.jobs

import org.junit.Assert.assertEquals
import org.junit.Test
import presentation.jobs.AppDriver.click
import presentation.jobs.AppDriver.tapIcon
import presentation.jobs.AppDriver.tapText
import presentation.jobs.AppDriver.waitFor
import presentation.jobs.AppDriver.waitForText
import stubs.server.ShopServer

/** Cart: a product added from its details shows in the cart; its quantity goes up, but not past the stock left. */
class CartQuantityJobTest : JobTestBase() {
    @Test
    fun anAddedProductsQuantityRisesUpToTheStockLeft() {
        Shopper.signIn()
        val user = Shopper.demo
        AppDriver.launch()
        val card = openHomeProduct()
        click("Add to Cart")
        waitForText("Item Added to Cart")
        val lines = ShopServer.shop.carts.getValue("u:${user.id}").lines
        val offer = ShopServer.shop.offers.getValue(lines.keys.single())
        // This is set after adding, while the cart holds 1, so raising to 2 is allowed and raising
        // to 3 is refused.
        offer.stock = 2
        tapIcon("Back")
        tapText("Cart")
        waitForText(card.substringBefore(" - "))
        tapIcon("Increase")
        waitFor("quantity 2") { lines[offer.id] == 2 && "Total (2 items)" in it }
        tapIcon("Increase")
        waitForText("Only 2 left in stock.")
        assertEquals(2, lines[offer.id])
    }
}
