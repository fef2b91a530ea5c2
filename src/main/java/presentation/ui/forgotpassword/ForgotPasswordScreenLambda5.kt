/*
 * Bundles the forgot-password screen's values and callbacks into an object that can be called as a
 * function of a Composer and an Int, so each call reuses the same captured values.
 */
package presentation.ui.forgotpassword

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import utils.ApiResultResource

// Passes the captured arguments on, followed by the composer and changed flags it is invoked with.
class ForgotPasswordScreenLambda5(
    private val enabled: Boolean,
    private val email: String,
    private val resource: ApiResultResource<*>,
    private val label: String,
    private val hint: String,
    private val onEmailChange: (String) -> Unit,
    private val content: @Composable (PaddingValues) -> Unit,
    private val onSubmit: (String) -> Unit,
    private val onBack: () -> Unit,
    private val changedFlags: Int
) : Function2<Composer, Int, Any> {

    /**
     * The stored changedFlags is fixed at construction, while changed comes fresh with each call;
     * both are forwarded, the stored one first.
     */
    override fun invoke(composer: Composer, changed: Int): Any {
        // The callee's result is returned unchanged as the Any that Function2 requires.
        return forgotPasswordScreenContent(
            enabled,
            email,
            resource,
            label,
            hint,
            onEmailChange,
            content,
            onSubmit,
            onBack,
            changedFlags,
            composer,
            changed
        )
    }
}
