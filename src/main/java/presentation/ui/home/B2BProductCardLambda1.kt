package presentation.ui.home

import analytics.EventLoggerHelper
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController

import data.mapper.toEventItemData
import domain.model.user.User

import listeners.ProductListener
import presentation.ui.main.navigation.ScreenNav

import unnamed.HomeSectionProduct

/**
 * Holds a product card's arguments so its action can be passed as a no-argument function.
 */
class B2BProductCardLambda1(
    val user: User,
    val controller: NavController,
    val product: HomeSectionProduct,
    val listener: ProductListener,
    val state: MutableState<*>
) : () -> Any? {
    override fun invoke(): Any? {
        // Guests are sent to sign in instead of toggling the wishlist; an add is logged before the flip.
        if (user.isGuestUser == true) return controller.navigate(ScreenNav.UserAuthModule.route)
        @Suppress("UNCHECKED_CAST") val isWishlistItem = state as MutableState<Boolean?>
        if (isWishlistItem.value == false) {
            EventLoggerHelper.logItemAddToWishlistEvent(product.toEventItemData(), user.getChannelCurrency())
        }
        isWishlistItem.value = isWishlistItem.value != true
        return listener.onProductWishListClicked(product)
    }
}
