package com.dorrelin.android.v2.models.profilemodel

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/** The signed-in user's profile. */
@Parcelize
@JsonClass(generateAdapter = true)
data class Result(
    @Json(name = "email") var email: String? = null,
    @Json(name = "phone") val phone: String? = null,
    @Json(name = "full_name") var fullName: String? = null,
    @Json(name = "credits") val credits: String? = null,
    @Json(name = "user_image") val userImage: String? = null,
    @Json(name = "id_name") val idName: String? = null,
    @Json(name = "access_token") val accessToken: String? = null,
    @Json(name = "customer_user_id") val customerUserID: String? = null,
    @Json(name = "password_already_set") val passwordAlreadySet: Boolean? = null,
    @Json(name = "is_mobile_verified") val isMobileVerified: Int? = null,
    @Json(name = "is_email_verified") val isEmailVerified: Int? = null,
    @Json(name = "is_account_active") val isAccountActive: Boolean? = null,
    @Json(name = "license_vat") val licenseVat: String? = null,
    @Json(name = "license_cr") val license_cr: String? = null,
    @Json(name = "user_id") val userId: Int? = null
) : Parcelable
