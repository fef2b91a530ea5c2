/*
 * Sealed states for the auth UI; being sealed, an exhaustive when over AuthState must handle each
 * case, and several steps carry the user's entered identifier.
 */
package presentation.ui.authmodule.amazon

/**
 * Authentication state for UI
 */
sealed class AuthState {
    object Input : AuthState()
    data class SignIn(val identifier: String) : AuthState()
    object CreateAccount : AuthState()
    data class NewUserConfirmation(val identifier: String) : AuthState()
    data class MobileVerification(val identifier: String) : AuthState()
    /**
     * Purpose records whether this code confirms a sign-in or a sign-up.
     */
    data class OtpVerification(val identifier: String, val purpose: OtpPurpose) : AuthState()
    data class Loading(val message: String = "Loading...") : AuthState()
    data class Error(val message: String) : AuthState()
    object Success : AuthState()
}
