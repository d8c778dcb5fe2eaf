/*
 * Wraps a Kotlin function as a LiveData Observer. Equality and hashCode both go through the
 * wrapped function, so two wrappers around one lambda count as the same observer.
 */
package com.eldavel.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class CreateCompanyActivityObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*>) return false
        if (other !is FunctionAdapter) return false
        return getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: T) {
        function.invoke(value)
    }
}
