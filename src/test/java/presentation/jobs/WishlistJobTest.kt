/*
 * Moves one product from the cart to the wishlist and back, checking the server's records after
 * each move. The wishlist must hold exactly the cart line's offer id while the cart empties.
 * Moving back must leave the wishlist empty and restore that offer with quantity 1.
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

/** Wishlist: a cart item moved to the wishlist shows on the Wishlist tab and moves back to the cart from there. */
class WishlistJobTest : JobTestBase() {
    @Test
    fun anItemMovesFromTheCartToTheWishlistAndBack() {
        Shopper.signIn()
        val user = Shopper.demo
        AppDriver.launch()
        // The title is cut at " - " so the Wishlist tab can be matched on the name part alone.
        val name = openHomeProduct().substringBefore(" - ")
        click("Add to Cart")
        waitForText("Item Added to Cart")
        val lines = ShopServer.shop.carts.getValue("u:${user.id}").lines
        // single() requires that the add left exactly one cart line.
        val offerId = lines.keys.single()
        tapIcon("Back")
        tapText("Cart")
        click("Move to Wishlist")
        waitFor("moved") { user.wishlist == setOf(offerId) && lines.isEmpty() }
        tapText("Wishlist")
        waitForText(name)
        click("Move to Cart")
        waitFor("moved back") { user.wishlist.isEmpty() && lines.isNotEmpty() }
        assertEquals(mapOf(offerId to 1), lines.toMap())
    }
}
