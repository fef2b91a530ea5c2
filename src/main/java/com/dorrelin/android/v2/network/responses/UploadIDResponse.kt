/*
 * Moshi model of the ID upload reply: status, message, the stored ID's URL and its name.
 */
package com.dorrelin.android.v2.network.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * customer_id_url keeps the JSON key as its property name, while id_name maps to idName.
 */
@JsonClass(generateAdapter = true)
data class UploadIDResponse(
    @Json(name = "status")
    val status: String? = null,
    @Json(name = "message")
    val message: String? = null,
    @Json(name = "customer_id_url")
    val customer_id_url: String? = null,
    @Json(name = "id_name")
    val idName: String? = null
)
