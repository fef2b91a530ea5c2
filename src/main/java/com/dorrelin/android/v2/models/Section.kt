package com.dorrelin.android.v2.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Sealed, so every subclass must share this package and module. The columns default of 1 applies
 * only when a subclass omits it.
 */
@JsonClass(generateAdapter = true)
 sealed class Section(
        @Json(name = "id")
        open val id: String,

        @Json(name ="type")
        open val sectionType: SectionType,

        @Json(name ="label")
        open val label: String,

        @Json(name ="sub_type")
        open val subType: String?,

        @Json(name = "category")
        open val category: String,

        @Json(name = "category_id")
        open val categoryID: Int?,

        @Json(name ="columns")
        open val columns: Int? = 1,

        @Json(name ="aspect_ratio")
        open val aspectRatio: Double?,

        @Json(name ="show_view_all ")
        open val showViewAll: Int?

)
