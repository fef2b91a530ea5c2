/*
 * Carries partner credentials and locale as the JSON body requesting buy-back terms.
 */
package com.dorrelin.android.v2.network.requests

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class BuyBackTermsConditionsRequest(
    @Json(name = "partner_id")
    var partnerID: String?,
    @Json(name = "locale")
    var locale: String?,
    @Json(name = "partner_secret")
    var partnerSecret: String?
) : Parcelable
