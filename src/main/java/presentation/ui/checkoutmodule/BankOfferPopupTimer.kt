/*
 * Suspends for three seconds, then hides the bank offer popup by clearing its flag.
 */
package presentation.ui.checkoutmodule

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun hideBankOfferPopupAfterDelay(showPopup: MutableState<Boolean>) {
    delay(3000)
    showPopup.value = false
}
