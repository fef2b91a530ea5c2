/*
 * Reports the current activity's display width in pixels, choosing the display API by platform
 * level.
 */
package utils

import android.os.Build
import android.util.DisplayMetrics
import androidx.compose.runtime.Composable

@Composable
fun getDeviceWidth(): Int {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val metrics = DisplayMetrics()
        val display = getCurrentActivity().display
        // The non-null assertion throws if the activity reports no display.
        display!!.getRealMetrics(metrics)
        metrics.widthPixels
    } else {
        val metrics = DisplayMetrics()
        @Suppress("DEPRECATION")
        getCurrentActivity().windowManager.defaultDisplay.getMetrics(metrics)
        metrics.widthPixels
    }
}
