/*
 * Serializable brand-list response whose fields all default to null when JSON keys are absent.
 */
package data.remote.dto.buyback

import kotlinx.serialization.Serializable

@Serializable
data class BuyBackBrandResponse(
    val code: Long? = null,
    val data: List<BuyBackBrandList>? = null,
    val status: String? = null
)
