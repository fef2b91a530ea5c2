/*
 * Moshi-decoded reply that carries a nullable list of order results and a status string.
 */
package com.dorrelin.android.v2.network.responses

import com.dorrelin.android.v2.models.ordersresponse.Result
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MyOrdersResponse(
    @Json(name = "result")
    val result: List<Result>?,
    @Json(name = "status")
    val status: String?
)
