/*
 * Serializable request body with device, user, item, shipping and payment-type ids and a pickup
 * flag; snake_case property names become the JSON keys.
 */
package data.remote.dto.payment

import kotlinx.serialization.Serializable

@Serializable
data class PaymentProcessWithServicesRequest(
    val device_id: String,
    val is_pickup: Boolean,
    val item_id: String,
    val payment_type: String,
    val shipping_id: String,
    val user_id: String,
)
