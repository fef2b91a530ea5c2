/*
 * Billing address used at checkout; the street arrives as the list address1, while country and
 * countryName come as separate fields.
 */
package data.remote.dto.cart

import kotlinx.serialization.Serializable

@Serializable
data class CheckoutBillingAddress(
    val id: Int? = null,
    val address1: List<String>? = null,
    val city: String? = null,
    val state: String? = null,
    val country: String? = null,
    val countryName: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val email: String? = null,
    val phone: String? = null,
    val postcode: String? = null,
    val isEditRequired: Boolean? = null
)
