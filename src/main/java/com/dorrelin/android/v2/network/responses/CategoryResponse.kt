/*
 * The category list reply. Unlike most replies here, its list of Category is read from the key
 * "category", not "result".
 */
package com.dorrelin.android.v2.network.responses

import com.dorrelin.android.v2.models.categoriesmodel.Category
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategoryResponse(
    @Json(name = "status")
    val status: String? = null,
    @Json(name = "message")
    val message: String? = null,
    @Json(name = "category")
    val category: List<Category>? = null
)
