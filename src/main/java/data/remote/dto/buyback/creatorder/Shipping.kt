/*
 * Holds a shipping address that kotlinx.serialization converts to and from JSON, with SerialName
 * mapping snake_case keys such as country_id.
 */
package data.remote.dto.buyback.creatorder

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so missing keys decode without error; phoneNumber is the only
 * non-null one and uses its Kotlin name as its key.
 */
@Serializable
data class Shipping(
    val address1: String? = null,
    val address2: String? = null,
    val city: String? = null,
    val country: String? = null,
    @SerialName("country_id")
    val countryId: Int? = null,
    @SerialName("default")
    val defaultField: String? = null,
    @SerialName("full_name")
    val fullName: String? = null,
    @SerialName("nick_name")
    val nickName: String? = null,
    val phone: String? = null,
    @SerialName("shipping_id")
    val shippingId: Long? = null,
    val state: String? = null,
    val zipcode: String? = null,
    val phoneNumber: String = ""
)
