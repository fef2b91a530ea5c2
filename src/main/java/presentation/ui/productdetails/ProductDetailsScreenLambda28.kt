package presentation.ui.productdetails

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import data.remote.dto.pdp.ProductDetailsResponse
import data.remote.dto.pdp.ProductVariant
import domain.model.user.User
import presentation.ui.home.CartlowSharedViewModel
import utils.ApiResultResource

/**
 * Holds the screen's values fixed at construction and draws productDetailsScreenContent with them.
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
    )
}
