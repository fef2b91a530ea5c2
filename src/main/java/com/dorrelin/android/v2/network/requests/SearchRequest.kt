/*
 * Holds item-search parameters: offset and limit for paging, a search key, a sort, and category,
 * subcategory, condition, brand and price filters. Moshi maps each property to its @Json key, and
 * every property may be null.
 */
package com.dorrelin.android.v2.network.requests

import com.squareup.moshi.Json

data class SearchRequest(
    @Json(name = "offset")
    var offset: Int?,
    @Json(name = "search_key")
    var searchKey: String?,
    @Json(name = "device_id")
    var deviceKey: String?,
    @Json(name = "limit")
    var limit: Int?,
    @Json(name = "sort")
    var sort: String?,
    @Json(name = "category_id")
    var categoryID: Int?,
    @Json(name = "subcat_id")
    var subCatID: Int?,
    @Json(name = "condition_id")
    var conditionID: Int?,
    @Json(name = "brand_id")
    var brandID: Int?,
    @Json(name = "price_min")
    var minPrice: String?,
    @Json(name = "price_max")
    var maxPrice: String?
)
