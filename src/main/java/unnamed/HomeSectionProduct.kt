/*
 * Holds one product record that kotlinx.serialization decodes from JSON or encodes to it. Scalar
 * fields map straight to JSON keys, and images, prices, ratings, reviews, seller trust and
 * cashback are left to their own serializable types, which must each have a serializer for this
 * class to compile.
 */
package unnamed

import data.remote.dto.pdp.TrustedSellerData
import data.remote.dto.productListing.Ratings
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("HomeSectionProduct")
data class HomeSectionProduct(
    val id: Long? = null,
    val sku: String? = null,
    val name: String? = null,
    val description: String? = null,
    @SerialName("url_key") val urlKey: String? = null,

    @SerialName("base_image") val baseImage: ProductImageGroup? = null,
    val images: List<ProductImageGroup>? = null,

    @SerialName("is_new") val isNew: Boolean? = null,
    @SerialName("is_featured") val isFeatured: Boolean? = null,
    @SerialName("on_sale") val onSale: Boolean? = null,
    @SerialName("is_saleable") val isSaleable: Boolean? = null,
    @SerialName("is_wishlist") val isWishlist: Boolean? = null,
    @SerialName("min_price") val minPrice: String? = null,
    val prices: Prices? = null,
    @SerialName("price_html") val priceHtml: String? = null,

    val ratings: Ratings? = null,
    val reviews: Reviews? = null,
    @SerialName("seller_id") val sellerId: Int? = null,
    @SerialName("mp_product_id") val mpProductId: Long? = null,
    @SerialName("variant_url_key") val variantUrlKey: String? = null,
    @SerialName("market_price") val marketPrice: String? = null,
    @SerialName("discounted_percentage") val discountedPercentage: Double? = null,
    @SerialName("discount_message") val discountMessage: String? = null,
    @SerialName("condition") val conditions: String? = null,
    @SerialName("from_trusted_seller") val fromTrustedSeller: Boolean? = null,
    val currency: String? = null,
    @SerialName("is_express") val isExpress: Boolean? = null,
    @SerialName("is_quantity_message") val isQuantityMessage: Boolean? = null,
    @SerialName("quantity_message") val quantityMessage: String? = null,

    @SerialName("trusted_seller") val trustedSeller: TrustedSellerData? = null,
    @SerialName("is_gift_card") val isGiftCard: Boolean? = null,
    @SerialName("brand_id") val brandID: Long? = null,
    @SerialName("category_id") val categoryID: Long? = null,
    @SerialName("category_name") val categoryName: String? = null,
    @SerialName("brand_name") val brandName: String? = null,
    @SerialName("shipping_time") val shippingTime: String? = null,
    @SerialName("shipping_text") val shippingText: String? = null,
    @SerialName("condition_id") val conditionId: Int? = null,
    @SerialName("condition_name") val conditionName: String? = null,
    @SerialName("seller_city") val sellerCity: String? = null,

    @SerialName("total_units") val totalUnits: Int? = null,
    @SerialName("price_per_unit") val pricePerUnit: String? = null,
    @SerialName("is_b2b") val isB2b: Boolean? = null,
    @SerialName("channel_footer_label") val b2bChannelLabel: String? = null,
    @SerialName("channel_footer_bg_color") val b2bChannelFooterBgColor: String? = null,


    @SerialName("cashback") val cashbackDetail: CashbackDetail? = null,




    )
