/*
 * Resets the OTP entry state when the effect is disposed: marks no code as sent, restarts the
 * countdown at resendAfter, and clears the typed code.
 */
package presentation.ui.authmodule

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

class OtpContentDisposeEffect(
    private val resendAfter: Int,
    private val otpSent: MutableState<Any?>,
    private val timeLeft: MutableState<Any?>,
    private val otpCode: MutableState<Any?>
) : DisposableEffectResult {
    override fun dispose() {
        otpSent.value = false
        timeLeft.value = resendAfter
        otpCode.value = ""
    }
}
