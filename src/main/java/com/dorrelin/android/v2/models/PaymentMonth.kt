/*
 * Moshi fills month names from "month" and month numbers from "month_num" as strings; a missing
 * key leaves an empty list.
 */
package com.dorrelin.android.v2.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentMonth (
    @Json(name = "month")
    var monthName: ArrayList<String>? = ArrayList(),

    @Json(name="month_num")
    var monthNum : ArrayList<String>? = ArrayList()
        )
