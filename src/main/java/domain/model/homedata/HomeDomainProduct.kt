/*
 * Domain copies of a home product, its dimensions and its reviews; the fields mirror Product and
 * Review one for one, all nullable with null defaults.
 */
package domain.model.homedata

import kotlinx.serialization.Serializable

/**
 * Nests its own dimension and review types rather than the remote ones, so converting from Product
 * has to map those nested values too.
 */
@Serializable
data class HomeDomainProduct(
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
    val dimensions: HomeDomainProductDimensions? = null,
    val warrantyInformation: String? = null,
    val shippingInformation: String? = null,
    val availabilityStatus: String? = null,
    val reviews: List<HomeDomainProductReview>? = null,
    val returnPolicy: String? = null,
    val minimumOrderQuantity: Int? = null,
    val images: List<String>? = null,
    val thumbnail: String? = null
)

/**
 * Depth, height and width as Doubles.
 */
@Serializable
data class HomeDomainProductDimensions(
    val depth: Double? = null,
    val height: Double? = null,
    val width: Double? = null
)

/**
 * Rating is an Int here, while the product rating is a Double.
 */
@Serializable
data class HomeDomainProductReview(
    val comment: String? = null,
    val date: String? = null,
    val rating: Int? = null,
    val reviewerEmail: String? = null,
    val reviewerName: String? = null
)
