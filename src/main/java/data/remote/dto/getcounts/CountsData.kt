/*
 * Holds cart and wishlist counts plus platform and feature flags decoded with
 * kotlinx.serialization, mapping snake_case keys to properties.
 */
package data.remote.dto.getcounts

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a key absent from the payload decodes as null instead of
 * failing.
 */
@Serializable
data class CountsData(
    @SerialName("cart_count") val cartCount: Int? = null,
    @SerialName("wishlist_count") val wishlistCount: Int? = null,
    @SerialName("android_force_update") val androidForceUpdate: Boolean? = null,
    @SerialName("ios_force_update") val iosForceUpdate: Boolean? = null,
    @SerialName("is_south_africa_enable") val isSouthAfricaEnable: Boolean? = null,
    @SerialName("is_postal_code_enable") val isPostalCodeEnable: Boolean? = null
)
