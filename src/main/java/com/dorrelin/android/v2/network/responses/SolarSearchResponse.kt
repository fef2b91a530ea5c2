/*
 * Moshi model of a search reply that brings the result items together with the filter facets:
 * brands, a prices object, grades, shops and subcategories.
 */
package com.dorrelin.android.v2.network.responses

import com.dorrelin.android.v2.models.newsearchmodel.Brand
import com.dorrelin.android.v2.models.newsearchmodel.Grade
import com.dorrelin.android.v2.models.newsearchmodel.Item
import com.dorrelin.android.v2.models.newsearchmodel.SearchSubCategory
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Each list is null rather than empty when its key is absent, so callers handle both; shops parse
 * into Shops, each starting unchecked.
 */
@JsonClass(generateAdapter = true)
data class SolarSearchResponse(
    @Json(name = "status")
    val status: String? = null,
    @Json(name = "message")
    val message: String? = null,
    @Json(name = "items")
    val items: List<Item>? = null,
    @Json(name = "brands")
    val brands: List<Brand>? = null,
    @Json(name = "prices")
    val prices: FilterPrices? = null,
    @Json(name = "grades")
    val grades: List<Grade>? = null,
    @Json(name = "shops")
    val shops: List<Shops>? = null,
    @Json(name = "categories")
    val categories: List<SearchSubCategory>? = null
)
