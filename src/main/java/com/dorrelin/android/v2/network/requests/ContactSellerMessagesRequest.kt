/*
 * Asks for a page of contact-seller messages for a user, filtered by a search key and paged by
 * limit and offset.
 */
package com.dorrelin.android.v2.network.requests

import com.squareup.moshi.Json

data class ContactSellerMessagesRequest(
        @Json(name = "limit")
        var limit: Int?,
        @Json(name = "offset")
        var offset: Int?,
        @Json(name = "user_id")
        var userID: String?,
        @Json(name = "search_key")
        var searchKey: String?
)
