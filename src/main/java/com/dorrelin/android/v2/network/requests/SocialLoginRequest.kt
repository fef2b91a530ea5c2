/*
 * Social sign-in details that Moshi writes as JSON, with fulName sent under full_name and imageUrl
 * under imageurl.
 */
package com.dorrelin.android.v2.network.requests

import com.squareup.moshi.Json

data class SocialLoginRequest(
    @Json(name = "full_name")
    var fulName:String?,
    @Json(name="imageurl")
    var imageUrl:String?,
    @Json(name = "id")
    var id:String?,
    @Json(name = "type")
    var type:String?,
    @Json(name = "email")
    var email:String?,
    @Json(name = "guid")
    var guestID:String?,
)
