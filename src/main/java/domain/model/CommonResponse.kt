/*
 * Models a generic server reply for kotlinx.serialization; every field defaults to null, so any
 * key may be absent from the payload.
 */
package domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CommonResponse(
    val message: String? = null,
    val error: String? = null,
    val status: Boolean? = null,
    val success: String? = null,
    val exists: Boolean? = null,
    @SerialName("redirect_url")
    val redirectUrl: String? = null,
    @SerialName("otp_required")
    val isOTPRequired: Boolean? = null
)
