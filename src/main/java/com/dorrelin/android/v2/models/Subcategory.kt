/*
 * Holds a subcategory id and name, read from the JSON "id" and "name" keys.
 */
package com.dorrelin.android.v2.models

import com.squareup.moshi.Json

data class Subcategory(
    @Json(name = "id")
    val id: Int,
    @Json(name = "name")
    val name: String)
