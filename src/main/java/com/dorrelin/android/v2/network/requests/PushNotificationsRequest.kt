/*
 * Request body whose fields Moshi writes under snake_case keys: paging offset and limit, user_id
 * and type.
 */
package com.dorrelin.android.v2.network.requests

import com.squareup.moshi.Json

data class PushNotificationsRequest(
    @Json(name = "offset") var offset: Int?,
    @Json(name = "user_id") var userID: String?,
    @Json(name = "type") var type: String?,
    @Json(name = "limit") var limit: Int?,
)
