/*
 * Holds a section of brand items that Moshi decodes, and extends the shared Section base by
 * passing its id, label, category and showViewAll up to it.
 */
package com.dorrelin.android.v2.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BrandSection(
        @Json(name = "id") override val id: String,
        @Json(name = "type") override val sectionType: SectionType,
        @Json(name = "label") override val label: String,
        @Json(name = "category") override val category: String,
        @Json(name = "items") val items: List<Brand>,
        @Json(name = "show_view_all") override val showViewAll: Int?)
    : Section(id, SectionType.brands, label, null, category, null, null, null, showViewAll)
