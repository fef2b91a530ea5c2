/*
 * Broadcasts strings to current collectors; with no replay, a message posted while none collect is
 * dropped.
 */
package elvivan

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

object MessageBus {
    private val _messages = MutableSharedFlow<String>()
    val messages: SharedFlow<String> = _messages.asSharedFlow()

    suspend fun postMessage(message: String) {
        _messages.emit(message)
    }
}
