/*
 * Packages the send-OTP screen's text, callbacks, resend delay, API result, optional event and two
 * ints into a two-argument function that takes a Composer and an Int. Each call forwards
 * everything, plus those two arguments, to sendOtpFullSignature.
 */
package presentation.ui.authmodule

import androidx.compose.runtime.Composer
import presentation.ui.forgotpassword.Event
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
    private val event: Event?,
    private val first: Int,
    private val second: Int
) : Function2<Any?, Any?, Any?> {
    /**
     * Both casts throw ClassCastException if the arguments are not a Composer and an Int, and a
     * null second argument fails as well.
     */
    override fun invoke(p0: Any?, p1: Any?): Any? {
        return sendOtpFullSignature(text, onBack, onClose, onValueChange, enabled, content, onDone, onResend, resendAfter, resource, event, first, second, p0 as Composer, p1 as Int);
    }
}
