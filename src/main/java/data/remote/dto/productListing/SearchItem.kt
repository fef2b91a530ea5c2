/*
 * Holds one product entry from a search listing response, decoded from JSON by
 * kotlinx.serialization, where @SerialName maps the snake_case keys to camelCase properties. Every
 * property is nullable and defaults to null, so a key that is absent or null in the JSON leaves
 * the field null rather than failing the decode.
 */
package data.remote.dto.productListing

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Callers must null-check each field, including each entry of images. Prices such as minPrice and
 * formattedPrice arrive as strings, not numbers.
 */
@Serializable
data class SearchItem(
    @SerialName("base_image")
    val baseImage: BaseImage? = null,
    val currency: Currency? = null,
    val description: String? = null,
    @SerialName("formatted_price")
    val formattedPrice: String? = null,
    @SerialName("from_trusted_seller")
    val fromTrustedSeller: Boolean? = null,
    val id: Int? = null,
    val images: List<Image?>? = null,
    @SerialName("is_featured")
    val isFeatured: Boolean? = null,
    @SerialName("is_new")
    val isNew: Boolean? = null,
    @SerialName("is_saleable")
    val isSaleable: Boolean? = null,
    @SerialName("is_wishlist")
    val isWishlist: Boolean? = null,
    @SerialName("min_price")
    val minPrice: String? = null,
    @SerialName("mp_product_id")
    val mpProductId: Int? = null,
    val name: String? = null,
    @SerialName("on_sale")
    val onSale: Boolean? = null,
    @SerialName("price_html")
    val priceHtml: String? = null,
    val prices: Prices? = null,
    val ratings: Ratings? = null,
    val reviews: Reviews? = null,
    @SerialName("seller_id")
    val sellerId: String? = null,
    val sku: String? = null,
    @SerialName("url_key")
    val urlKey: String? = null,
    @SerialName("variant_url_key")
    val variantUrlKey: String? = null
)
