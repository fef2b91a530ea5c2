/*
 * Adapts a plain String? callback to the LiveData Observer interface and exposes the callback
 * through FunctionAdapter.
 */
package com.dorrelin.android.v2.ui.activities

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

// Wraps a function as a LiveData observer; equality follows the wrapped function.
internal class PaymentObserverAdapter(
    private val function: (String?) -> Unit,
) : Observer<String?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: String?) {
        function.invoke(value)
    }

    /**
     * Matches any observer whose function delegate equals this one, so two adapters around the
     * same function compare equal.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    /**
     * Hashing the same delegate keeps hashCode consistent with equals.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
