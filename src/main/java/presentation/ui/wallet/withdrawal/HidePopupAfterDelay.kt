/*
 * Waits three seconds, then hides the popup by clearing its flag.
 */
package presentation.ui.wallet.withdrawal

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun hidePopupAfterDelay(showPopup: MutableState<Boolean>) {
    delay(3000)
    showPopup.value = false
}
