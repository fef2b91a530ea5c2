/*
 * Holds the reply for the buy-back terms screen. Moshi generates its JSON adapter from these keys,
 * and Parcelize lets the object travel in a Bundle or Intent.
 */
package com.dorrelin.android.v2.models

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Keys match exactly, including the capital C in Conditions_message; all fields are nullable.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class BuyBackTermsAndCondistionsResponse(
    @Json(name = "status") var status: String?,
    @Json(name = "agreed_message") var agreedMessage: String?,
    @Json(name = "Conditions_message") var conditionsMessage: String?,
    @Json(name = "success") var success: String?,
    @Json(name = "success_massage") var successMassage: String?,
    @Json(name = "terms") var terms: String?,
) : Parcelable
