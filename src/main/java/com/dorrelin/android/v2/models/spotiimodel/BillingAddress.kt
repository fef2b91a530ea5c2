/*
 * Holds a billing address decoded from JSON by Moshi, mapping snake_case keys such as first_name
 * onto camelCase properties, each a mutable nullable String.
 */
package com.dorrelin.android.v2.models.spotiimodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates this adapter at compile time, so a key missing from the JSON leaves that
 * property null.
 */
@JsonClass(generateAdapter = true)
data class BillingAddress(

    @Json(name = "country")
    var country: String?,

    @Json(name = "first_name")
    var firstName: String?,

    @Json(name = "last_name")
    var lastName: String?,

    @Json(name = "line1")
    var line1: String?,

    @Json(name = "line2")
    var line2: String?,

    @Json(name = "line3")
    var line3: String?,

    @Json(name = "line4")
    var line4: String?,

    @Json(name = "phone")
    var phone: String?,

    @Json(name = "postcode")
    var postcode: String?,

    @Json(name = "state")
    var state: String?,

    @Json(name = "title")
    var title: String?
)
