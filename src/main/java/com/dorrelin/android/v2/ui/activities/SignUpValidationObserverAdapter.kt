/*
 * Wraps a one-argument function as a lifecycle Observer and passes each changed value straight to
 * it. Through FunctionAdapter it exposes that function, and both equality and hashing follow the
 * function, so two adapters around one function count as the same observer.
 */
package com.dorrelin.android.v2.ui.activities

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class SignUpValidationObserverAdapter(
    private val function: Function1<Any, Unit>,
) : Observer<Any>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    // Equal to any observer adapter wrapping the same function
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(value: Any) {
        function.invoke(value)
    }
}
