/*
 * Shared function object that yields a null key for every item.
 */
package com.eldavel.ui

object ItemKeyNull: Function1<Any?, Nothing?> {
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
