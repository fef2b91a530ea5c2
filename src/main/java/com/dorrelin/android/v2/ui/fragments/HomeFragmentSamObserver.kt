/*
 * Turns a lambda into a LiveData Observer that passes each changed value to it. Equality and hash
 * use the wrapped function, so two wrappers around the same lambda match when observers are added
 * or removed.
 */
package com.dorrelin.android.v2.ui.fragments

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class HomeFragmentSamObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
