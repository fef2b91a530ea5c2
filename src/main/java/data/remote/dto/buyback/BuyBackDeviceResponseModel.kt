/*
 * Decodes a buyback response into a code, a status and a device list, and any missing key stays
 * null.
 */
package data.remote.dto.buyback

import kotlinx.serialization.Serializable

@Serializable
data class BuyBackDeviceResponseModel(
    val code: Long? = null,
    val data: List<BuyBackDeviceModel>? = null,
    val status: String? = null
)
