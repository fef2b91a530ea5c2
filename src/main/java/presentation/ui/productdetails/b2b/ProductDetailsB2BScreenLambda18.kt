/*
 * Holds everything needed to draw one variant's B2B product-details content, so the caller can
 * later invoke it as a composable that takes only the selected-variant state.
 */
package presentation.ui.productdetails.b2b

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import data.remote.dto.pdp.ProductDetailsResponse
import data.remote.dto.pdp.ProductVariant
import domain.model.user.User
import presentation.ui.home.CartlowSharedViewModel
import presentation.ui.productdetails.ProductDetailsViewModel
import utils.ApiResultResource

/**
 * All eleven constructor values are passed unchanged, in this order, to
 * productDetailsB2BVariantContent.
 */
class ProductDetailsB2BScreenLambda18(private val navController: NavController,
    private val variant: ProductVariant,
    private val enabled: Boolean,
    private val viewModel: ProductDetailsViewModel,
    private val user: User?,
    private val response: ProductDetailsResponse,
    private val sharedViewModel: CartlowSharedViewModel,
    private val resource: ApiResultResource<*>,
    private val cartResource: ApiResultResource<*>?,
    private val scrollState: ScrollState,
    private val index: Int
) {
   /**
    * The selected-variant state is the only argument given per call, and it goes last.
    */
   @Composable
   operator fun invoke(selectedVariant: MutableState<ProductVariant?>) =
      productDetailsB2BVariantContent(navController, variant, enabled, viewModel, user, response, sharedViewModel, resource, cartResource, scrollState, index, selectedVariant)
}
