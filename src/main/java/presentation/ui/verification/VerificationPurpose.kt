/*
 * Serializable set of five verification purposes, with SIGN_UP as the VerificationArgs default.
 */
package presentation.ui.verification

import kotlinx.serialization.Serializable

@Serializable
enum class VerificationPurpose {
    SIGN_UP,
    MOBILE_VERIFICATION,
    EMAIL_VERIFICATION,
    PASSWORD_RESET,
    ACCOUNT_RECOVERY
}
