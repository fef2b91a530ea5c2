/*
 * Handles taps on similar-product cards. Tapping a card opens that product's details. Tapping the
 * wishlist button sends guests to sign-in and otherwise asks the view model to add the product to
 * favourites. Add-to-cart does nothing.
 */
package presentation.ui.productdetails.b2b

import androidx.navigation.NavController
import domain.model.product.ProductSharedModel
import domain.model.user.User
import domain.requests.pdp.ProductAddToCartRequest
import listeners.ProductListener
import presentation.ui.main.navigation.ScreenNav
import presentation.ui.productdetails.ProductDetailsViewModel
import unnamed.HomeSectionProduct

class ProductDetailsB2BSimilarProductListener( private val navController: NavController, private val user: User?,private val pdpViewModel: ProductDetailsViewModel) : ProductListener {
    override fun onProductClicked(item: HomeSectionProduct) {
              // Items without an mpProductId are ignored. The price is passed as text, or as null
              // when any price level is missing.
              item.mpProductId?.let { productId ->
                navController.navigate(
                    route = ScreenNav.ProductDetails.createRoute(ProductSharedModel(
                        id = productId.toString(),
                        name = item.name,
                        imageUrl = item.baseImage?.original,
                        sku = item.sku,
                        price = item.prices?.final?.price?.toString()
                    ))
                )
            }

    }

    override fun onProductWishListClicked(item: HomeSectionProduct) {
        // A null user counts as signed in, because only an explicit true goes to auth.
        if (user?.isGuestUser == true) {
            navController.navigate(ScreenNav.UserAuthModule.route)
        } else {
            // The id is sent as a string inside an add-to-cart style request.
            item.mpProductId?.let { productId -> pdpViewModel.addToFavsRequest(request = ProductAddToCartRequest(product_id ="$productId" )) }
        }

    }

    override fun onProductAddToCartClicked(item: HomeSectionProduct) {
    }
}
