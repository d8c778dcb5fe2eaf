/*
 * Gives every in-range index a null content type; out-of-range indices throw.
 */
package com.eldavel.ui

internal class IndexedItemContentTypeNull(
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
