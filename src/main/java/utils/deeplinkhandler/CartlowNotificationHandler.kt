/*
 * Turns a back-office notification payload into navigation based on its case-insensitive "type"
 * entry, and reads an "id" entry for the secondary-home and order screens.
 */
package utils.deeplinkhandler

import androidx.navigation.NavController
import io.ktor.http.encodeURLParameter
import presentation.ui.main.navigation.BottomNavScreenState
import presentation.ui.main.navigation.ScreenNav

fun CartlowBackOfficeNotificationHandler(userInfo: Map<String, Any>, navController: NavController) {
    // A missing or non-String type returns without navigating.
    val type = userInfo["type"] as? String ?: return
    // Any unrecognised type goes to the literal "home" route.
    when(type.lowercase()){
        "buyback" -> navController.navigate("buyback")
        "home" -> navController.navigate(BottomNavScreenState.Home.route)
        "cart" -> navController.navigate(BottomNavScreenState.Cart.route)
        "wishlist" -> navController.navigate(BottomNavScreenState.WishList.route)
        "student-discount" -> navController.navigate("student_discount")
        "secondary_home" -> {
            // Without an id nothing happens; any value type is turned into text with toString.
            val id = userInfo["id"]?.toString() ?: return
            navController.navigate("secondary_home/$id")
        }
        "orderstatus" -> {
            val id = userInfo["id"]?.toString() ?: return
            // The id is URL-encoded so it stays one route segment.
            navController.navigate(ScreenNav.OrderDetails.createRoute(id.encodeURLParameter()))
        }
        else -> navController.navigate("home")
    }
}
