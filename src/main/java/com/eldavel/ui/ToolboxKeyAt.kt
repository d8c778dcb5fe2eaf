/*
 * Maps a list index to an item key by applying the key function to the item at that index.
 */
package com.eldavel.ui

/**
 * 인덱스 위치 아이템의 키.
 */
@Suppress("PrivatePropertyName")
class ToolboxKeyAt(
    private val key: Function1<Any?, Any>,
    private val items: List<Any?>,
) : Function1<Int, Any> {
    override fun invoke(index: Int) = key.invoke(this@ToolboxKeyAt.items[index])
}
