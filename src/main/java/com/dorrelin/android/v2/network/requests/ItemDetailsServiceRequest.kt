/*
 * JSON body asking for an item's details; the guestID property is sent under the key guid.
 */
package com.dorrelin.android.v2.network.requests

import com.squareup.moshi.Json

data class ItemDetailsServiceRequest(
		@Json(name = "user_id") var userID: String?,
		@Json(name = "item_id") var itemID: String?,
		@Json(name = "product_id") var productID: String?,
		@Json(name = "guid") var guestID: String?
)
