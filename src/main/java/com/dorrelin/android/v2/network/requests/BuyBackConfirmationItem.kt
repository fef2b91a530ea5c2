/*
 * Groups the category, brand, device and grade IDs of one buy-back selection under snake_case JSON
 * keys, with every field nullable.
 */
package com.dorrelin.android.v2.network.requests

import com.squareup.moshi.Json

data class BuyBackConfirmationItem(
    @Json(name = "category_id") var categoryID: String?,
    @Json(name = "brand_id") var brandID: String?,
    @Json(name = "device_id") var deviceID: String?,
    @Json(name = "grade_id") var gradeID: String?
) {
}
