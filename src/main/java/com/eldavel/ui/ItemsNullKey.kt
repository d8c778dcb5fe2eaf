/*
 * A key function that ignores its item and always returns null.
 */
package com.eldavel.ui

public object ItemsNullKey: (Any) -> Nothing? {
    override fun invoke(item: Any): Nothing? = null
}
