/*
 * Wraps one quantity value as a string, with a Moshi-generated JSON adapter.
 */
package com.dorrelin.android.v2.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CartQuantityModel(
    @Json(name = "quantity") var quantity: String?,
)
