/*
 * Immutable body; categoryID and subCategoryID are written under the keys category and
 * subcategory.
 */
package com.dorrelin.android.v2.network.requests

import com.squareup.moshi.Json

data class SearchBannerRequest(
    @Json(name = "category") val categoryID: String?,
    @Json(name = "subcategory") val subCategoryID: List<Int>?
)
