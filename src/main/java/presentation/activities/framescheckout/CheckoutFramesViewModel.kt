/*
 * Exposes a read-only boolean StateFlow, starting false, that tells observers whether to show a
 * web view; showWebView suspends while emitting.
 */
package presentation.activities.framescheckout

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class CheckoutFramesViewModel : ViewModel() {
    private val _showWebView = MutableStateFlow(false)
    val showWebView: StateFlow<Boolean> = _showWebView.asStateFlow()

    suspend fun showWebView(show: Boolean) {
        _showWebView.emit(show)
    }

}
