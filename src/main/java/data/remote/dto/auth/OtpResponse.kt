package data.remote.dto.auth

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Answer to an OTP send/resend: resendAfter is the wait in seconds before the next resend, token
 * the verification token the following verify call sends back.
 */
@Serializable
data class OtpResponse(
    val status: Boolean? = null,
    val message: String? = null,
    @SerialName("resend_after")
    val resendAfter: Long? = null,
    val token: String? = null,
    @SerialName("verification_token")
    val verificationToken: String? = null
)
