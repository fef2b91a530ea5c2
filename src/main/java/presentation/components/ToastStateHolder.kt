/*
 * Process-wide holder of the current toast, which showToast replaces, clearToast empties, and
 * observers read through toast.
 */
package presentation.components

import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.datetime.Clock

object ToastStateHolder {
    private val _toast = MutableStateFlow<ToastData?>(null)
    val toast: StateFlow<ToastData?> = _toast.asStateFlow()

    fun showToast(
        message: String,
        backgroundColor: Color = Color.Black,
        textColor: Color = Color.White,
    ) {
        // The millisecond timestamp id makes repeated identical messages unequal, so StateFlow
        // still emits them.
        _toast.value = ToastData(
            message = message,
            backgroundColor = backgroundColor,
            textColor = textColor,
            id = Clock.System.now().toEpochMilliseconds()
        )
    }

    fun clearToast() {
        _toast.value = null
    }
}
