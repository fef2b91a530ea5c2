/*
 * Search query with paging, sorting and filters for Moshi to write as JSON; conditionID is sent as
 * grades, storeID as shop_id.
 */
package com.dorrelin.android.v2.network.requests

import com.squareup.moshi.Json

/**
 * Only sort, categoryID, conditionID and brandID have defaults, all empty, so callers may omit
 * them; the others must be given, even as null.
 */
data class SolarSearchRequest(
    @Json(name = "offset")
    var offset:Int?,
    @Json(name = "search_key")
    var searchKey:String?,
    @Json(name = "device_id")
    var deviceKey:String?,
    @Json(name = "limit")
    var limit:Int?,
    @Json(name = "sort")
    var sort:String?="",
    @Json(name = "category")
    var categoryID:List<Int?>?= emptyList(),
    @Json(name = "subcategory")
    var subCatID:List<Int?>?,
    @Json(name = "grades")
    var conditionID:List<Int>?= emptyList(),
    @Json(name = "brands")
    var brandID:List<Int>?= emptyList(),
    @Json(name = "price_min")
    var minPrice:String?,
    @Json(name = "price_max")
    var maxPrice:String?,
    @Json(name="section_id")
    var sectionID:String?,
    @Json(name="keywords")
    var keyword:String?,
@Json(name="shop_id")
var storeID:List<String>?

)
