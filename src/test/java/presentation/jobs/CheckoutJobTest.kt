package presentation.jobs

import org.junit.Assert.assertEquals
import org.junit.Test
import presentation.jobs.AppDriver.click
import presentation.jobs.AppDriver.typeAt
import presentation.jobs.AppDriver.waitFor
import presentation.jobs.AppDriver.waitForText
import stubs.server.ShopServer

/** Checkout: a new address (an incomplete form is refused; its other number is confirmed by a code, a wrong one refused), cash on delivery, then the order's success screen; the next checkout offers the saved address. */
class CheckoutJobTest : JobTestBase() {
    @Test
    fun anOrderPaidCashOnDeliveryIsPlacedToTheNewAddressAndShownAsSuccessful() {
        Shopper.signIn()
        val user = Shopper.demo
        AppDriver.launch()
        toCheckout()
        click("Save Address")
        waitFor("the form's checks") { t -> t.count { it == "Required" } >= 3 }
        saveNewAddress("551234567")
        click("Send OTP")
        typeAt(0, "000000")
        click("Continue")
        waitForText("The OTP you entered is invalid.")
        typeAt(0, ShopServer.lastOtp("971551234567")!!)
        click("Continue")
        click("Cash on delivery")
        click("Place Order")
        waitForText("Thank you for your order")
        val order = ShopServer.shop.orders.single { it.userId == user.id }
        waitForText("${order.id}")
        assertEquals("cashondelivery" to "Deira", order.payment to order.address["state"])
        click("Continue shopping")
        waitForText("Top deals")
        toCheckout()
        waitForText("Villa 12, Street 5")
        click("Proceed")
        click("Cash on delivery")
        click("Place Order")
        waitForText("Thank you for your order")
        val placed = ShopServer.shop.orders.filter { it.userId == user.id }
        assertEquals(2 to listOf(order.address["id"]), placed.size to (placed.map { it.address } + user.addresses).map { it["id"] }.distinct())
    }
}
