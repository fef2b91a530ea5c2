/*
 * Wraps an optional payment-method list, left null when the JSON key is absent.
 */
package data.remote.dto.checkoutflow.shipping

import kotlinx.serialization.Serializable

@Serializable
data class Data(
    val methods: List<PaymentMethods>? = null
)
