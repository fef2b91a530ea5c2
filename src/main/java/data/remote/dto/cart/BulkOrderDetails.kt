/*
 * Holds bulk-purchase banner data decoded with kotlinx.serialization. Every field defaults to
 * null, so absent JSON keys decode without error.
 */
package data.remote.dto.cart

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BulkOrderDetails(
    val title: String? = null,
    @SerialName("orderLimit")
    val orderLimit: String? = null,
    @SerialName("messagePart1")
    val messagePart1: String? = null,
    @SerialName("messagePart2")
    val messagePart2: String? = null,
    @SerialName("bulk_logo")
    val bulkLogo: String? = null,
    @SerialName("link_url")
    val linkUrl: String? = null,
    @SerialName("bulk_purchase_enabled")
    val bulkPurchaseEnabled: Boolean? = null,
    @SerialName("bg_color")
    val bgColor: String? = null
) {
    /**
     * True only if title, orderLimit and linkUrl are all non-empty and bulkPurchaseEnabled is
     * exactly true. A null flag counts as false, and the other fields are not checked.
     */
    fun isBulkOrderMessageAvailable(): Boolean {
        return !title.isNullOrEmpty() && !orderLimit.isNullOrEmpty() && !linkUrl.isNullOrEmpty() && bulkPurchaseEnabled == true
    }
}
