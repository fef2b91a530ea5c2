package presentation.ui.productdetails

import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import data.remote.dto.pdp.ProductDetailsResponse
import data.remote.dto.pdp.ProductVariant
import domain.model.user.User
import presentation.ui.home.CartlowSharedViewModel
import utils.ApiResultResource

/**
 * Holds the screen's values fixed at construction and hands them to productDetailsScreenContent as
 * a two-argument callback.
 */
class ProductDetailsScreenLambda28(
    private val controller: NavController,
    private val variant: ProductVariant,
    private val enabled: Boolean,
    private val model: ProductDetailsViewModel,
    private val user: User,
    private val response: ProductDetailsResponse,
    private val sharedModel: CartlowSharedViewModel,
    private val resource: ApiResultResource,
    private val cartResource: ApiResultResource,
    private val index: Int
) : Function2<Any?, Any?, Any?> {
    /**
     * The first argument must be a Composer and the second an Int; any other type, or null, throws
     * before the content is built.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = productDetailsScreenContent(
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
        p1 as Composer,
        p2 as Int
    )
}
