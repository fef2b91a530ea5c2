package presentation.ui.authmodule

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState

class SendOtpScreenKtKeyboardAction3(
    private val enabled: Boolean,
    private val content: (Any?, Any?, Any?, Any?) -> Any?,
    private val text: String,
    private val state: MutableState<Any?>,
    private val state1: MutableState<Any?>,
    private val state2: MutableState<Any?>
) : Function1<Any?, Any?> {
    /**
     * p0 must be a KeyboardActionScope or the cast throws.
     */
    override fun invoke(p0: Any?): Any? {
        // Done on the confirm field: the form's values go to the sign-up callback only when it is valid.
        p0 as KeyboardActionScope
        return if (enabled) content(state.value, state1.value, state2.value, text) else Unit
    }
}
