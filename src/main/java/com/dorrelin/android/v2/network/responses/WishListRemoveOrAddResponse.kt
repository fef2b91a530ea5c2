/*
 * Decodes the reply to a wishlist add or remove; result, message and status may each be null, and
 * only result can be reassigned.
 */
package com.dorrelin.android.v2.network.responses

import com.dorrelin.android.v2.models.cartresponsenew.Result
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WishListRemoveOrAddResponse(
        @Json(name = "result")
        var result: Result?,
        @Json(name = "message")
        val message: String?,
        @Json(name = "status")
        val status: String?
)
