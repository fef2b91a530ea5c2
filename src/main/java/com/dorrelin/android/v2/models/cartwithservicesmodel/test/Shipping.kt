/*
 * Holds the shipping address nested under the result's shipping key, with every field nullable.
 */
package com.dorrelin.android.v2.models.cartwithservicesmodel.test

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Because city and zipcode are Any?, Moshi accepts whatever JSON value arrives, such as a string,
 * a number (as Double) or an object (as Map).
 */
@JsonClass(generateAdapter = true)
data class Shipping(
    @Json(name = "address1")
    val address1: String?,
    @Json(name = "address2")
    val address2: String?,
    @Json(name = "city")
    val city: Any?,
    @Json(name = "country")
    val country: String?,
    @Json(name = "country_id")
    val countryId: Int?,
    @Json(name = "default")
    val default: String?,
    @Json(name = "full_name")
    val fullName: String?,
    @Json(name = "nick_name")
    val nickName: String?,
    @Json(name = "phone")
    val phone: String?,
    @Json(name = "shipping_id")
    val shippingId: Int?,
    @Json(name = "state")
    val state: String?,
    @Json(name = "zipcode")
    val zipcode: Any?
)
