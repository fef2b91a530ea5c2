/*
 * Holds a buyback device decoded by kotlinx.serialization, with its grades nested as a list of
 * BuyBackGradesModel entries.
 */
package data.remote.dto.buyback

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a JSON object without one of these keys still decodes,
 * leaving that field null.
 */
@Serializable
data class BuyBackDeviceModel(
    @SerialName("brand_id") val brandId: Long? = null,
    @SerialName("category_id") val categoryId: Long? = null,
    @SerialName("device_name") val deviceName: String? = null,
    val grades: List<BuyBackGradesModel>? = null,
    val id: Long? = null,
    val image: String? = null
)
