/*
 * Holds a subject and slug pair read from JSON by a generated Moshi adapter; it is Parcelable, so
 * it can be passed in a Bundle or Intent.
 */
package com.dorrelin.android.v2.models.disputequeriesresponse

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class DisputeQuery(
    @Json(name = "subject")
    val subject: String? = null,
    @Json(name = "slug")
    val slug: String? = null
):Parcelable
