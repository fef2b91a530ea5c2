/*
 * Handles taps on a featured product card. A product tap opens the product details screen, then
 * logs an item-click analytics event tagged with the user's currency and the section's name and
 * id. A wishlist tap is handed to the view model. Add-to-cart does nothing.
 */
package presentation.ui.home

import analytics.EventLoggerHelper
import androidx.navigation.NavController
import data.mapper.toEventItemData
import domain.model.product.ProductSharedModel
import domain.model.user.User
import listeners.ProductListener
import presentation.ui.main.navigation.ScreenNav
import unnamed.HomeSection
import unnamed.HomeSectionProduct

class FeaturedProductListener internal constructor(
    private val navController: NavController,
    private val userData: User?,
    private val section: HomeSection,
    private val viewModel: HomeViewModel
) : ProductListener {

    override fun onProductClicked(item: HomeSectionProduct) {
        // Without a product id the tap is ignored: no navigation happens and no event is logged.
        val id = item.mpProductId?.toString() ?: return
        // Only the fields the details route needs are copied. Price is the final price as text,
        // and any missing nested value becomes null.
        val model = ProductSharedModel(
            id = id,
            name = item.name,
            imageUrl = item.baseImage?.original,
            price = item.prices?.final?.price?.toString(),
            sku = item.sku
        )
        navController.navigate(ScreenNav.ProductDetails.createRoute(model))
        // Logged after navigation. A null user leaves the currency null.
        EventLoggerHelper.logItemClickEvent(
            itemDetail = item.toEventItemData(),
            currency = userData?.userCurrency,
            sectionLabel = section.name,
            sectionID = section.id?.toString()
        )
    }

    override fun onProductWishListClicked(item: HomeSectionProduct) {
        viewModel.addToWishlist(item)
    }

    override fun onProductAddToCartClicked(item: HomeSectionProduct) {
        // Adding to cart is not handled for featured products
    }
}
