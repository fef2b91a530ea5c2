/*
 * Wraps a one-argument lambda as an Observer, so each changed value is forwarded straight to the
 * wrapped function.
 */
package com.dorrelin.android.v2.ui.activities

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

private class ObserverFunctionAdapter(
    private val function: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {
    override val functionDelegate: Function<*>
        get() = function

    /**
     * Two adapters are equal when they wrap equal functions, so a fresh adapter built around the
     * same lambda matches this one; hashCode below uses the same delegate to keep the equals and
     * hashCode contract.
     */
    override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun onChanged(value: Any?) {
        function(value)
    }

}
