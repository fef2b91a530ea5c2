/*
 * Acts as a String-to-Unit callback that takes a clicked order ID, URL-encodes it, and navigates
 * to B2B or regular order details depending on the stored user.
 */
package presentation.ui.profile

import androidx.navigation.NavController

import domain.model.user.User

import io.ktor.http.encodeURLParameter

import presentation.ui.main.navigation.ScreenNav

class OrderClickHandler(
    private val localUser: User?,
    private val navController: NavController
) : (String) -> Unit {

    override fun invoke(orderClickedId: String) {
        println("Order ID Selected $orderClickedId")
        // Encoding escapes reserved characters so that the ID fits in a route.
        val encodedId = orderClickedId.encodeURLParameter()
        // A null user and an isB2B of false both take the regular order-details route.
        if (localUser?.isB2B == true) {
            val b2bRoute = ScreenNav.B2bOrderDetails.createRoute( encodedId )
            navController.navigate(b2bRoute)
        } else {
            val b2cRoute = ScreenNav.OrderDetails.createRoute(encodedId)
            navController.navigate(b2cRoute)
        }

    }
}
