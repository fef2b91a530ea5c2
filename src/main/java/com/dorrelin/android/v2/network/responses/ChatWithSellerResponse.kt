/*
 * The chat-with-seller reply: the JSON key "result" is mapped to the property
 * chatWithSellerResult, alongside the nullable status and message.
 */
package com.dorrelin.android.v2.network.responses

import com.dorrelin.android.v2.models.chatwithsellermodel.ChatWithSellerResult
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChatWithSellerResponse(
    @Json(name = "status")
    val status: String? = null,
    @Json(name = "message")
    val message: String? = null,
    @Json(name = "result")
    val chatWithSellerResult: ChatWithSellerResult? = null
)
