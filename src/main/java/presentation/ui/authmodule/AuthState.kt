/*
 * Names the three screens the auth flow can show, one object each.
 */
package presentation.ui.authmodule

sealed class AuthState {
    object ShowAuthScreen : AuthState()
    object ShowSignUPScreen : AuthState()  // Shows sign-up screen
    object ShowOtpScreen : AuthState()
}
