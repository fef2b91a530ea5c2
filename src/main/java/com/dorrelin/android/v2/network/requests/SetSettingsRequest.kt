/*
 * Carries profile settings under their @Json keys; only fullName is non-null, while the image
 * name, user ID and email may be null.
 */
package com.dorrelin.android.v2.network.requests

import com.squareup.moshi.Json

data class SetSettingsRequest(
    @Json(name = "full_name")
    var fullName: String,
    @Json(name = "user_image")
    var userImageName: String?,
    @Json(name = "user_id")
    var userID: String?,
    @Json(name = "email")
    var email: String?
)
