/*
 * Decodes a seller badge's optional colors and Arabic and English label text from snake_case JSON
 * keys; each field stays null when its key is absent.
 */
package data.remote.dto.pdp

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TrustedSellerData(
    @SerialName("ts_badge_bg_color") val tsBadgeBgColor: String? = null,
    @SerialName("ts_badge_text_ar") val tsBadgeTextAr: String? = null,
    @SerialName("ts_badge_text_color") val tsBadgeTextColor: String? = null,
    @SerialName("ts_badge_text_en") val tsBadgeTextEn: String? = null
)
