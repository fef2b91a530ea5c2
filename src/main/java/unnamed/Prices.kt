/*
 * Pairs optional regular and final PriceDetail values; missing entries decode as null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class Prices(
    val regular: PriceDetail? = null,
    val final: PriceDetail? = null
)
