/*
 * A search-history entry stored in the Room table search_history_table and also parsed from JSON
 * with Moshi.
 */
package com.dorrelin.android.v2.models.searchHistory

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * searchKey is the primary key and the only field without a default, so it must always be
 * supplied, and each key maps to at most one row.
 */
@Entity(tableName = "search_history_table")
@JsonClass(generateAdapter = true)
data class SearchHistory(
    @Json(name = "category_name")
    var categoryName: String? = null,
    @Json(name = "discount_percent")
    var discountPercent: String? = null,
    @Json(name = "id")
    var id: Int? = null,
    @Json(name = "image")
    var image: String? = null,
    @Json(name = "market_price")
    var marketPrice: String? = null,
    @Json(name = "price")
    var price: String? = null,
    @PrimaryKey
    @Json(name = "search_key")
    var searchKey: String,
    @Json(name = "search_key_ar")
    var searchKeyAr: String? = null,
    @Json(name = "discount_message")
    var discountMessage: String? = null

)
