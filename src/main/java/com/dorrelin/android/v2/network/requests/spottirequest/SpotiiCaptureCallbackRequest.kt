/*
 * Carries capture callback data as nullable strings, for JSON serialization through Moshi and for
 * passing between Android components as a Parcelable.
 */
package com.dorrelin.android.v2.network.requests.spottirequest

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class SpotiiCaptureCallbackRequest(
    @Json(name = "orderIds")
    var orderID : String?,
    @Json(name = "spotii_request")
    var spotiRequest : String?,
    @Json(name = "amount")
    var amount : String?,
    @Json(name = "checkout_id")
    var checkoutID : String?,
    @Json(name = "userId")
    var userID : String?,
    @Json(name = "parentOrderId")
    var parentOrderId : String?,
    @Json(name = "reference_id")
    var referenceID : String?,
) : Parcelable
