/*
 * Holds the old and new passwords plus a user id, which Moshi maps to snake_case JSON keys.
 */
package com.dorrelin.android.v2.network.requests

import com.squareup.moshi.Json

data class ChangePasswordRequest(
        @Json(name = "old_password")
        var oldPassword: String,
        @Json(name = "new_password")
        var newPassword: String?,
        @Json(name = "user_id")
        var userID: String?
)
