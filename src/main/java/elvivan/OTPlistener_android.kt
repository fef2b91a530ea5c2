/*
 * Starts and stops SMS user-consent OTP listening on the current activity. startOtpListener asks
 * Play services for consent from any sender, registers an OtpReceiver for retrieved-SMS broadcasts
 * and returns it wrapped in a handle. stopOtpListener takes that handle back and unregisters the
 * receiver. Both look up the activity anew, so the activity current at stop time is the one used
 * for unregistering.
 */
package elvivan

import android.content.Context
import android.content.IntentFilter
import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.android.gms.auth.api.phone.SmsRetriever
import listeners.OtpListenerHandle
import presentation.components.otp.OtpReceiver
import utils.AndroidOtpListenerHandle
import utils.getCurrentActivity
import utils.applogger.AppLogger

@Composable
fun OtpTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
    type: String,
    placeholderValue: String
) {

}




fun startOtpListener(onOtpReceived: (String) -> Unit): OtpListenerHandle {
    val activity = getCurrentActivity()
    val client = SmsRetriever.getClient(activity)
    // A null sender means consent is requested for a message from any number.
    client.startSmsUserConsent(null)

    val receiver = OtpReceiver()
    val filter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)

    // RECEIVER_EXPORTED only exists from API 33, so older versions use the two-argument call.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        activity.registerReceiver(receiver, filter, SmsRetriever.SEND_PERMISSION, null, Context.RECEIVER_EXPORTED)
    } else {
        activity.registerReceiver(receiver, filter)
    }

    return AndroidOtpListenerHandle(receiver)
}

fun stopOtpListener(handle: OtpListenerHandle) {
    val activity = getCurrentActivity()
    AppLogger.log("OtpListenerrr-- stopOtpListener -- handle")


    // Other handle types are ignored, and a repeated stop only logs.
    if (handle is AndroidOtpListenerHandle) {
        AppLogger.log("OtpListenerrr-- stopOtpListener -- AndroidOtpListenerHandle")
        try {
            activity.unregisterReceiver(handle.receiver)
        } catch (e: IllegalArgumentException) {
            AppLogger.log("Receiver already unregistered or not registered")
        }
    }

}
