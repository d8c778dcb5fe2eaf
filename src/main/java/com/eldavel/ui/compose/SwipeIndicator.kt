/*
 * Draws a light-gray circle with a centred 36 dp upward arrow inside it. The circle fills the
 * width it is given, less 2 dp of padding. The backgroundColor argument tints only the arrow,
 * since the circle's fill is fixed.
 */
package com.eldavel.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun SwipeIndicator(
   modifier: Modifier = Modifier,
   backgroundColor: Color,
) {
   Box(
      modifier.fillMaxWidth()
         .padding(2.dp)
         .clip(CircleShape)
         .aspectRatio(1f, matchHeightConstraintsFirst = true)
         .background(Color.LightGray),
      contentAlignment = Alignment.Center,
   ) {
      Icon(
         imageVector = Icons.Default.KeyboardArrowUp,
         contentDescription = null,
         modifier = Modifier.size(
            36.dp
         ),
         tint = backgroundColor,
      )
   }
}
