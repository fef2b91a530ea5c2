/*
 * Moshi fills yearNum from the JSON "month_num" key; a missing key leaves an empty list.
 */
package com.dorrelin.android.v2.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentYear (@Json(name="month_num")
                        var yearNum : ArrayList<String>? = ArrayList())
