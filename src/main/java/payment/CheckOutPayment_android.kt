/*
 * Two composables connect the app to the Checkout SDK. The first builds an AndroidPaymentHandler
 * for the current activity and passes each non-null result to the caller. The second runs a 3-D
 * Secure challenge through the shared form mediator, which must already be set in
 * CheckoutMediator; if it is not set, the challenge fails at once.
 */
package payment

import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import com.checkout.threedsecure.model.ThreeDSRequest
import com.checkout.threedsecure.model.ThreeDSResult
import utils.currentActivity

@Composable
fun InitiateCheckoutSdk(
    apiKey: String,
    environment: CheckoutEnvironment,
    navController: NavController,
    onResult: (CheckoutResult) -> Unit
) {
    val activity = currentActivity

    // This runs in the composable body without remember, so every recomposition builds a new
    // handler and starts the flow again; null results never reach onResult.
    AndroidPaymentHandler(activity,apiKey,environment)
        .startPaymentFlow { result -> result?.let(onResult) }
}
@Composable
fun CheckoutSdk3DSVerification(
    url:String,
    failUrl:String,
    sucessUrl:String,
    environment: CheckoutEnvironment,
    onResult: (CheckoutResult) -> Unit
) {
    val mediator =CheckoutMediator.mediator
    if (mediator==null){
        onResult(CheckoutResult.Failure("Mediator not initialized"))
        return
    }
    val activity=LocalActivity.current
    // When there is no activity, no request is built and onResult is never called.
    val threeDSRequest= activity?.let { _activity ->
        val decorView=_activity.findViewById<View>(android.R.id.content) as ViewGroup
        ThreeDSRequest(
            decorView,
            url,
            sucessUrl,
            failUrl,
            remember(onResult) {
                { result: ThreeDSResult ->
                    when (result) {
                        is ThreeDSResult.Success -> onResult(CheckoutResult.Success(result.token,"","","","", mapOf("token" to result.token)))

                        is ThreeDSResult.Failure -> onResult(CheckoutResult.Failure("3DS failed"))
                        is ThreeDSResult.Error -> onResult(CheckoutResult.Failure("3DS error: ${result.error.message}"))


                    }
                }
            }
        )
    }
    if (threeDSRequest!=null){
        mediator.handleThreeDS(threeDSRequest)
    }
}
