/*
 * Serializable holder for optional final and regular prices, each null when absent.
 */
package data.remote.dto.productListing

import kotlinx.serialization.Serializable

@Serializable
data class Prices(
    val final: Final? = null,
    val regular: Regular? = null
)
