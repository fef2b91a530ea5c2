/*
 * Click handler that navigates to the return-order detail route for the order captured at
 * construction; the String it receives does not affect the destination.
 */
package presentation.ui.profile

import androidx.navigation.NavController
import data.remote.dto.returnmanagement.orderlist.ReturnOrders
import io.ktor.util.encodeBase64
import presentation.ui.main.navigation.ScreenNav

class ReturnOrderDetailClick(
    private val order: ReturnOrders,
    private val navController: NavController
) : (String) -> Unit {
    override fun invoke(it: String) {
        // The order id is passed Base64-encoded as the route's "data" argument
        val encodedId = order.id.toString().encodeBase64()
        // Example: id 42 becomes "42", which encodes to "NDI=", so the route ends with
        // "?data=NDI=".
        navController.navigate(ScreenNav.ReturnOrderDetailScreen.route + "?data=$encodedId")
    }
}
