/*
 * Holds a section whose JSON carries a list of items, decoded by a generated Moshi adapter, and
 * passes its shared fields up to Section.
 */
package com.dorrelin.android.v2.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The superclass always gets SectionType.items and null sub_type, category_id, columns and
 * aspect_ratio; the overriding sectionType still returns the decoded value.
 */
@JsonClass(generateAdapter = true)
data class ItemSection(

   @Json(name = "id")
   override val id: String,

   @Json(name ="type")
   override val sectionType: SectionType,

   @Json(name ="label")
   override val label: String,

   @Json(name = "category")
   override val category: String,

   @Json(name ="show_view_all")
   override val showViewAll: Int?,

   @Json(name ="items")
   val items: List<Item>

    ): Section(id, SectionType.items, label,  null, category, null, null , null, showViewAll)
