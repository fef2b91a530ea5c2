/*
 * Serializable response pairing an OrderDetailResult with a status string; both may be null.
 */
package data.remote.dto.orderdetails

import kotlinx.serialization.Serializable

@Serializable
data class OrderDetailsResponse(
    val result: OrderDetailResult?,
    val status: String?
)
