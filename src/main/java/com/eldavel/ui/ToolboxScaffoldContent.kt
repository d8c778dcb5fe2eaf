package com.eldavel.ui

import androidx.compose.material.IconButton
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * 상단 바.
 */
@Suppress("PrivatePropertyName")
internal class ToolboxScaffoldContent(
    private val activity: ToolboxActivity,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Rebuild the bar only when an input may have changed or skipping is not allowed.
        // Otherwise keep the previous output.
        if (changed and 0xb xor 0x2 != 0 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-9349333, changed, -1, "com.eldavel.ui.ToolboxActivity.onCreate.<anonymous>.<anonymous> (ToolboxActivity.kt:124)")
            }
            TopAppBar(
                `ComposableSingletons$ToolboxActivityKt`.`lambda-1`,
                null,
                composableLambda(
                    composer,
                    2041818865,
                    true,
                    // 뒤로 가기 버튼
                    object : Function2<Composer, Int, Unit> {
                        override fun invoke(
                            iconComposer: Composer,
                            iconChanged: Int,
                        ) {
                            // Same skip rule for the icon content, using its own changed flags.
                            if (iconChanged and 0xb xor 2 != 0 || !iconComposer.skipping) {
                                if (isTraceInProgress()) {
                                    traceEventStart(2041818865, iconChanged, -1, "com.eldavel.ui.ToolboxActivity.onCreate.<anonymous>.<anonymous>.<anonymous> (ToolboxActivity.kt:127)")
                                }
                                // Tapping the button finishes the activity, closing this screen.
                                IconButton(
                                    activity::finish,
                                    null,
                                    false,
                                    null,
                                    `ComposableSingletons$ToolboxActivityKt`.`lambda-2`,
                                    iconComposer,
                                    0x6000,
                                    14,
                                )
                                if (isTraceInProgress()) {
                                    traceEventEnd()
                                }
                            } else {
                                iconComposer.skipToGroupEnd()
                            }
                        }
                    },
                ),
                null,
                Color.g(),
                0L,
                5.dp,
                composer,
                1597830,
                0x2a,
            )
            // Ends the trace started above for the bar. Start and end must stay paired under the
            // same check.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
