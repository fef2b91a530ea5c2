/*
 * Holds the body of a new-address request, with each property sent under the snake_case key given
 * by its Moshi @Json name.
 */
package com.dorrelin.android.v2.network.requests

import com.squareup.moshi.Json

/**
 * The first ten properties are nullable, while address2, buildVersion, zipCode and email are not,
 * so those four cannot be null when building the request.
 */
data class AddNewAddressRequest(
    @Json(name = "phone_no") var phoneNum: String?,
    @Json(name = "nick_name") var nickName: String?,
    @Json(name = "full_name") var fullName: String?,
    @Json(name = "user_id") var userID: String?,
    @Json(name = "state") var state: String?,
    @Json(name = "address1") var Address1: String?,
    @Json(name = "country_id") var countryID: Int?,
    @Json(name = "country_name") var countryName: String?,
    @Json(name = "city") var city: String?,
    @Json(name = "shipping_id") var shippingID: Int?,
    @Json(name = "address2") var address2: String,
    @Json(name = "build_version") var buildVersion: Int,
    @Json(name = "zipcode") var zipCode: String,
    @Json(name = "email") var email: String
)
