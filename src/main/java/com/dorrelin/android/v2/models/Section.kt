package com.dorrelin.android.v2.models

import com.squareup.moshi.Json

/**
 * Sealed, so every subclass must share this package and module. The columns default of 1 applies
 * only when a subclass omits it. Decoded through SectionJsonAdapterFactory, which picks the
 * subclass named by "type".
 */
 sealed class Section(
        @Json(name = "id")
        open val id: String,

        @Json(name ="type")
        open val sectionType: SectionType,

        @Json(name ="label")
        open val label: String,

        @Json(name ="sub_type")
        open val subType: String? = null,

        @Json(name = "category")
        open val category: String,

        @Json(name = "category_id")
        open val categoryID: Int? = null,

        @Json(name ="columns")
        open val columns: Int? = 1,

        @Json(name ="aspect_ratio")
        open val aspectRatio: Double? = null,

        @Json(name ="show_view_all ")
        open val showViewAll: Int?

)
