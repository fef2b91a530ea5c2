package presentation.ui.checkoutmodule

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.withFrameNanos
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import presentation.ui.home.CartlowSharedViewModel
import utils.applogger.AppLogger

/**
 * Waits 500 ms, then applies the cashback switch value.
 */
private suspend fun checkoutCashBackDebounce(
    value: Boolean,
    sharedViewModel: CartlowSharedViewModel,
    checkoutFlowViewModel: CheckoutFlowViewModel
) {
    AppLogger.log("Checkout Debounce started for: $value")
    // If the coroutine is cancelled during this wait, the value is never applied.
    kotlinx.coroutines.delay(500)
    AppLogger.log("Checkout Debounce finished for: $value")
    AppLogger.log("Checkout Debounce finished for sharedViewModel: $sharedViewModel")
    checkoutFlowViewModel.setCashBacSwitchValue(value)
}

/**
 * Pulses the selected header tab for one second; resets the scale otherwise.
 */
private suspend fun checkoutHeaderTabAnimation(isSelected:Boolean,scale:Animatable<Float,AnimationVector1D>) {
    if (isSelected) {
        val startTime = withFrameNanos { it }
        var currentTime = startTime
        while (true) {
            // Time is checked only between pulses of about 400 ms each, so three pulses run,
            // roughly 1.2 s in total.
            if (currentTime - startTime >= 1.seconds.inWholeNanoseconds) break
            scale.animateTo(1.2f, tween(150))
            scale.animateTo(1f, tween(150))
            delay(100)
            currentTime = withFrameNanos { it }
        }
    } else {
        // Jumps without animation so a deselected tab never keeps a partial scale.
        scale.snapTo(1f)
    }
}
