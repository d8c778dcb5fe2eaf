/*
 * Uses each toolbox's hash code as its list item key.
 */
package com.eldavel.ui

import com.eldavel.entity.Toolbox

/**
 * 리스트 아이템 키.
 */
@Suppress("PrivatePropertyName")
internal object ToolboxItemKey : Function1<Toolbox, Any> {
    override fun invoke(toolbox: Toolbox): Any = toolbox.hashCode()
}
