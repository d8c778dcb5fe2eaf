/*
 * A no-argument callback that makes the given detail activity open its image viewer.
 */
package com.eldavel.ui

internal class OpenImageViewerAction(private val activity: ToolboxDetailActivity): () -> Unit {
    override fun invoke() { activity.openImageViewer() }
}
