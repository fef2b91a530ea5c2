/*
 * Moshi request body keyed by user and item ID, with optional wishlist, cart, type and cart ID
 * fields.
 */
package com.dorrelin.android.v2.network.requests

import com.squareup.moshi.Json

/**
 * The last four properties default to null, so a caller can build it from the user and item IDs
 * alone.
 */
data class WishListRemoveOrAddRequest(
    @Json(name = "user_id")
    var userID: String?,
    @Json(name = "item_id")
    var itemID: String?,
    @Json(name = "item_from_wishlist")
    var itemFromWishList: Boolean? = null,
    @Json(name = "item_from_cart")
    var itemFromCart: Boolean? = null,
    @Json(name = "type")
    var type: String? = null,
    @Json(name = "cart_id")
    var cartID: Int? = null,
)
