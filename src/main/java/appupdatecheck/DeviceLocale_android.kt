/*
 * Builds a DeviceLocale from the first non-blank country found on the SIM, then the mobile
 * network, then the default Locale, and falls back to "AE" if none is found. The language comes
 * from the default Locale in lowercase. A current activity must be available, because the
 * telephony service is looked up through its application context.
 */
package appupdatecheck

import android.content.Context
import android.telephony.TelephonyManager
import utils.applogger.AppLogger
import utils.getCurrentActivity
import java.util.Locale

internal fun getDeviceLocale(): DeviceLocale {
    val locale = Locale.getDefault()

    val applicationContext = getCurrentActivity().applicationContext
    val tm = applicationContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

    // Blank values become null so the elvis chain below skips them, and non-blank codes are
    // uppercased; for example, a SIM country "us" becomes "US".
    val simCountryIso = tm.simCountryIso?.takeIf { it.isNotBlank() }?.uppercase()
    val networkCountryIso = tm.networkCountryIso?.takeIf { it.isNotBlank() }?.uppercase()
    val deviceCountryIso = locale.country.takeIf { it.isNotBlank() }?.uppercase()

    val region = simCountryIso
        ?: networkCountryIso
        ?: deviceCountryIso
        ?: "AE"

    AppLogger.log("Device Locale Info: context :$applicationContext, " +
            " simIso=$simCountryIso, networkIso=$networkCountryIso, " +
            "locale.country=$deviceCountryIso, resolved region=$region")

    return DeviceLocale(
        countryCode = region,
        languageCode = locale.language.lowercase()
    )
}
