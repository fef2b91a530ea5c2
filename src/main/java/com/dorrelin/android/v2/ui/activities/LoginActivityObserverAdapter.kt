package com.dorrelin.android.v2.ui.activities

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Equality and hash follow the wrapped function, so two adapters of the same function match.
internal class LoginActivityObserverAdapter<O>(private val function: (O?) -> Unit) : Observer<O?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        // The other object must be both an Observer and a FunctionAdapter. A plain Observer never
        // equals this adapter.
        return if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    /**
     * Null values are passed straight to the function.
     */
    override fun onChanged(value: O?) {
        function.invoke(value)
    }
}
