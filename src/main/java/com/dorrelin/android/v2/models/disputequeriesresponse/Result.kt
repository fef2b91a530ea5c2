/*
 * Parses a response object whose "dispute_queries" array becomes DisputeQuery items, next to
 * country and gift amount string lists, string-valued enabled flags and a logo string. Parcelize
 * can handle the nested list because DisputeQuery is itself Parcelable.
 */
package com.dorrelin.android.v2.models.disputequeriesresponse

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, so a key missing from the JSON leaves that field null.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class Result(
    @Json(name = "country")
    val country: List<String>? = null,
    @Json(name = "dispute_queries")
    val disputeQueries: List<DisputeQuery>? = null,
    @Json(name = "facebook_enabled")
    val facebookEnabled: String? = null,
    @Json(name = "gift_amount")
    val giftAmount: List<String>? = null,
    @Json(name = "google_enabled")
    val googleEnabled: String? = null,
    @Json(name = "site_logo")
    val siteLogo: String? = null
):Parcelable
