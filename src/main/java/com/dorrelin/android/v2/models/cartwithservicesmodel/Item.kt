package com.dorrelin.android.v2.models.cartwithservicesmodel

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/** A product in the cart. */
@Parcelize
@JsonClass(generateAdapter = true)
data class Item(
    @Json(name = "id") val id: Int? = null,
    @Json(name = "item_title") val itemTitle: String? = null,
    @Json(name = "currency") val currency: String? = null,
    @Json(name = "mainprice") val mainprice: Double? = null,
    @Json(name = "price") val price: Double? = null,
    @Json(name = "deal_enabled") val deal_enabled: String? = null,
    @Json(name = "market_price") val marketPrice: Double? = null,
    @Json(name = "discount_percentage") val discountPercentage: Int? = null,
    @Json(name = "quantity") val quantity: Int? = null,
    @Json(name = "cod") val cod: String? = null,
    @Json(name = "grade") val grade: String? = null,
    @Json(name = "shipping_time") val shipping_time: String? = null,
    @Json(name = "image") val image: String? = null,
    @Json(name = "brand") val brand: String? = null,
    @Json(name = "item_image") val itemImage: String? = null,
    @Json(name = "item_name") val itemName: String? = null,
    @Transient var cartId: Int? = null
) : Parcelable
