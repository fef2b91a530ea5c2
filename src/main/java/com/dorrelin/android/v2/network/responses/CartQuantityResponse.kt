/*
 * The cart reply: status, message and a cartresponsenew Result under "result", each of them null
 * when the key is absent.
 */
package com.dorrelin.android.v2.network.responses

import com.dorrelin.android.v2.models.cartresponsenew.Result
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CartQuantityResponse(
    @Json(name = "status")
    val status: String? = null,
    @Json(name = "message")
    val message: String? = null,
    @Json(name = "result")
    val result: Result? = null
)
