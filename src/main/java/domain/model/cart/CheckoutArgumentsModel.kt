/*
 * Holds checkout inputs: an optional billing address and a flag for gift-card-only orders.
 */
package domain.model.cart

import data.remote.dto.cart.CheckoutBillingAddress
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * With the null defaults, either key may be missing from the input.
 */
@Serializable
data class CheckoutArgumentsModel(
    var billingAddress: CheckoutBillingAddress? = null,
    @SerialName("have_only_giftcard_items")
    val haveOnlyGiftCardItems: Boolean? = null
)
