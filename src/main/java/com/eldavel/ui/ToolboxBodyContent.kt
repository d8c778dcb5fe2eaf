package com.eldavel.ui

import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.o_2
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.FloatingActionButton
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.rutin.ypm.R

/**
 * 본문 영역.
 */
@Suppress("PrivatePropertyName")
internal class ToolboxBodyContent(
    private val activity: ToolboxActivity,
) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(
        padding: PaddingValues,
        composer: Composer,
        changed: Int,
    ) {
        var dirty = changed
        // If the caller gave no change bits for padding, compare it through the composer and
        // record the result.
        if (changed and 0xe == 0) {
            dirty = dirty or if (composer.changed(padding)) 4 else 2
        }
        if (dirty and 0x5b xor 0x12 != 0 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-1948632878, changed, -1, "com.eldavel.ui.ToolboxActivity.onCreate.<anonymous>.<anonymous> (ToolboxActivity.kt:135)")
            }
            // The padding received here is applied to the box holding the list and the add button.
            val boxModifier = o_2.f(Modifier, 0.0f, 1, null).padding(padding)
            // Groups opened from here close in reverse order at the end: three replaceable groups
            // and one node. Adding a start without its matching end breaks the composition.
            composer.startReplaceableGroup(733328855)
            val measurePolicy = rememberBoxMeasurePolicy(Alignment.n(), false, composer, 0)
            composer.startReplaceableGroup(-1323940314)
            val compositeKeyHash = currentCompositeKeyHash(composer, 0)
            val localMap = composer.currentCompositionLocalMap
            val factory = ComposeUiNode.Constructor
            val materializer = modifierMaterializerOf(boxModifier)
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            // A new node is created on first insertion. On recomposition the existing node is
            // reused.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val updater = Updater<ComposeUiNode>(composer)
            updater.set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            updater.set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The composite key hash is written to the node only when inserting or when it differs
            // from the remembered value.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                composer.updateRememberedValue(compositeKeyHash)
                composer.apply(compositeKeyHash, setCompositeKeyHash)
            }
            // The modifier is applied to the node after the measure policy and locals are set.
            materializer.invoke(SkippableUpdater(composer), composer, 0)
            composer.startReplaceableGroup(2058660585)
            val boxScope = BoxScopeInstance
            activity.ToolboxListView(
                o_2.f(Modifier, 0.0f, 1, null),
                // 다음 페이지 로딩
                {
                    // Logs the page about to load, then asks the activity to fetch it.
                    wj.a_2.a.a("loading " + activity.param.page + " page")
                    activity.retrieveData()
                },
                composer,
                518,
                0,
            )
            // The add button appears only when adding is allowed. It sits over the list, 20dp from
            // the end and 25dp from the bottom.
            if (activity.isAllowAdd) {
                val shape = CircleShape
                val backgroundColor = colorResource(R.color.black, composer, 0)
                val contentColor = colorResource(R.color.white, composer, 0)
                val fabModifier = with(boxScope) { Modifier.align(Alignment.c()) }
                    .padding(end = 20.dp, bottom = 25.dp)
                FloatingActionButton(
                    { activity.openCreateToolbox() },
                    fabModifier,
                    null,
                    shape,
                    backgroundColor,
                    contentColor,
                    null,
                    `ComposableSingletons$ToolboxActivityKt`.`lambda-3`,
                    composer,
                    12582912,
                    68,
                )
            }
            // Closes in reverse of opening: content group, node, then the two outer replaceable
            // groups.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
