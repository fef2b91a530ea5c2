/*
 * Holds a decoded payment authorization reply; its four fields are nullable strings that default
 * to null.
 */
package data.remote.dto.payment.checkout

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key "3ds" is read into the property ds.
 */
@Serializable
data class CheckOutPaymentAuthorizeResponse(
    @SerialName("3ds")
    val ds: String? = null,
    val message: String? = null,
    val status: String? = null,
    val success: String? = null
)
