/*
 * Groups the aggregation blocks of a product-listing reply for kotlinx.serialization decoding.
 */
package data.remote.dto.productListing

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing key gets a default-constructed instance instead of null, and the singular JSON keys
 * "seller" and "brand" fill the plural properties.
 */
@Serializable
data class Aggregations(
    val categories: Categories? = Categories(),
    val conditions: Conditions? = Conditions(),
    val price: Price? = Price(),
    @SerialName("seller")
    val sellers: Sellers? = Sellers(),
    @SerialName("brand")
    val brands: Brands? = Brands(),
)
