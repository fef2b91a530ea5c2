/*
 * Describes a back-in-stock badge: its background colour, icon image, text colour and title, all
 * nullable strings decoded by a Moshi-generated adapter.
 */
package com.dorrelin.android.v2.models.itempriceandquantity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BackInStock(
    @Json(name = "background-color") var backgroundColor: String?,
    @Json(name = "icon_image") var iconImage: String?,
    @Json(name = "text-color") var textColor: String?,
    @Json(name = "title") var title: String?
)
