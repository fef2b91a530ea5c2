/*
 * Holds four optional Long ids that kotlinx.serialization maps to snake_case JSON keys.
 */
package data.remote.dto.buyback.creatorder

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so JSON missing any of these keys still decodes.
 */
@Serializable
data class BuyBackItems(
    @SerialName("brand_id")
    val brandId: Long? = null,
    @SerialName("category_id")
    val categoryId: Long? = null,
    @SerialName("device_id")
    val deviceId: Long? = null,
    @SerialName("grade_id")
    val gradeId: Long? = null
)
