/*
 * Handles SMS Retriever user-consent broadcasts. For the retrieved action it reads the status from
 * the extras. On success it launches the bundled consent intent from the current activity with
 * request code 200; a timeout is only logged.
 */
package presentation.components.otp

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import utils.applogger.AppLogger
import utils.getCurrentActivity

class OtpReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val bundle = intent.extras
        if (intent.action == "com.google.android.gms.auth.api.phone.SMS_RETRIEVED") {
            // Android 14 and newer use the typed getParcelable overload. Older versions use the
            // untyped one with a safe cast, so a missing or wrongly typed extra becomes null.
            val status: Status? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
                bundle?.getParcelable(
                    SmsRetriever.EXTRA_STATUS,
                    Status::class.java)
            else bundle?.getParcelable<Parcelable>(SmsRetriever.EXTRA_STATUS) as? Status
            // A null status or any other code matches no branch, so the broadcast is ignored.
            when (status?.statusCode) {
                CommonStatusCodes.SUCCESS -> {
                    val consentIntent: Intent? =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
                            bundle?.getParcelable(SmsRetriever.EXTRA_CONSENT_INTENT, Intent::class.java)
                        else bundle?.getParcelable<Parcelable>(SmsRetriever.EXTRA_CONSENT_INTENT) as? Intent
                    try {

                        // The user's consent result comes back through the activity's result
                        // callback under request code 200.
                        getCurrentActivity().startActivityForResult(
                            consentIntent,
                            200
                        )
                    } catch (e: Exception) {
                        // Launch failures are printed and swallowed, so the receiver never
                        // rethrows.
                        e.printStackTrace()
                    }
                }

                CommonStatusCodes.TIMEOUT -> AppLogger.log("OtpListenerrr-- TIMEOUT")
            }
        }
    }
}
