/*
 * Adapts a one-argument function to a LiveData Observer. Equality and hash code follow the wrapped
 * function, so two observers that wrap the same function compare equal.
 */
package com.eldavel.ui.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ProfileFragmentObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    }

    override fun getFunctionDelegate(): Function<*> =
        this.function

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
