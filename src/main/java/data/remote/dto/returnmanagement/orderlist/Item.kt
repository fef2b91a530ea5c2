/*
 * Models one item of a return-management order list, decoded from JSON by kotlinx.serialization
 * with snake_case keys mapped to camelCase properties.
 */
package data.remote.dto.returnmanagement.orderlist

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable and defaults to null, so a key absent from the JSON decodes as null
 * instead of throwing; price stays a String and productId is a Long.
 */
@Serializable
data class Item(
    @SerialName("brand_id") val brandId: Int? = null,
    @SerialName("brand_name") val brandName: String? = null,
    @SerialName("category_id") val categoryId: Int? = null,
    @SerialName("category_name") val categoryName: String? = null,
    @SerialName("condition_id") val conditionId: Int? = null,
    @SerialName("condition_name") val conditionName: String? = null,
    @SerialName("formatted_base_price") val formattedBasePrice: String? = null,
    val id: Int? = null,
    @SerialName("image_url") val imageUrl: String? = null,
    val name: String? = null,
    val price: String? = null,
    @SerialName("product_id") val productId: Long? = null,
    val quantity: Int? = null,
    val type: String? = null
)
