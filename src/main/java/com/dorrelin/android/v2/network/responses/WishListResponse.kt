/*
 * Decodes a wishlist listing, where the "result" array maps to wishListResult and may be null, as
 * may status.
 */
package com.dorrelin.android.v2.network.responses

import com.dorrelin.android.v2.models.wishlistmodel.WishListResult
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WishListResponse(
        @Json(name = "result")
        val wishListResult: List<WishListResult>?,
        @Json(name = "status")
        val status: String?,
)
