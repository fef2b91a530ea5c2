/*
 * Lets a DisposableEffect return an object whose disposal detaches a lifecycle observer.
 */
package presentation.ui.cart

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleObserverDisposable(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: LifecycleEventObserver
) : DisposableEffectResult {
    override fun dispose() {
        // Runs when the effect leaves composition or restarts.
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
