package presentation.jobs

import org.junit.Test
import presentation.jobs.AppDriver.click
import presentation.jobs.AppDriver.tapText
import presentation.jobs.AppDriver.type
import presentation.jobs.AppDriver.typeAt
import presentation.jobs.AppDriver.waitFor
import presentation.jobs.AppDriver.waitForText
import stubs.server.ShopServer

/** A customer whose phone and e-mail no code has confirmed verifies both before the checkout; a wrong phone code keeps the e-mail code good. */
class ECardVerificationJobTest : JobTestBase() {
    @Test
    fun verifiesPhoneAndEmailAfterAWrongPhoneCode() {
        val eve = ShopServer.shop.addUser("eve@example.com", "971505550001", "Passw0rd!", "Eve", "Buyer")
        Shopper.signIn(user = eve)
        AppDriver.launch()
        toCheckout()
        waitForText("Verify Email & Phone Number")
        click("Send OTP")
        waitFor("codes sent") { ShopServer.lastOtp(eve.email) != null && ShopServer.lastOtp(eve.phone) != null }
        type("Enter OTP sent on Email", ShopServer.lastOtp(eve.email)!!)
        typeAt(0, "000000")
        click("Continue")
        waitForText("The OTP you entered is invalid.")
        typeAt(0, ShopServer.lastOtp(eve.phone)!!)
        click("Continue")
        tapText("Checkout")
        waitForText("Save Address")
    }
}
