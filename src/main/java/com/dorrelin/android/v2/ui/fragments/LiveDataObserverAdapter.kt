package com.dorrelin.android.v2.ui.fragments

import androidx.lifecycle.Observer

/**
 * Presents a Kotlin function as an androidx.lifecycle.Observer; equality and
 * hash code follow the wrapped function.
 */
internal class LiveDataObserverAdapter(
    private val function: Function1<Any?, Unit>
) : Observer<Any?>, kotlin.jvm.internal.FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Equals any Observer FunctionAdapter wrapping an equal function, so a fresh wrapper around
     * the same function matches when LiveData looks it up.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is kotlin.jvm.internal.FunctionAdapter &&
            getFunctionDelegate() == (other as kotlin.jvm.internal.FunctionAdapter).getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
