/*
 * Draws a pill-shaped button whose thumb the user drags to the right; when the thumb settles at
 * the far anchor, the button calls onSwipe and shrinks to a 60 dp circle. A local swipeComplete
 * flag drives the shrink and fades the thumb and label. The caller's isComplete flag decides
 * whether a spinner or the done icon fills the circle. Tapping the done icon clears the local
 * flag, so the pill widens and fades back in.
 */
package com.eldavel.ui.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.FixedThreshold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Done
import androidx.compose.material.rememberSwipeableState
import androidx.compose.material.swipeable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

/**
 * Callers must opt in to ExperimentalMaterialApi because rememberSwipeableState and swipeable are
 * experimental Material APIs.
 */
@ExperimentalMaterialApi
@Composable
fun SwipeButton(
    modifier: Modifier = Modifier,
    width: Dp = 200.dp,
    text: String,
    isComplete: Boolean,
    doneImageVector: ImageVector = Icons.Default.Done,
    backgroundColor: Color = Color(0xFF03A9F4),
    onSwipe: () -> Unit,
) {
    // Anchors are in pixels, so the width parameter is converted first; for example, 200 dp at
    // density 2 gives 400 px of thumb travel. Travel uses this parameter, not the box's measured
    // width.
    val squareSizePx = with(LocalDensity.current) { width.toPx() }
    // The thumb rests at the start (0) or is swiped across the full width (1)
    val anchors = mapOf(0f to 0, squareSizePx to 1)
    // Starts at anchor key 0, the resting position.
    val swipeState = rememberSwipeableState(0)
    // Kept apart from swipeState so the icon click can reset the visuals without moving the thumb.
    val (swipeComplete, setSwipeComplete) = remember { mutableStateOf( false ) }
    // Goes from 1 to 0 over 300 ms at a linear rate once the swipe completes; it serves as the
    // alpha for both the thumb and the label.
    val progress by animateFloatAsState(if (swipeComplete) 0f else 1f, animationSpec = tween(durationMillis = 300, easing = LinearEasing))

    // The effect is keyed on the settled anchor, so onSwipe runs once each time the state changes
    // to 1, not on every recomposition.
    LaunchedEffect(swipeState.currentValue) {
        if( swipeState.currentValue == 1 ){
            setSwipeComplete( true )
            onSwipe()
        }
    }

    // clip comes before background so the fill is round. animateContentSize comes before the width
    // switch so the change between fillMaxWidth and 60 dp animates.
    Box(
        modifier = modifier
            .padding(vertical = 16.dp)
            .clip(CircleShape)
            .background(backgroundColor)
            .animateContentSize()
            .then(if (swipeComplete) Modifier.width(60.dp) else Modifier.fillMaxWidth())
            .height(60.dp),
        contentAlignment = Alignment.Center,
    ) {
        // The offset follows the live drag position, so the thumb tracks the finger and then
        // animates to whichever anchor it settles on.
        SwipeIndicator(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .alpha(progress)
                .offset { IntOffset(swipeState.offset.value.roundToInt(), 0) }
                .swipeable(
                    state = swipeState,
                    anchors = anchors,
                    thresholds = { _ , _ -> FixedThreshold( 400.dp) },
                    orientation = Orientation.Horizontal
                ),
            backgroundColor = backgroundColor
        )
        // Shifts by the same offset as the thumb and fades with it. The 50 dp padding keeps the
        // centred text clear of the resting thumb.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .alpha(progress)
                .align(Alignment.Center)
                .padding(horizontal = 50.dp)
                .offset { IntOffset(swipeState.offset.value.roundToInt(), 0) },
            text = text,
            color = Color.White,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
        // Shows while the swipe is done but the caller has not yet reported isComplete.
        AnimatedVisibility(swipeComplete && !isComplete) {
            CircularProgressIndicator(
                modifier = Modifier
                    .size(60.dp)
                    .align(Alignment.Center)
                    .padding(4.dp),
                color = Color.White,
                strokeWidth = 1.dp,
            )
        }
        // Fades in once the caller sets isComplete, and it hides the spinner above because that
        // needs isComplete to be false.
        AnimatedVisibility(
            isComplete,
            enter = fadeIn(),
            exit = fadeOut()
                ) {
            // The click sets only swipeComplete back to false; swipeState stays at anchor 1.
            Icon(
                imageVector = doneImageVector,
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(44.dp)
                    .clickable { setSwipeComplete(false) },
                tint = Color.White,

            )
        }
    }
}
