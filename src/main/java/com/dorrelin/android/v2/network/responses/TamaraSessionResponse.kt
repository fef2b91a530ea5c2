package com.dorrelin.android.v2.network.responses

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/** The Tamara checkout session that an order creates: its page and return URLs. */
@JsonClass(generateAdapter = true)
@Parcelize
data class TamaraSessionResponse(
    @Json(name = "status")
    val status: String? = null,
    @Json(name = "message")
    val message: String? = null,
    @Json(name = "url")
    val url: String? = null,
    @Json(name = "success_url")
    val successUrl: String? = null,
    @Json(name = "failure_url")
    val failureUrl: String? = null,
    @Json(name = "cancel_url")
    val cancelUrl: String? = null,
    @Json(name = "order_id")
    val tamaraOrderId: String? = null
) : Parcelable
