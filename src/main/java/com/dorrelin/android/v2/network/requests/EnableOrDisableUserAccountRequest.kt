/*
 * Carries the user id, token and reason for enabling or disabling an account, encoded by Moshi's
 * generated adapter and passable between Android components as a Parcelable.
 */
package com.dorrelin.android.v2.network.requests

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class EnableOrDisableUserAccountRequest(
    @Json(name = "user_id") var userID: String?,
    @Json(name = "token") var token: String?,
    @Json(name = "reason") var reason: String?
) : Parcelable
