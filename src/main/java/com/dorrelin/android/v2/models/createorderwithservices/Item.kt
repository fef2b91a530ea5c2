/*
 * Holds an item's currency, id, price, quantity (kept as a string) and title, read from same-named
 * JSON keys by a Moshi-generated adapter.
 */
package com.dorrelin.android.v2.models.createorderwithservices

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Item(

    @Json(name = "currency")
    val currency: String?,
    @Json(name = "id")
    val id: String?,
    @Json(name = "price")
    val price: Double?,
    @Json(name = "quantity")
    val quantity: String?,
    @Json(name = "title")
    val title: String?
)
