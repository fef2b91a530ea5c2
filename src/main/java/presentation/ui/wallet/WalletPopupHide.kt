/*
 * Hides the popup by clearing its state after a three-second suspension.
 */
package presentation.ui.wallet

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun hidePopupAfterDelay(showPopup: MutableState<Boolean>) {
    delay(3000)
    showPopup.value = false
}
