/*
 * Shows a tips sheet whose body is drawn with Jetpack Compose inside a view-binding layout.
 * onViewCreated puts TipsContent into the binding's compose container and passes dismiss as its
 * close callback. The content is stacked top to bottom: a title row with a close icon, a divider,
 * an image, a centered message, a second divider and a full-width close button. The icon and the
 * button share that one callback, so either of them dismisses the sheet. No arguments are read, so
 * every instance shows the same fixed content.
 */
package com.eldavel.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.eldavel.base.BaseBottomSheetDialogFragment
import com.eldavel.databinding.CommonComposeBottomSheetLayoutBinding
import com.rutin.ypm.R

class HeavyPatchingTipsBottomSheet : BaseBottomSheetDialogFragment<CommonComposeBottomSheetLayoutBinding>() {
    /**
     * Supplies the generated inflate function for the binding type named in the superclass, and
     * onViewCreated later reads that binding's composeContainer.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> CommonComposeBottomSheetLayoutBinding =
        CommonComposeBottomSheetLayoutBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after super.onViewCreated, so the base class handles its own view setup before
        // the Compose content is attached to the container.
        binding.composeContainer.setContent {
            // Passing dismiss as a plain function keeps TipsContent free of fragment types, so it
            // can run with any close action.
            TipsContent(
                onCloseClicked = ::dismiss
            )
        }
    }

    /**
     * Draws the sheet body and reports close taps only through onCloseClicked. It does no
     * dismissing of its own and keeps no state.
     */
    @Composable
    fun TipsContent(
        onCloseClicked: () -> Unit
    ) {
        Column {
            // The weighted title takes all the width the icon button leaves, which pins the icon
            // to the right edge. That leaves Center arrangement no spare space to distribute.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.text_tips),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .padding(start = 30.dp, top = 16.dp, bottom = 12.dp)
                )
                // The 18dp end padding mirrors the title's 30dp start inset only roughly. The
                // icon's visual box is fixed below at 16dp square.
                IconButton(
                    onClick = onCloseClicked,
                    modifier = Modifier
                        .padding(end = 18.dp)
                ) {
                    Icon(
                        imageVector = ImageVector.vectorResource(id = R.drawable.ic_close_icon),
                        contentDescription = null,
                        modifier = Modifier.width(16.dp)
                            .height(16.dp),
                    )
                }
            }

            // A 1dp full-width line separates the header from the body. Another one at the bottom
            // separates the body from the button.
            Divider(
                modifier = Modifier.fillMaxWidth(),
                color = colorResource(id = R.color.gray_light),
                thickness = 1.dp
            )

            // align is available here because this call sits in the Column's scope. It centers the
            // image regardless of its intrinsic width.
            Image(
                painter = painterResource(id = R.drawable.ic_road_roller),
                contentDescription = null,
                modifier = Modifier
                    .padding(vertical = 30.dp)
                    .align(Alignment.CenterHorizontally)
            )

            // textAlign centers each wrapped line inside the text's own box, while align centers
            // that box within the column. A long message that wraps still reads centered.
            Text(
                text = stringResource(id = R.string.text_heavy_patching_tips),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .padding(start = 30.dp, end = 30.dp, bottom = 20.dp)
                    .align(Alignment.CenterHorizontally)
            )

            Divider(
                modifier = Modifier.fillMaxWidth(),
                color = colorResource(id = R.color.gray_light),
                thickness = 1.dp
            )

            // The corner radius of 22.5dp is half of the 45dp height, so the ends are full
            // semicircles. clip uses the same shape, which keeps the ripple inside those rounded
            // ends.
            Button(
                onClick = onCloseClicked,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, top = 20.dp, end = 20.dp, bottom = 16.dp)
                    .height(45.dp)
                    .clip(RoundedCornerShape(22.5.dp)),
                shape = RoundedCornerShape(22.5.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = colorResource(id = R.color.black),
                    contentColor = colorResource(id = R.color.white)
                ),
                content = {
                    Text(
                        text = stringResource(id = R.string.text_close)
                    )
                }
            )
        }
    }

    /**
     * Builds a sheet with no arguments, because the content needs no input.
     */
    companion object {
        fun newInstance(): HeavyPatchingTipsBottomSheet = HeavyPatchingTipsBottomSheet()
    }
}
