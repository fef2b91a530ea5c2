/*
 * Carries option lists of categories, colors, countries, genders, relationship values and shipping
 * delivery times, along with a status and a message. Moshi's generated adapter fills it from JSON,
 * and Parcelize lets it be passed in a Bundle or Intent.
 */
package com.dorrelin.android.v2.network.responses

import android.os.Parcelable
import com.dorrelin.android.v2.models.productbeforeaddmodel.Category
import com.dorrelin.android.v2.models.productbeforeaddmodel.Country
import com.dorrelin.android.v2.models.productbeforeaddmodel.Gender
import com.dorrelin.android.v2.models.productbeforeaddmodel.ShipDeliveryTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Every property defaults to null, so a key missing from the JSON leaves its list null rather than
 * empty.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class ProductBeforeAddResponse(
        @Json(name = "category")
        val category: List<Category>? = null,
        @Json(name = "color")
        val color: List<String>? = null,
        @Json(name = "country")
        val country: List<Country>? = null,
        @Json(name = "gender")
        val gender: List<Gender>? = null,
        @Json(name = "relation_ship")
        val relationShip: List<String>? = null,
        @Json(name = "ship_delivery_time")
        val shipDeliveryTime: List<ShipDeliveryTime>? = null,
        @Json(name = "status")
        val status: String? = null,
        @Json(name = "message")
        val message: String? = null

) : Parcelable
