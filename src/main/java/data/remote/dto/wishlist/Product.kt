/*
 * Holds one product as decoded from snake_case JSON through kotlinx.serialization, along with
 * helpers that pick a URL from its image list. Every property is nullable and defaults to null, so
 * a payload that leaves out a key still decodes. The helpers turn missing image data into an empty
 * string rather than null.
 */
package data.remote.dto.wishlist

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Product(
    @SerialName("base_image")
    val baseImage: BaseImage? = null,
    @SerialName("created_at")
    val createdAt: String? = null,
    val description: String? = null,
    @SerialName("formatted_price")
    val formattedPrice: String? = null,
    val id: Long? = null,
    val images: List<Image?>? = null,
    @SerialName("in_stock")
    val inStock: Boolean? = null,
    @SerialName("is_saved")
    val isSaved: Boolean? = null,
    val name: String? = null,
    val price: Double? = null,
    val reviews: Reviews? = null,
    @SerialName("short_description")
    val shortDescription: String? = null,
    @SerialName("show_quantity_changer")
    val showQuantityChanger: Boolean? = null,
    val sku: String? = null,
    val type: String? = null,
    @SerialName("updated_at")
    val updatedAt: String? = null,
    @SerialName("url_key")
    val urlKey: String? = null,
    val videos: List<String?>? = null,
    @SerialName("is_express")
    val isExpress:Boolean?=null,
    @SerialName("is_quantity_message")
    val isQuantityMessage:Boolean?=null,
    @SerialName("quantity_message")
    val quantityMessage:String?=null,
    @SerialName("shipping_time")
    val shippingTime:String?=null,
    @SerialName("shipping_text")
    val shippingText :String?=null,
    @SerialName("price_formatted")
    val priceFormatted:String?=null,
    @SerialName("market_price")
    val marketPrice:Double?=null,

    @SerialName("market_price_formatted")
    val marketPriceFormatted:String?=null,
    @SerialName("discounted_percentage")
    val discountedPercentage:Double?=null,
    @SerialName("discount_message")
    val discountMessage:String?=null,
    val condition:String?=null,
    @SerialName("category_id")
    val categoryId:Int?=null,
    @SerialName("category_name")
    val categoryName:String?=null,
    @SerialName("brand_id")
    val brandId: Int?=null,
    @SerialName("brand_name")
    val brandName:String?=null,
    @SerialName("condition_id")
    val conditionId:Int?=null,
    @SerialName("condition_name")
    val conditionName:String?=null
){
    // Only the first list entry is read. For images = [null, x] the result is "" because
    // firstOrNull returns the null element and skips x.
    fun getSmallImageUrl(): String {
        return this.images?.firstOrNull()?.smallImageUrl ?: ""
    }

    // Reads the first entry the same way, so a null or empty list also gives "".
    fun getMediumImageUrl(): String {
        return this.images?.firstOrNull()?.mediumImageUrl ?: ""
    }

    // Follows the same first-entry rule and returns "" when no URL is present.
    fun getImageUrl(): String {
        return this.images?.firstOrNull()?.url ?: ""
    }
}
