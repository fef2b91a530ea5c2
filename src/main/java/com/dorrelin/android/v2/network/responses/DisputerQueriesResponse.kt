/*
 * Moshi-decoded, Parcelable wrapper for the dispute queries reply, with every field defaulting to
 * null.
 */
package com.dorrelin.android.v2.network.responses

import android.os.Parcelable
import com.dorrelin.android.v2.models.disputequeriesresponse.Result
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Its Result comes from the dispute queries model package.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class DisputerQueriesResponse(
    @Json(name = "result")
    val result: Result? = null,
    @Json(name = "status")
    val status: String? = null,
    @Json(name = "message")
    val message: String? = null
):Parcelable
