/*
 * Holds a new password, its confirmation, a security key, a user ID and a forgot-password flag
 * kept as a String. Moshi generates its adapter, and @Parcelize lets it pass between Android
 * components.
 */
package com.dorrelin.android.v2.network.requests

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class SetPasswordRequest(
    @Json(name = "password")
    var password: String?,
    @Json(name = "password_confirmation")
    var passwordConfirmation: String?,
    @Json(name = "security_key")
    var securityKey: String?,
    @Json(name = "user_id")
    var userID: String?,
    @Json(name = "is_forgot_password")
    var isForgotPassword: String?
) : Parcelable
