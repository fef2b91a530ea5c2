/*
 * Holds the billing details of a checkout request as a serializable value, with the snake_case
 * wire keys mapped onto camelCase properties.
 */
package domain.requests.checkoutflow

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property may be missing when decoding; missing ones become null, except saveAsAddress,
 * which falls back to true.
 */
@Serializable
data class Billing(
    val address: List<String>? = null,
    val city: String? = null,
    @SerialName("company_name")
    val companyName: String? = null,
    val country: String? = null,
    val email: String? = null,
    @SerialName("first_name")
    val firstName: String? = null,
    val id: Int? = null,
    @SerialName("last_name")
    val lastName: String? = null,
    val phone: Long? = null,
    val postcode: Int? = null,
    @SerialName("save_as_address")
    val saveAsAddress: Boolean? = true,
    val state: String? = null,
    @SerialName("use_for_shipping")
    val useForShipping: Boolean? = null
)
