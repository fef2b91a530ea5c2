/*
 * Checks that an order-status notification payload opens the order details screen with the order's
 * id as its argument. A bare NavController gets a ComposeNavigator and a graph of two
 * destinations, a start screen and the order details route. The handler then has a real route to
 * navigate to. The numeric id 4711 must arrive as the string "4711".
 */
package utils.deeplinkhandler

import androidx.navigation.NavController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import presentation.ui.main.navigation.ScreenNav

@RunWith(RobolectricTestRunner::class)
class NotificationHandlerTest {

    @Test
    fun anOrderStatusNotificationOpensThatOrder() {
        val nav = NavController(RuntimeEnvironment.getApplication())
        nav.navigatorProvider.addNavigator(ComposeNavigator())
        nav.graph = nav.createGraph(startDestination = "start") {
            composable("start") {}
            composable(ScreenNav.OrderDetails.route) {}
        }

        CartlowBackOfficeNotificationHandler(mapOf("type" to "orderstatus", "id" to 4711), nav)

        assertEquals(ScreenNav.OrderDetails.route, nav.currentDestination?.route)
        assertEquals("4711", nav.currentBackStackEntry?.arguments?.getString(ScreenNav.OrderDetails.orderID))
    }
}
