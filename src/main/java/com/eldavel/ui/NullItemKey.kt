/*
 * Key function that returns null for every item, whatever it holds.
 */
package com.eldavel.ui

internal object NullItemKey : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? {
        return null
    }
}
