/*
 * Maps a list index to a key computed from both the index and the item at it.
 */
package com.eldavel.ui

internal class IndexedItemKey(
    private val key: (Int, Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return key(index, items[index])
    }
}
