/*
 * Turns a click on a buy-back order into navigation to the buy-back screen: it converts the order
 * into a confirmation item and stores it in the shared navigation cache under status "order", then
 * navigates. The click's string argument is not used.
 */
package presentation.ui.profile

import androidx.navigation.NavController
import data.remote.dto.buyback.orderlist.BuyBackOrder
import io.ktor.util.encodeBase64
import presentation.ui.buyback.BuyBackRequestModel
import presentation.ui.buyback.NavCache
import presentation.ui.main.navigation.ScreenNav

internal class BuyBackOrderClick(
    private val order: BuyBackOrder,
    private val navController: NavController
) : (String) -> Unit {

    override fun invoke(it: String) {
        order.id.toString().encodeBase64()
        val confirmationItem = order.toBuyBackConfirmationItemModel()
        // This cache write happens before navigate, so the shared request already holds this order
        // when the route change is made.
        NavCache.buyBackRequest = BuyBackRequestModel(item = confirmationItem, status = "order")
        navController.navigate(ScreenNav.BuyBackScreen.route)
    }
}
