package com.dorrelin.android.v2.utils

import com.google.android.gms.tasks.Task
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Helper method that suspends until a task completes either successfully or exceptionally.
 *
 * - If the task completes successfully, returns the result of the task.
 * - If the task completes exceptionally or is cancelled, throws the corresponding exception.
 *
 * Example usage:
 * ```
 * try {
 *   val result = someAsyncFunction().await()
 *   // success logic
 * } catch (exception: Exception) {
 *   // exception logic
 * }
 * ```
 */
suspend fun <T> Task<T>.await(): T {
    // fast path
    if (isComplete) {
        val e = exception
        return if (e == null) {
            // A cancelled task has no exception, so isCanceled must be checked before reading
            // result.
            if (isCanceled) throw CancellationException("Task $this was cancelled normally.")
            else result
        } else {
            throw e
        }
    }

    return suspendCancellableCoroutine { cont ->
        addOnCompleteListener {
            val e = exception
            if (e == null) {
                // cont.cancel() makes the caller throw CancellationException, as on the fast path.
                if (isCanceled) cont.cancel() else cont.resume(result)
            } else {
                cont.resumeWithException(e)
            }
        }
    }
}
