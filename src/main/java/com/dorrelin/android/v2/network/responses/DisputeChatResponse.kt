/*
 * Decodes a dispute chat reply with Moshi and can travel between Android components as a
 * Parcelable; every field defaults to null.
 */
package com.dorrelin.android.v2.network.responses

import android.os.Parcelable
import com.dorrelin.android.v2.models.disputechatmodel.Result
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Note that success is a string, not a boolean.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class DisputeChatResponse(
    @Json(name = "result")
    val result: Result? = null,
    @Json(name = "status")
    val status: String? = null,
    @Json(name = "success")
    val success: String? = null,
    @Json(name = "message")
    val message: String? = null
) : Parcelable
