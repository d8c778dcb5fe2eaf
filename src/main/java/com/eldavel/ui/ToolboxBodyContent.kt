/*
 * Supplies the screen body as a composable taking scaffold padding. It fills a box with the
 * activity's toolbox list and passes the list a callback that fetches the next page through the
 * activity. When the activity allows adding, it overlays a round add button in the bottom-end
 * corner.
 */
package com.eldavel.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.FloatingActionButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.rutin.ypm.R
import timber.log.Timber

/**
 * 본문 영역.
 */
@Suppress("PrivatePropertyName")
internal class ToolboxBodyContent(
    private val activity: ToolboxActivity,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(padding: PaddingValues) {
        // The padding is applied after fillMaxSize, so the list and the button stay inside the
        // insets that are passed in.
        Box(modifier = Modifier.fillMaxSize().padding(padding)) {
            activity.ToolboxListView(
                Modifier.fillMaxSize(),
                // 다음 페이지 로딩
                {
                    // Logs the page number held in the activity's parameters, then asks the
                    // activity to retrieve more data.
                    Timber.d("loading " + activity.param.page + " page")
                    activity.retrieveData()
                },
            )
            // The button is composed only while this flag is true. Otherwise the list fills the
            // box alone.
            if (activity.isAllowAdd) {
                FloatingActionButton(
                    onClick = { activity.openCreateToolbox() },
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(end = 20.dp, bottom = 25.dp),
                    shape = CircleShape,
                    backgroundColor = colorResource(R.color.black),
                    contentColor = colorResource(R.color.white),
                    content = ComposableSingletonsToolboxActivityKt.addIcon,
                )
            }
        }
    }
}
