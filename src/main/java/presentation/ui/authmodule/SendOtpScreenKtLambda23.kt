package presentation.ui.authmodule

import androidx.compose.runtime.Composable
import data.remote.dto.auth.OtpResponse
import presentation.ui.forgotpassword.Event
import presentation.ui.forgotpassword.UiMessage
import utils.ApiResultResource

class SendOtpScreenKtLambda23(
    private val text: String,
    private val onBack: () -> Any?,
    private val onClose: () -> Any?,
    private val onValueChange: (Any?) -> Any?,
    private val enabled: Boolean,
    private val content: (Any?, Any?, Any?, Any?) -> Any?,
    private val onDone: () -> Any?,
    private val onResend: (Any?) -> Any?,
    private val resendAfter: Int,
    private val resource: ApiResultResource<*>,
    private val event: Event<*>?,
    private val first: Int,
    private val second: Int
) {
    /**
     * Composes SendOtpScreen again with the captured values, in its parameter order.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        SendOtpScreen(text, { onBack() }, { onClose() }, { onValueChange(it) }, enabled,
            { a, b, c, d -> content(a, b, c, d) }, { onDone() }, { onResend(it) }, resendAfter,
            resource as ApiResultResource<OtpResponse>, event as Event<UiMessage>?)
    }
}
