/*
 * Moshi model with two optional nested objects, atp_available_quantity and quantity, each null
 * when its JSON key is missing.
 */
package com.dorrelin.android.v2.models.elasticitemmodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Range(
    @Json(name = "atp_available_quantity")
    val atpAvailableQuantity: AtpAvailableQuantity? = null,
    @Json(name = "quantity")
    val quantity: Quantity? = null
)
