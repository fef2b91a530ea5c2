/*
 * Decodes a shipping address from snake_case JSON keys, with every field optional, and joins its
 * non-blank parts into display strings. At construction the init block sets fullShipping through
 * the top-level builder, which reads only the constructor fields.
 */
package data.remote.dto.orders.ordersList

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ShippingAddress(
    val address1: List<String?>? = null,
    val city: String? = null,
    val country: String? = null,
    @SerialName("country_name")
    val countryName: String? = null,
    val email: String? = null,
    @SerialName("first_name")
    val firstName: String? = null,
    val id: Int? = null,
    @SerialName("last_name")
    val lastName: String? = null,
    val phone: String? = null,
    val state: String? = null,
    var fullShipping: String? = null
){
    /**
     * Only the first entry of address1 is used; a null list, an empty list or a null first entry
     * all give "".
     */
    private val streetAddress: String
        get() = address1?.firstOrNull() ?: ""

    fun fullAddress(): String {
        // Blank text such as "  " also comes back as "".
        return if (streetAddress.isNullOrBlank()) "" else streetAddress
    }
    fun getUserLocation(): String {
        // For example, city "Lyon", state null and country "FR" give "Lyon, FR".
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
    // Always recomputed from the other fields, overriding any passed or decoded value
    init {
        fullShipping = buildShippingAddressString(this)
    }
}

// Builds a comma-separated shipping address from its non-blank parts
fun buildShippingAddressString(shipping: ShippingAddress): String {
    // The phone sits between the name and the street, for example "Ann, Lee, 555, Main St, Lyon".
    return listOf(
        shipping.firstName, shipping.lastName, shipping.phone, shipping.address1?.firstOrNull() ?: "",
        shipping.city, shipping.state, shipping.country
    ).filter { !it.isNullOrBlank() }.joinToString(", ")
}
