/*
 * Describes one item in an order's details, decoded from JSON by kotlinx.serialization. Each
 * property is nullable and defaults to null, so a key that is absent from the payload decodes to
 * null instead of failing.
 */
package data.remote.dto.orderdetails

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
    data class OrderDetailsItem(
        val brand: String? = null,
        @SerialName("brand_id") val brandId: Int? = null,
        val category: String? = null,
        @SerialName("category_id") val categoryId: Int? = null,
        @SerialName("deal_percentage") val dealPercentage: Int? = null,
        val grade: Int? = null,
        @SerialName("has_warranty") val hasWarranty: Int? = null,
        @SerialName("index_type") val indexType: String? = null,
        @SerialName("is_express") val isExpress: Boolean? = null,
        @SerialName("is_gift_card_item") val isGiftCardItem: Boolean? = null,
        @SerialName("is_return_enable") val isReturnEnable: Boolean? = null,
        @SerialName("is_warranty_enable") val isWarrantyEnable: Boolean? = null,
        @SerialName("item_id") val itemId: Int? = null,
        @SerialName("item_image") val itemImage: String? = null,
        @SerialName("item_name") val itemName: String? = null,
        @SerialName("item_name_ar") val itemNameAr: String? = null,
        @SerialName("item_skucode") val itemSkucode: String? = null,
        val price: String? = null,
        val quantity: Int? = null,
        @SerialName("recipient_details") val recipientDetails: RecipientDetails? = null,
        @SerialName("return_qty") val returnQty: Int? = null,
        @SerialName("shipping_text") val shippingText: String? = null
    )
