/*
 * Serializable reply to saving a checkout address, holding shipping rates, a message, an error, a
 * status and an OTP flag read from the otp_required key.
 */
package data.remote.dto.checkoutflow.saveaddress

import domain.requests.checkoutflow.CheckoutFlowSaveAddressRequest
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so a missing key decodes to null, or to an empty list for rates; an
 * explicit null rates value still yields null. The request field is a var, so it can be reassigned
 * after construction.
 */
@Serializable
data class CheckoutSaveAddressResponse(
    val rates: List<ShippingMethods>? = emptyList(),
    val message: String? = null,
    val error: String? = null,
    val status: Boolean? = null,
    @SerialName("otp_required")
    val isOTPRequired: Boolean? = null,
    var request: CheckoutFlowSaveAddressRequest? = null,
)
