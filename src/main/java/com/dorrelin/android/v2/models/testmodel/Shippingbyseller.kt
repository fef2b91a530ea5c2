/*
 * Moshi-mapped holder for one nullable integer under a numerically named key.
 */
package com.dorrelin.android.v2.models.testmodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Shippingbyseller(
    @Json(name = "5")
    var x5: Int?
)
