/*
 * Wraps a Kotlin function as a lifecycle Observer, forwarding every value onChanged receives to
 * that function unchanged.
 */
package com.dorrelin.android.v2.ui.activities

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class OrderDetailsActivityObserver(private val function: Function1<Any?, Unit>): Observer<Any?>
, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Adapters count as equal when their wrapped functions are equal, and the hash matches that,
     * so re-wrapping the same function gives an equal observer.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(p0: Any?) {
        function.invoke(p0)
    }
}
