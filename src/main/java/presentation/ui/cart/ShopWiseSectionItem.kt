/*
 * Draws one store section of the cart for a lazy list index. The item at that index is treated as
 * a CartStores. It is passed on with the shared user, view model and navigation controller, so
 * every section uses the same instances.
 */
package presentation.ui.cart

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavController

import data.remote.dto.cart.CartStores

import domain.model.user.User

/**
 * Item content for each store placed with
 * [androidx.compose.foundation.lazy.LazyListScope.items].
 */
class ShopWiseSectionItem(
    private val items: List<Any?>,
    private val userData: User,
    private val viewModel: CartViewModel,
    private val navController: NavController
) {

    @Composable
    operator fun invoke(
        itemScope: LazyItemScope,
        index: Int
    ) {
        val item = items[index]
        /* unsafe cast */
        val store = item as CartStores
        CartShopWiseSection(
            store,
            userData,
            viewModel,
            navController
        )
    }

}
