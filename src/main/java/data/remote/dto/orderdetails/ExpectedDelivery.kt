/*
 * Delivery window; a missing from or to key falls back to its fixed default.
 */
package data.remote.dto.orderdetails

import kotlinx.serialization.Serializable

@Serializable
data class ExpectedDelivery(
    val from: String? = "10 May 2025",
    val to: String? = "14 May 2025"
)
