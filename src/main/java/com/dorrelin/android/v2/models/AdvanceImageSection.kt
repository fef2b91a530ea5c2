/*
 * Moshi model for an image grid section that adds a list of images and a row count to the shared
 * Section fields.
 */
package com.dorrelin.android.v2.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The superclass always receives SectionType.images, whatever type is decoded; rows is kept only
 * on this class.
 */
@JsonClass(generateAdapter = true)
data class AdvanceImageSection(
    @Json(name = "id") override val id: String,
    @Json(name = "type") override val sectionType: SectionType,
    @Json(name = "label") override val label: String,
    @Json(name = "category") override val category: String,
    @Json(name = "sub_type") override val subType: String?,
    @Json(name = "items") val items: List<Image>?,
    @Json(name = "rows") val rows: Int,
    @Json(name = "columns") override val columns: Int,
    @Json(name = "aspect_ratio") override val aspectRatio: Double,
    @Json(name = "show_view_all") override val showViewAll:Int?
) :Section(id, SectionType.images, label,subType, category,null, columns, aspectRatio, showViewAll)

