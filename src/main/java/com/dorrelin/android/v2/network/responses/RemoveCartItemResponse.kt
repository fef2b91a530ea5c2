/*
 * Holds a cart Result, a message and a status read from JSON; result is a mutable var with no
 * default, and this class is not Parcelable.
 */
package com.dorrelin.android.v2.network.responses

import com.dorrelin.android.v2.models.cartresponsenew.Result
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoveCartItemResponse(
    @Json(name = "result")
    var result: Result?,
    @Json(name = "message")
    val message: String? = null,
    @Json(name = "status")
    val status: String? = null
)
