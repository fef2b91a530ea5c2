package presentation.ui.forgotpassword

/**
 * Represents the UI state for the forgot password flow.
 */
sealed class ForgotPasswordUIState {
    object Idle : ForgotPasswordUIState()

    object Loading : ForgotPasswordUIState()

    object ShowOtpDialog : ForgotPasswordUIState()

    object ShowResetPasswordDialog : ForgotPasswordUIState()

    /**
     * Error carries the text to show; the other states hold no data.
     */
    data class Error(
        val message: String
    ) : ForgotPasswordUIState()

    object LoggedIn : ForgotPasswordUIState()
}
