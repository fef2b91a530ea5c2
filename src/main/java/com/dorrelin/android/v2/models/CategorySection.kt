/*
 * Maps a category section from JSON with a generated adapter and passes its values to Section's
 * constructor, with null for the base's unused slots.
 */
package com.dorrelin.android.v2.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategorySection(
    @Json(name = "id") override val id: String,
    @Json(name = "type") override val sectionType: SectionType,
    @Json(name = "label") override val label: String,
    @Json(name = "category") override val category: String,
    @Json(name = "category_id") override val categoryID: Int,
    @Json(name = "show_view_all") override val showViewAll: Int?
) : Section(id, SectionType.images, label, null, category, categoryID, null, null, showViewAll)
