/*
 * Holds an address as nullable fields that kotlinx.serialization can serialize, and turns them
 * into display strings. Only the first entry of the address list is used as the street line.
 */
package domain.model.address

import kotlinx.serialization.Serializable
import listeners.AddressesListener

@Serializable
data class AddressDomainItem(
    val id: Int? = null,
    val city: String? = null,
    val companyName: String? = null,
    val country: String? = null,
    val countryName: String? = null,
    val createdAt: String? = null,
    val firstName: String? = null,
    val isDefault: Boolean? = null,
    val lastName: String? = null,
    val phone: String? = null,
    val email: String? = null,
    val postcode: String? = null,
    val state: String? = null,
    var address: List<String>? = null,
    val updatedAt: String? = null,
    val vatId: String? = null,
    val fromCheckoutFlow: Boolean? = false,
    val addressListener: AddressesListener? = null,
    val isSavedAddress: Boolean? = null
) {
    /**
     * Yields "" when the list is null or empty, so callers never get null.
     */
    private val streetAddress: String
        get() = address?.firstOrNull() ?: ""

    fun fullAddress(): String {
        val line = streetAddress
        // A first line of only whitespace, such as "  ", becomes "".
        return if (line.isBlank()) "" else line
    }

    fun getUserLocation(): String {
        // Drops null or blank parts, so city "Lyon", state null and country "FR" give "Lyon, FR"
        // with no empty slot between commas.
        return listOf(city, state, country)
            .filter { !it.isNullOrBlank() }
            .joinToString(", ")
    }

    fun fullName(): String {
        return listOf(firstName, lastName)
            .filter { !it.isNullOrBlank() }
            .joinToString(" ")
            .trim()
    }

    companion object {
        /**
         * Shared instance with every field at its default.
         */
        val Empty = AddressDomainItem()
    }
}
