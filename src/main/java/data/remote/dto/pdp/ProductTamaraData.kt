/*
 * Holds a flat, serializable record of display and payment settings, all optional.
 */
package data.remote.dto.pdp

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each property defaults to null, so decoding succeeds when any key is absent; only popupTitle
 * reads from a differently named key, popup_title.
 */
@Serializable
data class ProductTamaraData(
    val colorType: String? = null,
    val currency: String? = null,
    val disableInstallment: Boolean? = null,
    val disablePaylater: Boolean? = null,
    val lang: String? = null,
    val link: String? = null,
    val numberOfInstallments: Int? = null,
    val paymentType: String? = null,
    @SerialName("popup_title") val popupTitle: String? = null,
    val price: Double? = null,
    val queryParams: String? = null,
    val showBorder: Boolean? = null,
    val text: String? = null,
    val title: String? = null,
    val widgetType: String? = null,
)
