/*
 * Models a category and its nested subcategory list; without @JsonClass, no generated Moshi
 * adapter exists for it.
 */
package com.dorrelin.android.v2.models

import com.squareup.moshi.Json

data class Category(
    @Json(name = "id")
    var id: Int?,
    @Json(name = "name")
    var name: String?,
    @Json(name = "icon")
    var icon: String?,
    @Json(name = "subcategory")
    var subcategory: List<Subcategory>?,
)
