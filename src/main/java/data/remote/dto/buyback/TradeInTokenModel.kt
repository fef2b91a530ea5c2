/*
 * Decodes a status flag and a token, each null when its key is absent.
 */
package data.remote.dto.buyback

import kotlinx.serialization.Serializable

@Serializable
data class TradeInTokenModel(
    val status: Boolean? = null,
    val token: String? = null,
)
