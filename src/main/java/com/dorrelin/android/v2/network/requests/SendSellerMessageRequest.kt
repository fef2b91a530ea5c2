/*
 * Bundles a message to a seller with its subject and the user, item, chat and shop IDs, each under
 * its own @Json key.
 */
package com.dorrelin.android.v2.network.requests

import com.squareup.moshi.Json

data class SendSellerMessageRequest(
    @Json(name = "subject")
    var subject: String?,
    @Json(name = "user_id")
    var userID: String?,
    @Json(name = "item_id")
    var itemID: Int?,
    @Json(name = "chat_id")
    var chatID: Int?,
    @Json(name = "shop_id")
    var shopID: String?,
    @Json(name = "message")
    var message: String?
)
