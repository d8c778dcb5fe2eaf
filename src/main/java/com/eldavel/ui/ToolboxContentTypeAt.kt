/*
 * Maps a list index to a content type by passing the item at that index to the given function. An
 * out-of-range index throws.
 */
package com.eldavel.ui

/**
 * 아이템 컨텐츠 타입.
 */
@Suppress("PrivatePropertyName")
class ToolboxContentTypeAt(
    private val contentType: Function1<Any?, Any?>,
    private val items: List<Any?>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int) = contentType.invoke(this@ToolboxContentTypeAt.items[index])
}
