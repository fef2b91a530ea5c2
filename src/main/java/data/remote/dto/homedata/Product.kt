/*
 * Product record decoded from the home data source; its keys match the camelCase property names,
 * as none are renamed.
 */
package data.remote.dto.homedata

import kotlinx.serialization.Serializable

/**
 * Nested dimensions and reviews decode through Dimensions and Review; images and tags are lists
 * that may be absent, and weight is an Int.
 */
@Serializable
data class Product(
    val id: Int? = null,
    val title: String? = null,
    val description: String? = null,
    val category: String? = null,
    val price: Double? = null,
    val discountPercentage: Double? = null,
    val rating: Double? = null,
    val stock: Int? = null,
    val tags: List<String>? = null,
    val brand: String? = null,
    val sku: String? = null,
    val weight: Int? = null,
    val dimensions: Dimensions? = null,
    val warrantyInformation: String? = null,
    val shippingInformation: String? = null,
    val availabilityStatus: String? = null,
    val reviews: List<Review>? = null,
    val returnPolicy: String? = null,
    val minimumOrderQuantity: Int? = null,
    val images: List<String>? = null,
    val thumbnail: String? = null
)
