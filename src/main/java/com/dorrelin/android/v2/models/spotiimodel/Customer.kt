/*
 * Holds customer details decoded from JSON by a Moshi-generated adapter. Fields typed Any? keep
 * Moshi's untyped value, so a number arrives as Double and an object as a Map.
 */
package com.dorrelin.android.v2.models.spotiimodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Customer(

    @Json(name = "date_of_birth")
    var dateOfBirth: Any?,

    @Json(name = "email")
    var email: String?,

    @Json(name = "expiry_date")
    var expiryDate: Any?,

    @Json(name = "first_name")
    var firstName: String?,

    @Json(name = "id_back")
    var idBack: Any?,

    @Json(name = "id_front")
    var idFront: Any?,

    @Json(name = "id_number")
    var idNumber: Any?,

    @Json(name = "last_name")
    var lastName: String?,

    @Json(name = "phone")
    var phone: String?,

    @Json(name = "uid")
    var uid: Any?
)
