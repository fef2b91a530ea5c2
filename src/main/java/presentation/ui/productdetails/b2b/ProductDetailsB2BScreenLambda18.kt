package presentation.ui.productdetails.b2b

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import data.remote.dto.pdp.ProductDetailsResponse
import data.remote.dto.pdp.ProductVariant
import domain.model.user.User
import presentation.ui.home.CartlowSharedViewModel
import presentation.ui.productdetails.ProductDetailsViewModel
import utils.ApiResultResource

/**
 * Holds every value lambda18 needs, so it can be passed wherever a two-argument function is
 * expected.
 */
class ProductDetailsB2BScreenLambda18(private val navController: NavController,
    private val variant: ProductVariant,
    private val flag: Boolean,
    private val viewModel: ProductDetailsViewModel,
    private val user: User?,
    private val response: ProductDetailsResponse,
    private val sharedViewModel: CartlowSharedViewModel,
    private val resource: ApiResultResource,
    private val secondResource: ApiResultResource,
    private val scrollState: ScrollState,
    private val index: Int
) : Function2<Any?, Any?, Any?> {
   override fun invoke(composer: Any?, changed: Any?): Any? {
     // The casts throw ClassCastException unless composer is a Composer and changed is an Int.
     return lambda18(navController,variant, flag, viewModel,user,response,sharedViewModel,resource,secondResource,scrollState, index, composer as Composer, changed as Int)
   }
}
