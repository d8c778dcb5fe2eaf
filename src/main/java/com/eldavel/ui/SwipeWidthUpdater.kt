/*
 * A layout callback that stores a node's measured width in shared mutable state, turning pixels
 * into dp with the given density, so readers of that state see each new width.
 */
package com.eldavel.ui

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.runtime.MutableState

internal class SwipeWidthUpdater(private val density: Density, private val swipeWidth: MutableState<Dp>): (LayoutCoordinates) -> Unit {
    override fun invoke(coordinate: LayoutCoordinates) {
        swipeWidth.value = density.run { coordinate.size.width.toDp() }
    }
}
