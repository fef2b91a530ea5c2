/*
 * Relays payment statuses from publishResult to every active collector of paymentResult through
 * one hot shared flow.
 */
package utils

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

object PaymentResultBroadcaster {
    /**
     * No replay, so a collector that subscribes later misses earlier statuses; one buffered slot
     * lets emit return without waiting on a slow collector.
     */
    private val _paymentResult = MutableSharedFlow<PaymentStatus>(
        extraBufferCapacity = 1
    )
    val paymentResult: SharedFlow<PaymentStatus> = _paymentResult.asSharedFlow()

    suspend fun publishResult(status: PaymentStatus) {
        _paymentResult.emit(status)
    }
}
