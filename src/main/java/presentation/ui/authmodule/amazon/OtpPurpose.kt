package presentation.ui.authmodule.amazon

/**
 * OTP purpose - sign in or sign up
 */
enum class OtpPurpose {
    /**
     * Selects which flow an OtpVerification state belongs to; only these two exist.
     */
    SIGN_IN,
    SIGN_UP
}
