/*
 * Moshi-mapped holder for one nullable integer under a numerically named JSON key.
 */
package com.dorrelin.android.v2.models.testmodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Shippingbyitem(
    @Json(name = "5729645")
    var x5729645: Int?
)
