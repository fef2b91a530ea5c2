/*
 * Builds Checkout.com's Frames payment form for the activity and turns its callbacks into
 * CheckoutResult values for the caller. startPaymentFlow wraps onResult in a PaymentFlowHandler
 * and puts it, with the key, activity and environment, into a PaymentFormConfig. It then builds
 * the mediator, stores it in CheckoutMediator and sets it as the activity's content. The stored
 * mediator is shared state that each call replaces.
 */
package payment

import android.app.Activity
import com.checkout.base.model.Environment
import com.checkout.frames.api.PaymentFlowHandler
import com.checkout.frames.api.PaymentFormMediator
import com.checkout.frames.screen.paymentform.model.PaymentFormConfig
import com.checkout.frames.style.screen.PaymentDetailsStyle
import com.checkout.frames.style.screen.PaymentFormStyle
import com.checkout.tokenization.model.TokenDetails
import utils.PlatformPaymentHandler

/**
 * Shows Checkout.com's card form in the activity and reports the tokenised card; the form's
 * mediator is kept in CheckoutMediator for the 3DS step that follows.
 */
class AndroidPaymentHandler(
    private val activity: Activity,
    private val apiKey: String,
    private val environment: CheckoutEnvironment
) : PlatformPaymentHandler {

    /**
     * onResult gets a success with the token, a failure with the form's message, or OnBackPressed;
     * submitting reports nothing.
     */
    override fun startPaymentFlow(onResult: (CheckoutResult?) -> Unit) {
        val handler = object : PaymentFlowHandler {
            override fun onSubmit() {
            }

            override fun onSuccess(tokenDetails: TokenDetails) {
                // The token goes in as the first argument and again in the map under "token"; the
                // other string fields are empty.
                onResult(CheckoutResult.Success(tokenDetails.token, "", "", "", "", mapOf("token" to tokenDetails.token)))
            }

            override fun onFailure(errorMessage: String) {
                onResult(CheckoutResult.Failure(errorMessage))
            }

            override fun onBackPressed() {
                onResult(CheckoutResult.OnBackPressed)
            }
        }
        // Any environment other than PRODUCTION maps to the sandbox.
        val config = PaymentFormConfig(
            apiKey,
            activity,
            if (environment == CheckoutEnvironment.PRODUCTION) Environment.PRODUCTION else Environment.SANDBOX,
            PaymentFormStyle(PaymentDetailsStyle()),
            handler,
            emptyList()
        )
        val mediator = PaymentFormMediator(config)
        // Stored before the content is set; a second call overwrites the mediator kept from the
        // first.
        CheckoutMediator.mediator = mediator
        mediator.setActivityContent(activity)
    }
}
