/*
 * Reacts to product taps passed through ProductListener. A product tap navigates to the
 * ProductDetails route, built from the item's id, name, image, sku and final price. A wishlist tap
 * sends guests to the UserAuthModule route and otherwise hands a request to the shared
 * ProductDetailsViewModel's addToFavsRequest.
 */
package presentation.ui.productdetails

import androidx.navigation.NavController

import domain.model.product.ProductSharedModel
import domain.model.user.User
import domain.requests.pdp.ProductAddToCartRequest

import listeners.ProductListener

import presentation.ui.main.navigation.ScreenNav

import unnamed.HomeSectionProduct

class SimilarProductListener(private val navController: NavController,
                             private val user: User?,
                             private val pdpViewModel: ProductDetailsViewModel
): ProductListener {
    override fun onProductClicked(item: HomeSectionProduct) {
        // Items without mpProductId are ignored, and price becomes null when any link of
        // prices.final.price is missing.
        item.mpProductId?.let {
            navController.navigate(
                route = ScreenNav.ProductDetails.createRoute(
                    ProductSharedModel(
                        id = it.toString(),
                        name = item.name,
                        imageUrl = item.baseImage?.original,
                        sku = item.sku,
                        price = item.prices?.final?.price?.toString(),
                    )
                )
            )
        }
    }

    override fun onProductAddToCartClicked(item: HomeSectionProduct) {
    }

    override fun onProductWishListClicked(item: HomeSectionProduct) {
        // A null user does not count as a guest, so it takes the favourites path.
        if (user?.isGuestUser == true){
            navController.navigate(ScreenNav.UserAuthModule.route)
        }
        else {
            // The request's product_id field carries the mp product id.
            item.mpProductId?.let {
                pdpViewModel.addToFavsRequest(ProductAddToCartRequest(product_id = it.toString()))
            }
        }
    }
}
