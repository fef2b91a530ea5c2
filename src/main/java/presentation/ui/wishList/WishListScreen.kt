/*
 * Renders the wishlist tab for the signed-in user, or a login prompt when there is none.
 * WishlistScreen collects two state flows from WishlistViewModel and starts a fetch in three
 * cases: when the user id changes, on pull-to-refresh, and when the second flow reports Success.
 * SetWishListData turns the items result into a shimmer skeleton, an empty screen or a lazy list
 * of cards whose actions call back into the view model. Each fetch is preceded by
 * updateIsItemsLoaded(false), and SetWishListData reads that flag to decide whether the Loading
 * state shows the skeleton.
 */
package presentation.ui.wishList

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import data.remote.dto.wishlist.WishlistItems
import domain.model.product.ProductSharedModel
import org.koin.compose.viewmodel.koinViewModel
import presentation.components.CommonTopBar
import presentation.components.LoadingDialog
import presentation.components.VerticalSpacer
import presentation.ui.EmptyLoginScreen
import presentation.ui.WishListEmptyScreen
import presentation.ui.main.navigation.ScreenNav
import presentation.ui.main.navigation.resetToStartDestination
import presentation.ui.theme.LocalUser
import presentation.ui.theme.lightBackgroundColor
import presentation.ui.utils.CartShimmerSkeleton
import utils.ApiResultResource
import utils.PullToRefreshBox

@Composable
fun WishlistScreen(
    navController: NavController,
    wishlistViewModel: WishlistViewModel = koinViewModel(),
) {
    // The items result is read through a delegate, while the second state stays a State object and
    // is read with .value in the when below.
    val wishlistData by wishlistViewModel.wishlistState.collectAsStateWithLifecycle()
    val wishlistOtherState =wishlistViewModel.wishlistOtherState.collectAsStateWithLifecycle()


    val user= LocalUser.current
    // Keyed on the user id, so this runs on first composition and again each time the id changes;
    // when there is no user nothing is fetched.
    LaunchedEffect(user?.userID) {
        if (user?.userID != null) {
            // Clearing the flag before fetching makes SetWishListData draw the shimmer skeleton
            // while the result is Loading.
            wishlistViewModel.updateIsItemsLoaded(false)
            wishlistViewModel.fetchWishlistData()
        }
    }


    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(lightBackgroundColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CommonTopBar(
            isSearchBarShow = false,
            setSearchBarBorderColor = true,
            openSearchHistoryScreen = { navController.navigate(ScreenNav.SearchHistory.route) },
            updateSearchViewModel = {},
            navigateToDashBoardScreen = { navController.resetToStartDestination() }
        )


        VerticalSpacer(10.dp)

        // Refreshing repeats the same reset-then-fetch as the user effect and does nothing while
        // signed out.
        PullToRefreshBox(
            onRefresh = {
                if (user?.userID != null) {
                    wishlistViewModel.updateIsItemsLoaded(false)
                    wishlistViewModel.fetchWishlistData()
                }
            }
        ) {
            if (user?.userID != null) {
                SetWishListData(wishlistData, wishlistViewModel, navController)
            } else {
                EmptyLoginScreen {
                    navController.navigate(ScreenNav.UserAuthModule.route)
                }
            }
        }
        // Only Success has an effect here; Error and Loading draw nothing.
        when (wishlistOtherState.value) {
            is ApiResultResource.Error -> {

            }

            is ApiResultResource.Loading -> {

            }

            is ApiResultResource.Success -> {
                // Reload the wishlist once another wishlist action succeeded
                LaunchedEffect(Unit) {
                    // An effect keyed on Unit launches once each time this branch enters
                    // composition, so a state that stays Success does not refetch on every
                    // recomposition; leaving Success and returning to it triggers one more reload.
                    wishlistViewModel.updateIsItemsLoaded(false)
                    wishlistViewModel.fetchWishlistData()
                }

            }
        }

    }
}

/**
 * Handles displaying wishlist data with different UI states.
 * @param wishlistData The API result resource containing wishlist data.
 * @param viewModel The view model managing wishlist data.
 * @param navController The navigation controller for navigation actions.
 */
@Composable
fun SetWishListData(
    wishlistData: ApiResultResource<List<WishlistItems>>,
    viewModel: WishlistViewModel,
    navController: NavController,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(lightBackgroundColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        when (wishlistData) {
            is ApiResultResource.Loading -> {
                // While loading, the skeleton shows only if isItemsLoaded is false; otherwise this
                // column stays blank.
                if (!viewModel.isItemsLoaded.value) {
                    CartShimmerSkeleton()
                }
            }

            is ApiResultResource.Success -> {
                LoadingDialog(false)
                val wishlistItems = wishlistData.value
                // An empty list shows WishListEmptyScreen, whose action returns to the start
                // destination; the LazyColumn below is still composed but has no rows.
                if (wishlistItems.isEmpty()) {
                    WishListEmptyScreen {
                        navController.resetToStartDestination()
                    }
                }

                LazyColumn(
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    // Each row is keyed by the item's id, or by its hashCode when the id is null,
                    // and keys must be distinct across the list. A row whose product is null
                    // renders nothing. Move-to-cart sends product.id, while remove and the details
                    // route use the wishlist item's mpProductId.
                    items(
                        wishlistItems,
                        key = { it.id ?: it.hashCode() }
                    ) { wishlistItem ->
                        wishlistItem.product?.let { product ->
                            WishlistItemCard(
                                item = product,
                                onMoveToCartClick = {
                                    viewModel.moveItemWishlistToCard(product.id.toString())
                                }, onRemoveFromWishlistClick = {
                                    viewModel.addRemoveItemWishlist(wishlistItem.mpProductId.toString())
                                }, onItemClicked = {
                                    navController.navigate(
                                        ScreenNav.ProductDetails.createRoute(
                                            ProductSharedModel(
                                                wishlistItem.mpProductId.toString(),
                                                product.name,
                                                product.getImageUrl(),
                                                product.price?.toString(),
                                                product.sku
                                            )
                                        )
                                    )
                                }
                            )
                        }
                    }
                }
            }

            is ApiResultResource.Error -> {
                // A failed load shows the same empty screen as an empty wishlist, so the user sees
                // no difference between the two.
                WishListEmptyScreen {
                    navController.resetToStartDestination()
                }
            }
        }
    }
}
