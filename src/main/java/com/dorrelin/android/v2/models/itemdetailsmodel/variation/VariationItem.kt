package com.dorrelin.android.v2.models.itemdetailsmodel.variation

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/** The sellable item of one variation: its price, stock and seller. */
@Parcelize
@JsonClass(generateAdapter = true)
data class VariationItem(
    @Json(name = "variation_code") val variationCode: Long? = null,
    @Json(name = "item_asc_id") val itemAscId: Int? = null,
    @Json(name = "product_url") val productUrl: String? = null,
    @Json(name = "quantity") val quantity: Int? = null,
    @Json(name = "price") val price: Double? = null,
    @Json(name = "market_price") val marketPrice: Double? = null,
    @Json(name = "discounted_percentage") val discountedPercentage: Int? = null,
    @Json(name = "is_express") val is_express: Boolean? = null,
    @Json(name = "discount_message") val discountMessage: String? = null,
    @Json(name = "min_buyable_quantity_text") val minBuyableQuantityText: String? = null,
    @Json(name = "max_buyable_quantity_text") val maxBuyableQuantityText: String? = null,
    @Json(name = "quantity_message") val quantityMessage: String? = null,
    @Json(name = "is_quantity_message") val isQuantityMessage: String? = null,
    @Json(name = "show_affiliate") val showAffiliate: Boolean? = null,
    @Json(name = "shipping_text") val shippingText: String? = null,
    @Json(name = "shop") val shop: Shop? = null
) : Parcelable
