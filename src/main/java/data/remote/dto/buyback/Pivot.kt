/*
 * Decodes a device and grade pairing with its grade price from snake_case JSON keys; each field
 * becomes null when its key is absent.
 */
package data.remote.dto.buyback

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Pivot(
    @SerialName("device_id")
    val deviceId: Long? = null,
    @SerialName("grade_id")
    val gradeId: Long? = null,
    @SerialName("grade_price")
    val gradePrice: Float? = null
)
