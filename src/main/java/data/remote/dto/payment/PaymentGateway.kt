/*
 * Holds one payment gateway record for kotlinx.serialization, mapping snake_case keys to
 * properties.
 */
package data.remote.dto.payment

import data.remote.api.IntAsStringSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * All fields default to null, so missing JSON keys still decode, and the Transient image field is
 * never read or written.
 */
@Serializable
data class PaymentGateway(
    val availability: String? = null,
    val gateway: String? = null,
    @Serializable(IntAsStringSerializer::class)
    val id: String? = null,
    @SerialName("is_default")
    val isDefault: Boolean? = null,
    val message: String? = null,
    @SerialName("name")
    val paymentMethodName: String? = null,
    @SerialName("payment_type")
    val paymentType: String? = null,
    @Transient
    var paymentMethodImage: String? = null,
)
