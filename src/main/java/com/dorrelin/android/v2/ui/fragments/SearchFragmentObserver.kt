/*
 * Adapts a Kotlin function into a LiveData Observer that forwards each changed value to that
 * function.
 */
package com.dorrelin.android.v2.ui.fragments

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

private class SearchFragmentObserver<T>(
    private val function: (T) -> Unit,
) : Observer<T>, FunctionAdapter {

    /**
     * Exposing the wrapped function lets equals compare observers by their function, so an
     * observer built from the same lambda matches.
     */
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(t: T) {
        function.invoke(t)
    }

    // Two observers are equal when they wrap the same function.
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    /**
     * Hashes the same function that equals compares, keeping both consistent.
     */
    override fun hashCode(): Int = functionDelegate.hashCode()
}
