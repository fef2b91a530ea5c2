/*
 * Renders search results as a two-column lazy grid of product cards, plus a checkout bar pinned to
 * the bottom of a box layout. SearchUIController reads its items from SearchViewModel.productList
 * and passes each one to UnifiedProductCardUiForListing. That function builds a ProductListener
 * and picks the B2B card or the consumer card from the user's flag. Taps flow back through the
 * listener: a product tap navigates through the NavController, and a wishlist tap calls the view
 * model. BottomCheckoutStickyLay can only be called inside a BoxScope, because it aligns itself to
 * the box's bottom edge.
 */
package presentation.ui.searchmodule.search

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import domain.model.homedata.HomeScreenData
import domain.model.product.ProductSharedModel
import domain.model.user.User

import listeners.ProductListener

import presentation.components.CommonButton
import presentation.components.CommonHorizontalDivider
import presentation.components.CommonText
import presentation.components.FirstLightSecondBoldText
import presentation.components.HorizontalSpacer
import presentation.components.VerticalSpacer
import presentation.ui.home.B2BProductCardUi
import presentation.ui.home.HomeProductCardUi
import presentation.ui.main.navigation.ScreenNav
import presentation.ui.theme.secondaryColor

import unnamed.HomeSectionProduct

@Composable
fun SearchUIController(data: List<HomeSectionProduct>,
                        viewModel: SearchViewModel, navController: NavController, userData: User?, listState: LazyGridState) {
    // Scroll position is held in the passed LazyGridState, so the caller owns it and can keep or
    // observe it across recompositions.
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = Modifier.fillMaxSize().padding(horizontal = 10.dp),
        state = listState,
        content = {
            val productList = viewModel.productList
            itemsIndexed(productList,
                key = { index,item-> "${item.id}_$index" }
            ) { _, product ->
                UnifiedProductCardUiForListing(product, navController, userData, viewModel)
            }
        }
    )
}

/**
 * Each call builds a fresh listener; the default modifier fixes the card at 180dp wide with 5dp
 * padding, and the grid relies on that default.
 */
@Composable
fun UnifiedProductCardUiForListing(item: HomeSectionProduct, navController: NavController, user: User?, viewModel: SearchViewModel, modifier: Modifier = Modifier.width(180.dp).padding(5.dp)) {
    val listener = object : ProductListener {
        override fun onProductClicked(item: HomeSectionProduct) {
            // Items without mpProductId cannot be opened, so the tap does nothing. The id is
            // passed as a string, and a missing final price stays null instead of becoming text.
            item.mpProductId?.let {
                val model = ProductSharedModel(
                    id = it.toString(),
                    name = item.name,
                    imageUrl = item.baseImage?.original,
                    price = item.prices?.final?.price?.toString(),
                    sku = item.sku,
                )
                navController.navigate(ScreenNav.ProductDetails.createRoute(model))
            }
        }

        override fun onProductWishListClicked(item: HomeSectionProduct) {
            // The wishlist uses the same mpProductId as navigation, not item.id, and skips the
            // call when it is null.
            item.mpProductId?.let { viewModel.addToWishlist(it.toString()) }
        }

        override fun onProductAddToCartClicked(item: HomeSectionProduct) {

        }
    }
    // A null user and a null isB2B both fall through to the consumer card, since only an explicit
    // true selects the B2B card.
    if (user?.isB2B == true) {
        B2BProductCardUi(item = item, navController = navController, productListener = listener, modifier = modifier, user = user)
    } else {
        HomeProductCardUi(item = item, navController = navController, productListener = listener, modifier = modifier, user = user)
    }
}

@Composable
fun BoxScope.BottomCheckoutStickyLay(data : HomeScreenData, user: User?) {
    // Aligning to the bottom centre of the enclosing box keeps the bar fixed at the bottom edge
    // while the content above it scrolls.
    Column(Modifier.align(Alignment.BottomCenter)
        .background(Color.White),
        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        CommonHorizontalDivider()
        Row(modifier = Modifier.fillMaxWidth()
            .padding(horizontal = 15.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween) {

            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally ) {
                // The count comes from the size of homeDomainProducts in the passed home data, not
                // from the search results.
                CommonText("Total (${data.products.homeDomainProducts?.size} items)",
                    fontWeight = FontWeight.Light,
                    color = secondaryColor)
                VerticalSpacer(5.dp)
                FirstLightSecondBoldText(user?.userCurrency.toString(),"1349.00")
            }
            HorizontalSpacer(15.dp)
            // weight(1f) lets the button take whatever row width remains after the totals column
            // and the 15dp spacer.
            CommonButton(
                text = "Checkout",
                onClick = {},
                modifier = Modifier.weight(1f)
            )
        }
        CommonHorizontalDivider()
    }


}
