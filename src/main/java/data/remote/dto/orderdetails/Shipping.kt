/*
 * Deserializes an order's shipping block and, on construction, builds one display string from its
 * non-blank name, phone and address fields; fullShipping is transient, so it is skipped by
 * serialization.
 */
package data.remote.dto.orderdetails

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class Shipping(
    val address1: String? = null,
    val address2: String? = null,
    val city: String? = null,
    val country: String? = null,
    @SerialName("country_id")
    val countryId: Int? = null,
    val default: String? = null,
    @SerialName("full_name")
    var fullName: String? = null,
    @SerialName("nick_name")
    val nickName: String? = null,
    val phone: String? = null,
    @SerialName("shipping_id")
    val shippingId: Int? = null,
    val state: String? = null,
    val zipcode: String? = null,

    @Transient
    var fullShipping: String? = null
){
    /**
     * This runs after every constructor property is set, so any passed fullShipping is replaced,
     * and later edits to fullName do not refresh it.
     */
    init {
        fullShipping = buildShippingAddressString(this)
    }
}

fun buildShippingAddressString(shipping: Shipping): String {
    val parts = listOf(
        shipping.fullName,
        shipping.phone,
        shipping.nickName,
        shipping.address1,
        shipping.address2,
        shipping.city,
        shipping.state,
        shipping.country
    )
    // Null or blank entries are dropped. For example, fullName "A", phone " " and city "B" give
    // "A, B", and all-empty input gives an empty string.
    val filtered = parts.filter { !it.isNullOrBlank() }
    return filtered.joinToString(", ")
}
