/*
 * Has the same shape as AtpAvailableQuantity: one optional integer under "gte".
 */
package com.dorrelin.android.v2.models.elasticitemmodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Quantity(
    @Json(name = "gte")
    val gte: Int? = null
)
