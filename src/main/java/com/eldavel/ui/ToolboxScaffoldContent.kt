/*
 * Builds the top app bar: a white bar with 5 dp elevation, a shared title, and a back icon button.
 * Clicking the button finishes the activity.
 */
package com.eldavel.ui

import androidx.compose.material.IconButton
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * 상단 바.
 */
@Suppress("PrivatePropertyName")
internal class ToolboxScaffoldContent(
    private val activity: ToolboxActivity,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        TopAppBar(
            title = ComposableSingletonsToolboxActivityKt.titleText,
            // 뒤로 가기 버튼
            navigationIcon = {
                IconButton(
                    onClick = activity::finish,
                    content = ComposableSingletonsToolboxActivityKt.backIcon,
                )
            },
            backgroundColor = Color.White,
            elevation = 5.dp,
        )
    }
}
