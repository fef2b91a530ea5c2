/*
 * Request body pairing the other user ID with the logged user ID, both nullable strings.
 */
package com.dorrelin.android.v2.network.requests

import com.squareup.moshi.Json

data class ProfileRequest (
    @Json(name = "other_user_id") var otherUserID : String? ,
    @Json(name = "logged_user_id") var loggedUserID : String?
)
