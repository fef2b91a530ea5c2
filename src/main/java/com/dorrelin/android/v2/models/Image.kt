/*
 * Moshi-decoded image entry; every property is nullable, so an object missing any key still
 * decodes, with that property null.
 */
package com.dorrelin.android.v2.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Image (
    @Json(name = "id")
    val id: Int?,
    @Json(name = "image")
    val image: String?,
    @Json(name = "product_id")
    val productId: String?,
    @Json(name = "section_category")
    val sectionCategory: String?,
    @Json(name = "section_id")
    val sectionId: String?,
    @Json(name = "link")
    val link: String?,
    @Json(name = "section_label")
    val sectionLabel: String?,
    @Json(name = "title")
    val title: String?,
    @Json(name = "section_type")
    val sectionType: String?,
    @Json(name = "category_id")
    val categoryID: String?,
    @Json(name = "home_id")
    val homeID: String?
)
