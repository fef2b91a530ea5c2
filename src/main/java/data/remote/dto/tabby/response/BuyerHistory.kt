/*
 * Holds a buyer's history decoded from JSON with kotlinx.serialization.
 */
package data.remote.dto.tabby.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each field defaults to null, so absent snake_case keys still decode.
 */
@Serializable
data class BuyerHistory(
    @SerialName("loyalty_level") val loyaltyLevel: Int? = null,
    @SerialName("registered_since") val registeredSince: String? = null,
    @SerialName("wishlist_count") val wishlistCount: Int? = null
)
