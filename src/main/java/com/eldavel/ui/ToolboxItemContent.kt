package com.eldavel.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.eldavel.entity.Toolbox

/**
 * 아이템 영역.
 */
@Suppress("PrivatePropertyName")
class ToolboxItemContent(
    private val items: List<Any?>,
    private val activity: ToolboxActivity,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        var dirty = changed
        // When the caller left the scope bits unset, ask the composer whether scope changed and
        // record the answer in dirty.
        if (dirty and 0xe == 0) {
            dirty = dirty or if (composer.changed(scope)) 4 else 2
        }
        // Same for index, recorded in its own bits.
        if (dirty and 0x70 == 0) {
            dirty = dirty or if (composer.changed(index)) 32 else 16
        }
        // Skip only if neither input changed and the composer permits skipping.
        if (dirty and 0x2db xor 0x92 == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)")
            }
            // Throws ClassCastException if the item at index is not a Toolbox.
            val toolbox = this@ToolboxItemContent.items[index] as Toolbox
            activity.ToolboxItemView(
                Modifier.padding(
                    start = 20.dp,
                    top = 20.dp,
                    end = 20.dp,
                ),
                toolbox,
                { activity.openOrderDetail(toolbox) },
                composer,
                0x1040,
                0,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
