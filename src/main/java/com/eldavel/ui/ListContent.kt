package com.eldavel.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.o_2
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.FloatingActionButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.rutin.ypm.R
import kotlin.jvm.internal.Lambda
import t1.b_2

/**
 * The received PaddingValues are applied to the Box so its children stay inside the space the
 * caller leaves free.
 */
internal class ListContent(private val activity:MaterialOrderActivity):Lambda<Unit>(3), (PaddingValues, Composer, Int) -> Unit {
    override fun invoke(it: PaddingValues, composer: Composer, changed: Int) {
        Box(
            modifier = o_2.f(Modifier, 0f, 1, null).padding(it)
        ) {
            // The list gets a page-loading callback and is drawn first, so the button drawn after
            // it overlaps it.
            activity.MOFListView(
                o_2.f(Modifier, 0f, 1, null),
                LoadPageAction(activity)
            )
            // The add button is drawn only when adding is allowed, aligned in the Box with fixed
            // end and bottom margins.
            if (activity.isAllowAdd()) {
                FloatingActionButton(
                    onClick = OpenCreateMofAction(activity),
                    modifier = Modifier
                        .align(b_2.a.c())
                        .padding(end = 20.dp, bottom = 25.dp),
                    shape = CircleShape,
                    backgroundColor = colorResource(R.color.black),
                    contentColor = colorResource(R.color.white),
                    content = `ComposableSingletons$MaterialOrderActivityKt`.lambda_4,
                )
            }
        }
    }
}
