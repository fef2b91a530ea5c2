/*
 * Buyer contact details (email, name and phone), each nullable, serialized by a Moshi adapter
 * generated at build time.
 */
package com.dorrelin.android.v2.network.requests

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TabbyBuyer(
    @Json(name = "email")
    var email: String?,

    @Json(name = "name")
    var name: String?,

    @Json(name = "phone")
    var phone: String?
)
