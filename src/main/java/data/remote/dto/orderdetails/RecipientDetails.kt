/*
 * Recipient's contact details and message attached to an order.
 */
package data.remote.dto.orderdetails

import kotlinx.serialization.Serializable

@Serializable
data class RecipientDetails(
    val name: String? = null,
    val email: String? = null,
    val phone: String? = null,
    val message: String? = null
)
