package utils

import androidx.activity.ComponentActivity

/**
 * Hands a back press from shared code to the activity's own back handling.
 */
class AndroidBackDispatcher(private val activity: ComponentActivity) {
    fun onBack() = activity.onBackPressedDispatcher.onBackPressed()
}
