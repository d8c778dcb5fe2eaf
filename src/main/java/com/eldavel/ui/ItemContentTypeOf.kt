/*
 * Adapts a per-item content-type function into an index-based one.
 */
package com.eldavel.ui

class ItemContentTypeOf(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
