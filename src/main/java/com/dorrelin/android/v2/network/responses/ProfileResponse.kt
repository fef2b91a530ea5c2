/*
 * Wraps one profile Result together with a status string, read from JSON by Moshi and made
 * Parcelable through Parcelize.
 */
package com.dorrelin.android.v2.network.responses

import android.os.Parcelable
import com.dorrelin.android.v2.models.profilemodel.Result
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ProfileResponse(
    @Json(name = "result")
    val result: Result? = null,
    @Json(name = "status")
    val status: String? = null
) : Parcelable
