/*
 * Serializable holder for one optional fromCheckoutScreen flag, which defaults to null when
 * omitted.
 */
package domain.model.cart

import kotlinx.serialization.Serializable

@Serializable
data class AddressesArgumentsModel(
    val fromCheckoutScreen: Boolean? = null
)
