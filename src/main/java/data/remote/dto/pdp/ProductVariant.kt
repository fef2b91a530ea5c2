/*
 * Holds one product variant decoded from JSON with kotlinx.serialization, mapping the snake_case
 * keys onto Kotlin properties through @SerialName. Every property is nullable and has a default,
 * so a payload that leaves out any key still decodes, and callers must null-check each value
 * before use. Most properties are read-only. Wishlist, cart, trusted-seller, installment
 * (tabby/tamara) and services data are var, so code holding a decoded instance can update them in
 * place instead of copying it. Prices arrive as strings, with separate pre-formatted strings for
 * display.
 */
package data.remote.dto.pdp

import data.remote.dto.cart.CashbackDetails
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProductVariant(
    val description: String? = null,
    val id: Long? = null,
    val images: List<Image>? = null,
    @SerialName("trusted_seller")
    var trustedSellerData: TrustedSellerData? = null,
    @SerialName("is_trusted_seller")
    var isTrustedSeller: Boolean? = null,
    @SerialName("is_wishlist")
    var isWishlist: Boolean? = null,
    @SerialName("marketplace_seller_id")
    val marketplaceSellerId: Int? = null,
    @SerialName("mp_product_id")
    val mpProductId: Long? = null,
    val name: String? = null,
    val price: String? = null,
    @SerialName("price_formatted")
    val priceFormatted: String? = null,
    val quantity: Int? = null,
    @SerialName("short_description")
    val shortDescription: String? = null,
    val sku: String? = null,
    val type: String? = null,
    val brand: String? = null,
    @SerialName("brand_id")
    val brandID: Long? = null,
    @SerialName("category_id")
    val categoryID: Long? = null,
    @SerialName("category_name")
    val category: String? = null,
    @SerialName("url_key")
    val urlKey: String? = null,
    @SerialName("is_gift_card")
    val isGiftCard: Boolean? = null,
    @SerialName("item_in_cart")
    var itemInCart: Boolean? = null,
    @SerialName("tabby_enabled")
    var tabbyEnabled: Boolean? = null,
    @SerialName("tamara_enabled")
    var tamaraEnabled: Boolean? = null,
    @SerialName("tabby_emi_block")
    var tabbyEmiBlock: ProductTabbyData? = null,
    @SerialName("tamara_emi_block")
    var tamaraEmiBlock: ProductTamaraData? = null,
    @SerialName("services")
    var warrantAndReturnListData: List<WarrantAndReturnListData>? = null,
    @SerialName("shop_id")
    val shopId: Int? = null,
    @SerialName("shop_name")
    val shopName: String? = null,
    @SerialName("is_quantity_message")
    val isQuantityMessage: Boolean? = null,
    @SerialName("quantity_message")
    val quantityMessage: String? = null,
    @SerialName("stock_notify")
    val stockNotify: String? = null,
    @SerialName("shipping_time")
    val shippingTime: String? = null,
    @SerialName("shipping_text")
    val shippingText: String? = null,
    @SerialName("is_express")
    val isExpress: Boolean? = null,
    @SerialName("market_price")
    val marketPrice: String? = null,
    @SerialName("market_price_formatted")
    val marketPriceFormatted: String? = null,
    @SerialName("discounted_percentage")
    val discountedPercentage: Double? = null,
    @SerialName("discount_message")
    val discountMessage: String? = null,
    @SerialName("cashback_details")
    val cashbackDetails: CashbackDetails? = CashbackDetails(),
    @SerialName("warranty_enabled")
    val warrantyEnabled: Boolean? = null,
    @SerialName("return_enabled")
    val returnEnabled: Boolean? = null,
    @SerialName("warranty_text")
    val warrantyText: String? = null,
    @SerialName("return_text")
    val returnText: String? = null,
    @SerialName("is_mobocheck")
    val isMobocheck: Boolean? = null,
    @SerialName("product_url")
    val productUrl: String? = null,
    @SerialName("product_rating")
    val productRating: Double? = null,
    @SerialName("seller_city")
    val sellerCity: String? = null,
    @SerialName("condition_id")
    val conditionId: Int? = null,
    @SerialName("condition_name")
    val conditionName: String? = null,
    @SerialName("manifest_info")
    val manifestInfo: ManifestInfo? = null,
    @SerialName("b2b_tag")
    val b2bTag: B2BTag? = null,
    @SerialName("price_per_unit")
    val pricePerUnit: String? = null,
    @SerialName("total_units")
    val totalUnits: Int? = null,
    @SerialName("is_original_product")
    val isOriginal: Boolean? = null,
    @SerialName("original_product_text")
    val originalProductText: String? = null
)
