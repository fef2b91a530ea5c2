/*
 * Holds one product variation as read from JSON and passed between Android components. Moshi's
 * generated adapter maps each snake_case key to its property through the @Json names, and
 * Parcelize generates the Parcelable code that writes and restores every constructor property.
 */
package com.dorrelin.android.v2.models.itemdetailsmodel.variation

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Every property is nullable, so a key that is absent or null in the JSON leaves that property
 * null. Because the properties are var, equals and hashCode use their current values, so changing
 * an instance after it is put in a set or used as a map key makes it hard to find there.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class Variation(
    @Json(name = "asin") var asin: String?,
    @Json(name = "created_at") var createdAt: String?,
    @Json(name = "description") var description: String?,
    @Json(name = "description_ar") var descriptionAr: String?,
    @Json(name = "item_description_length") var itemDescriptionLength: Int? = null,
    @Json(name = "display_text") var displayText: String?,
    @Json(name = "ean") var ean: String?,
    @Json(name = "grade_id") var gradeId: String?,
    @Json(name = "gtin") var gtin: String?,
    @Json(name = "id") var id: Long?,
    @Json(name = "images") var images: List<Image>?,
    @Json(name = "market_price") var marketPrice: Double?,
    @Json(name = "noon") var noon: String?,
    @Json(name = "product_id") var productId: Long?,
    @Json(name = "source") var source: String?,
    @Json(name = "status") var status: String?,
    @Json(name = "title") var title: String?,
    @Json(name = "title_ar") var titleAr: String?,
    @Json(name = "upc") var upc: String?,
    @Json(name = "updated_at") var updatedAt: String?,
    @Json(name = "validation") var validation: String?,
    @Json(name = "variation") var variation: String?,
    @Json(name = "variation_index") var variationIndex: String?,
    @Json(name = "has_return") var hasReturn: Int? = null,
    @Json(name = "has_warranty") var hasWarranty: Int? = null
) : Parcelable
