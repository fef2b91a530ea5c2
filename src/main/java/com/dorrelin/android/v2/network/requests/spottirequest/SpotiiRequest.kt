/*
 * Describes a checkout request with callback URLs, a currency, references, a total and a nested
 * order, for Moshi JSON and Parcelable use.
 */
package com.dorrelin.android.v2.network.requests.spottirequest

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Parcelize needs the Order type to be Parcelable as well, and Moshi needs an adapter for it to
 * read and write the order key.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class SpotiiRequest(
    @Json(name = "confirm_callback_url")
    var confirmCallbackUrl: String?,
    @Json(name = "currency")
    var currency: String?,
    @Json(name = "description")
    var description: String?,
    @Json(name = "display_reference")
    var displayReference: String?,
    @Json(name = "order")
    var order: Order?,
    @Json(name = "reference")
    var reference: String?,
    @Json(name = "reject_callback_url")
    var rejectCallbackUrl: String?,
    @Json(name = "total")
    var total: String?
): Parcelable
