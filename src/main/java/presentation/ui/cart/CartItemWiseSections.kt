/*
 * Shows one cart item in a full-width, left-aligned column and makes a tap on it open that
 * product's details screen. CartItemLay draws the item and receives the click handler defined
 * here.
 */
package presentation.ui.cart

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import data.remote.dto.cart.CartItem

import domain.model.product.ProductSharedModel
import domain.model.user.User

import presentation.ui.main.navigation.ScreenNav

@Composable
fun CartItemWiseSections(
    cartItem: CartItem,
    user: User?,
    viewModel: CartViewModel,
    navController: NavController
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The click handler does nothing when the item has no additional id, so such an item
        // cannot open a product page.
        CartItemLay(cartItem,
            user,
            viewModel,
            { item ->
                item.additional?.id?.let {
                    // The product id is taken from additional.id as text, not from the item
                    // itself; the name, original image, price and sku come from the item.
                    val model = ProductSharedModel(
                        id = it.toString(),
                        name = item.name,
                        imageUrl = item.itemImages?.original,
                        price = item.price,
                        sku = item.sku
                    )
                    navController.navigate(
                        ScreenNav.ProductDetails.createRoute(
                            model
                        )
                    )
                }
            },
            navController)

    }
}
