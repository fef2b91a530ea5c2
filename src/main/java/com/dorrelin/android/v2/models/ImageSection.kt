/*
 * Moshi-decoded section holding a list of Image entries, passing its id, label, category and
 * showViewAll on to Section.
 */
package com.dorrelin.android.v2.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Section always receives SectionType.images, while the overridden sectionType keeps the decoded
 * type value.
 */
@JsonClass(generateAdapter = true)
data class ImageSection (
    @Json(name = "id")
    override val id: String,
    @Json(name = "type")
    override val sectionType: SectionType,
    @Json(name = "label")
    override val label: String,
    @Json(name = "category")
    override val category: String,
    @Json(name = "items")
    val items: List<Image>,
    @Json(name = "show_view_all")
    override val showViewAll: Int?
): Section(id, SectionType.images, label, showViewAll = showViewAll, category = category)
