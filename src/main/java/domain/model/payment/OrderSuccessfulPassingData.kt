/*
 * Serializable bundle of an optional order ID, banner URL and notice; each field is null when
 * absent.
 */
package domain.model.payment

import kotlinx.serialization.Serializable

@Serializable
data class OrderSuccessfulPassingData(
    val orderID: String? = null,
    val buybackBannerURL: String? = null,
    val digitalOrderNotice: String? = null
)
