/*
 * Serializable arguments for verification: type, value and isEditable are required, while the
 * other four fields have defaults.
 */
package presentation.ui.verification

import kotlinx.serialization.Serializable

@Serializable
data class VerificationArgs(
    val type: String,
    val value: String,
    val isEditable: Boolean,
    val isOtpSent: Boolean = false,
    val purpose: VerificationPurpose = VerificationPurpose.SIGN_UP,
    val token: String = "",
    val resendAfter: Int = 60
)
