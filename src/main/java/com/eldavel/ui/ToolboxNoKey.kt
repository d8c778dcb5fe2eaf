package com.eldavel.ui

/**
 * 기본 컨텐츠 타입 (없음).
 */
@Suppress("PrivatePropertyName")
object ToolboxNoKey : Function1<Any?, Void?> {
    /**
     * Returns null for every item, so all items share one content type.
     */
    override fun invoke(item: Any?) = null
}
