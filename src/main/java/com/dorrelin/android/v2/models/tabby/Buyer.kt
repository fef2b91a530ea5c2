/*
 * Holds a buyer's date of birth, email, name and phone as mutable, nullable strings, converted to
 * and from JSON by a Moshi-generated adapter.
 */
package com.dorrelin.android.v2.models.tabby

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Buyer(
    @Json(name = "dob")
    var dob: String?,
    @Json(name = "email")
    var email: String?,
    @Json(name = "name")
    var name: String?,
    @Json(name = "phone")
    var phone: String?
)
