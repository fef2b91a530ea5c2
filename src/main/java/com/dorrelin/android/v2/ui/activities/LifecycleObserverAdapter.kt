/*
 * Adapts a Kotlin function into a LiveData Observer, passing each changed value straight to the
 * function.
 */
package com.dorrelin.android.v2.ui.activities

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

class LifecycleObserverAdapter(private val function: (t: Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    /**
     * Exposing the wrapped function as the delegate is what equals and hashCode rely on.
     */
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(t: Any?) {
        return function(t)
    }

    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean {
        // Any Observer that is also a FunctionAdapter with an equal delegate matches, so a second
        // adapter around the same function compares equal.
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        // Hashing the delegate keeps hashCode consistent with equals.
        return getFunctionDelegate().hashCode()
    }
}
