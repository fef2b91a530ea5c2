/*
 * Holds the decoded reply to adding an item to the cart, with keys mapped by a Moshi-generated
 * adapter. Every field is nullable, and totalItems is typed as a string while totalPrice is a
 * double.
 */
package com.dorrelin.android.v2.network.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddToCartResponse(
    @Json(name = "already_in_cart")
    val alreadyInCart: String?,
    @Json(name = "message")
    val message: String?,
    @Json(name = "status")
    val status: String?,
    @Json(name = "success")
    val success: String?,
    @Json(name = "cart_id")
    val cartID: Int?,
    @Json(name = "totalItems")
    val totalItems: String?,
    @Json(name = "totalPrice")
    val totalPrice: Double?

)
