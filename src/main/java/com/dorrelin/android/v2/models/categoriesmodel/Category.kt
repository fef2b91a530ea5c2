package com.dorrelin.android.v2.models.categoriesmodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** A top-level category with its sub-categories and banners. */
@JsonClass(generateAdapter = true)
data class Category(
    @Json(name = "id")
    val id: Int? = null,
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "icon")
    val icon: String? = null,
    @Json(name = "sub_category")
    val subCategory: List<SubCategory>? = null,
    @Json(name = "category_banner")
    val categoryBanner: List<CategoryBanner>? = null
)
