/*
 * Renders the form screen body inside the scaffold padding: the activity's main form fills the
 * area and a full-width submit button is pinned to its bottom. The button's enabled state and
 * background colour both read activity.enableButton. Its click runs the activity's onNextClicked
 * through NextClickedLambda, and its label or spinner comes from SubmitButtonTextLambda.
 */
package com.eldavel.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.rutin.ypm.R

internal class ProgramRouteFormContentLambda(private val activity: ProgramRouteFormActivity) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(scaffoldPadding: PaddingValues) {
        // Box stacks its children, so the bottom-aligned button is drawn over the full-size form
        // rather than below it; the form is not shortened to make room.
        Box(modifier = Modifier.fillMaxSize().padding(scaffoldPadding)) {
            val horizontalPadding = 20.dp
            // The form gets the same 20 dp side inset as the button, so their left and right edges
            // line up.
            activity.MainForm(Modifier.fillMaxSize().padding(start = horizontalPadding, end = horizontalPadding))
            val verticalPadding = 16.dp
            val cornerRadius = 22.5.dp
            // Button row: full width, 20 each side, 16 above and below, 45 high, so it takes 77
            // vertically. The clip shape and the button shape use the same radius; change them
            // together.
            val buttonModifier = Modifier
                .fillMaxWidth()
                .padding(start = horizontalPadding, top = verticalPadding, end = horizontalPadding, bottom = verticalPadding)
                .height(45.dp)
                .align(Alignment.BottomCenter)
                .clip(RoundedCornerShape(cornerRadius))
            // The background follows enableButton: black when the button can be pressed,
            // disable_button when it cannot, so colour and enabled state stay in step.
            val containerColor = if (activity.enableButton) {
                colorResource(R.color.black)
            } else {
                colorResource(R.color.disable_button)
            }
            // elevation = null removes the button shadow, and the shape repeats the 22.5 dp clip
            // radius.
            Button(
                onClick = NextClickedLambda(activity),
                modifier = buttonModifier,
                enabled = activity.enableButton,
                elevation = null,
                shape = RoundedCornerShape(cornerRadius),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = containerColor,
                    contentColor = colorResource(R.color.white)
                ),
                content = { SubmitButtonTextLambda(activity)(this) }
            )
        }
    }
}
