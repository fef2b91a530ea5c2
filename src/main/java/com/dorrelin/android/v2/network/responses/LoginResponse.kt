/*
 * Carries the login reply Moshi parses: access token, user identity fields, status and message,
 * each null when its key is absent.
 */
package com.dorrelin.android.v2.network.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The JSON key customer_id_url is read into customerUserID, and first_time_logged arrives as a
 * String, not a Boolean.
 */
@JsonClass(generateAdapter = true)
data class LoginResponse(
    @Json(name = "access_token")
    val accessToken: String? = null,

    @Json(name = "first_time_logged")
    val firstTimeLogged: String? = null,

    @Json(name = "full_name")
    val fullName: String? = null,

    @Json(name = "status")
    val status: String? = null,

    @Json(name = "user_id")
    val userId: Int? = null,

    @Json(name = "user_image")
    val userImage: String? = null,

    @Json(name = "user_name")
    val userName: String? = null,

    @Json(name = "message")
    val message: String? = null,

    @Json(name = "email")
    val email: String? = null,

    @Json(name = "id_name")
    val idName: String? = null,

    @Json(name = "customer_id_url")
    val customerUserID: String? = null,
)
