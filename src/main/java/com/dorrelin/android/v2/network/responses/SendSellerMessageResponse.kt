/*
 * Moshi model of the reply to a message sent to a seller; result is the contactsellermodel Result,
 * named by its full package.
 */
package com.dorrelin.android.v2.network.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SendSellerMessageResponse(
    @Json(name = "status")
    val status: String? = null,
    @Json(name = "message")
    val message: String? = null,
    @Json(name = "result")
    val result: com.dorrelin.android.v2.models.contactsellermodel.Result? = null
)
