/*
 * Builds the product details body by passing the constructor values and the current
 * selected-variant state to productDetailsScreenContent. Its trailing composable slot draws
 * similar products. That slot watches the view model's similarProducts stream and draws one card
 * per item.
 */
package presentation.ui.productdetails

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import data.remote.dto.pdp.ProductDetailsResponse
import data.remote.dto.pdp.ProductVariant
import domain.model.user.User
import presentation.ui.home.CartlowSharedViewModel
import presentation.ui.home.HomeProductCardUi
import utils.ApiResultResource

/**
 * Holds the screen's values fixed at construction and draws productDetailsScreenContent with them,
 * the similar products in a row below (as the B2B page draws them).
 */
class ProductDetailsScreenLambda28(
    private val controller: NavController,
    private val variant: ProductVariant,
    private val enabled: Boolean,
    private val model: ProductDetailsViewModel,
    private val user: User,
    private val response: ProductDetailsResponse,
    private val sharedModel: CartlowSharedViewModel,
    private val resource: ApiResultResource<*>,
    private val cartResource: ApiResultResource<*>?,
    private val index: Int
) {
    /**
     * selectedVariant is the only value given at call time. It is passed last, just before the
     * slot lambda.
     */
    @Composable
    operator fun invoke(selectedVariant: MutableState<ProductVariant?>) = productDetailsScreenContent(
        controller,
        variant,
        enabled,
        model,
        user,
        response,
        sharedModel,
        resource,
        cartResource,
        index,
        selectedVariant
    ) {
        // Collection follows the lifecycle, and each new emission recomposes this slot.
        val similarProducts by model.similarProducts.collectAsStateWithLifecycle()
        // Any result that is not Success, such as loading or an error, gives an empty list, and so
        // does a null itemsList.
        val items = (similarProducts as? ApiResultResource.Success)?.value?.itemsList.orEmpty()
        // With no items, no row is composed at all.
        if (items.isNotEmpty()) LazyRow {
            // Items are addressed by position, and each card gets its own SimilarProductListener
            // with a fixed 180dp width and 5dp padding.
            items(items.size) { i ->
                HomeProductCardUi(items[i], controller, SimilarProductListener(controller, user, model), Modifier.width(180.dp).padding(5.dp), user)
            }
        }
    }
}
