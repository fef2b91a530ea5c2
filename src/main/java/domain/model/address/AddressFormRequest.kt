/*
 * Address form contents in domain form; the street is held as a list of lines in address.
 */
package domain.model.address

import kotlinx.serialization.Serializable

@Serializable
data class AddressFormRequest(
    val id: Int? = null,
    val city: String? = null,
    val billingFor: String? = null,
    val country: String? = null,
    val email: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val phone: String? = null,
    val postcode: String? = null,
    val state: String? = null,
    val companyName: String? = null,
    val saveAsAddress: Boolean? = null,
    val address: List<String>? = null,
    val isDefault: Boolean? = null,
    val isCustomer: Boolean? = null
) {
    /**
     * The first street line, or null when the list is null or empty.
     */
    val streetAddress: String?
        get() = address?.firstOrNull()
}
