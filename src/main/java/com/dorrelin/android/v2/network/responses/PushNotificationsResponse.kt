/*
 * Holds the list of PushNotificationsResult entries found under the JSON key "result", plus a
 * status; Moshi parses it and Parcelize makes it parcelable.
 */
package com.dorrelin.android.v2.network.responses

import android.os.Parcelable
import com.dorrelin.android.v2.models.pushnotificationmodel.PushNotificationsResult
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class PushNotificationsResponse(
        @Json(name = "result")
        val pushNotificationsResult: List<PushNotificationsResult>? = null,
        @Json(name = "status")
        val status: String? = null

): Parcelable
