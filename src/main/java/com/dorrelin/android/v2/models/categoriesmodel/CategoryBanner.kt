/*
 * Moshi model of one category banner: its id, image and url, each left null when the JSON lacks
 * it.
 */
package com.dorrelin.android.v2.models.categoriesmodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategoryBanner(
    @Json(name = "id")
    val id: Int? = null,
    @Json(name = "image")
    val image: String? = null,
    @Json(name = "url")
    val url: String? = null
)
