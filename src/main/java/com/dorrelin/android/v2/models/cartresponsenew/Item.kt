/*
 * Holds one cart line parsed from a cart response by Moshi. Each snake_case JSON key is bound to a
 * camelCase property through @Json. Every property is nullable with a null default, so a key
 * missing from the payload leaves that property null instead of failing the parse. Prices and
 * totals come as Double and ids and quantities mostly as Int, but flags arrive as String, Int or
 * Boolean depending on the key, so each flag must be read in its own type. One property,
 * cartItemPosition, is never part of the JSON and is left for the app to fill after parsing.
 */
package com.dorrelin.android.v2.models.cartresponsenew

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Item(
    @Json(name = "b2b_min_quantity")
    var b2bMinQuantity: Int? = null,
    @Json(name = "b2b_price")
    var b2bPrice: Double? = null,
    @Json(name = "brand")
    var brand: String? = null,
    @Json(name = "brand_id")
    var brandId: String? = null,
    @Json(name = "buyable")
    var buyable: String? = null,
    @Json(name = "cart_id")
    var cartId: Int? = null,
    @Json(name = "cart_message")
    var cartMessage: String? = null,
    @Json(name = "category")
    var category: String? = null,
    @Json(name = "category_id")
    var categoryId: Int? = null,
    @Json(name = "cod")
    var cod: String? = null,
    @Json(name = "country_id")
    var countryId: Int? = null,
    @Json(name = "currency")
    var currency: String? = null,
    @Json(name = "deal_enabled")
    var dealEnabled: String? = null,
    @Json(name = "description")
    var description: String? = null,
    @Json(name = "discount_percentage")
    var discountPercentage: String? = null,
    @Json(name = "fbc")
    var fbc: Int? = null,
    @Json(name = "fbshare_discount")
    var fbshareDiscount: Int? = null,
    @Json(name = "grade")
    var grade: String? = null,
    @Json(name = "grade_name")
    var gradeName: String? = null,
    @Json(name = "id")
    var id: Int? = null,
    @Json(name = "image")
    var image: String? = null,
    @Json(name = "is_express")
    var isExpress: Boolean? = null,
    @Json(name = "item_b2b_total")
    var itemB2bTotal: Double? = null,
    @Json(name = "item_id")
    var itemId: Int? = null,
    @Json(name = "item_image")
    var itemImage: String? = null,
    @Json(name = "item_name")
    var itemName: String? = null,
    @Json(name = "item_total")
    var itemTotal: Double? = null,
    @Json(name = "item_type")
    var itemType: String? = null,
    @Json(name = "mainprice")
    var mainprice: Double? = null,
    @Json(name = "market_price")
    var marketPrice: Double? = null,
    @Json(name = "max_buyable_quantity")
    var maxBuyableQuantity: Int? = null,
    @Json(name = "merchant_id")
    var merchantId: Int? = null,
    @Json(name = "min_buyable_quantity")
    var minBuyableQuantity: Int? = null,
    @Json(name = "price")
    var price: Double? = null,
    @Json(name = "price_label")
    var priceLabel: String? = null,
    @Json(name = "product_id")
    var productId: Int? = null,
    @Json(name = "promo_code_disabled")
    var promoCodeDisabled: Int? = null,
    @Json(name = "quantity")
    var quantity: Int? = null,
    @Json(name = "service_id")
    var serviceId: String? = null,
    @Json(name = "shipping_text")
    var shippingText: String? = null,
    @Json(name = "shipping_time")
    var shippingTime: String? = null,
    @Json(name = "size")
    var size: String? = null,
    @Json(name = "sku_code")
    var skuCode: String? = null,
    @Json(name = "store_id")
    var storeId: Int? = null,
    @Json(name = "store_name")
    var storeName: String? = null,
    @Json(name = "title")
    var title: String? = null,

    @Json(name = "is_quantity_low")
    var isQuantityLow: Boolean? = null,
    @Json(name = "is_quantity_message")
    var isQuantityMessage: Boolean? = null,
    @Json(name = "quantity_message")
    var quantityMessage: String? = null,
    @Json(name = "total_quantity")
    var totalQuantity: Int? = null,

    // Internal usage
    @Transient
    var cartItemPosition:Int? = null,
)
