/*
 * Hands the cart listing result to SetCartData along with the user, both view models and the
 * navigation controller, which renders it.
 */
package presentation.ui.cart

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavHostController

import data.remote.dto.cart.CartListingResponse

import domain.model.user.User

import presentation.ui.home.CartlowSharedViewModel

import utils.ApiResultResource

@Composable
fun CartScreenDataContent(
    viewModel: CartViewModel,
    navController: NavHostController,
    userData: User?,
    sharedViewModel: CartlowSharedViewModel,
    cartData: State<ApiResultResource<CartListingResponse>>
) {
    // Reading cartData.value here subscribes this composable to the state, so each new result
    // recomposes it and reaches SetCartData.
    SetCartData(
        response = cartData.value,
        viewModel = viewModel,
        navController = navController,
        user = userData,
        sharedViewModel = sharedViewModel
    )
}
