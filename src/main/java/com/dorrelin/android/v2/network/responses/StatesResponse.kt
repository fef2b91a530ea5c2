/*
 * Moshi model of the states list reply.
 */
package com.dorrelin.android.v2.network.responses

import com.dorrelin.android.v2.models.statesmodel.State
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StatesResponse(
    @Json(name = "status")
    val status: String? = null,
    @Json(name = "message")
    val message: String? = null,
    @Json(name = "result")
    val states: List<State>? = null
)
