/*
 * Names a chat and a user, with offset and limit for paging, each mapped by Moshi to a snake_case
 * JSON key.
 */
package com.dorrelin.android.v2.network.requests

import com.squareup.moshi.Json

data class ChatWithSellerRequest(
        @Json(name = "offset")
        var offset: Int?,
        @Json(name = "user_id")
        var userID: String?,
        @Json(name = "chat_id")
        var chatID: String?,
        @Json(name = "limit")
        var limit: Int?
)
