/*
 * A no-argument callback that closes the given detail activity when invoked.
 */
package com.eldavel.ui

internal class FinishAction(private val activity: ToolboxDetailActivity): () -> Unit {
    override fun invoke() { activity.finish() }
}
