/*
 * Adapts a keyboard action to a one-argument function that passes the captured enable flag,
 * content callback, text and three states, plus the received scope, to sendOtpKeyboardAction.
 */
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
     * An argument that is not a KeyboardActionScope makes the cast throw ClassCastException.
     */
    override fun invoke(p0: Any?): Any? {
        return sendOtpKeyboardAction(
            enabled,
            content,
            text,
            state,
            state1,
            state2,
            p0 as KeyboardActionScope
        );
    }
}
