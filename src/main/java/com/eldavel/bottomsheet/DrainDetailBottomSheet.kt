/*
 * Shows a bottom sheet for entering drain dimensions in millimetres and passes the result to a
 * callback the caller sets. newInstance stores the title in the fragment arguments, and
 * onViewCreated reads it back and hosts Compose content in the binding's ComposeView.
 * ContentReview owns the field text and validity and reports every edit upward. BottomSheetContent
 * keeps the latest validity, code string and display string, and FooterReview's button is enabled
 * only when both fields are valid. A title equal to "half-round", ignoring case, switches the form
 * to a single diameter field.
 */
package com.eldavel.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.eldavel.base.BaseBottomSheetDialogFragment
import com.eldavel.databinding.BottomSheetDrainDetailBinding
import com.rutin.ypm.R

class DrainDetailBottomSheet : BaseBottomSheetDialogFragment<BottomSheetDrainDetailBinding>() {
    /**
     * Receives the dimension code, for example "-300-150", and the display text, for example "(300
     * x 150 mm)", when save is pressed; while it is null, saving only closes the sheet.
     */
    var onSaveClicked: ((drain: String, text: String) -> Unit)? = null

    companion object {
        /**
         * Stores the title under "arg-title", the key onViewCreated reads, so the title lives in
         * the fragment arguments rather than a field.
         */
        fun newInstance(title: String): DrainDetailBottomSheet {
            val fragment = DrainDetailBottomSheet()
            val args = Bundle()
            args.putString("arg-title", title)
            fragment.arguments = args
            return fragment
        }
    }

    // ----------------------------------- override -----------------------------------

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> BottomSheetDrainDetailBinding =
        BottomSheetDrainDetailBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Null when the sheet was not built through newInstance; the composables then treat it as
        // not half-round and show an empty header.
        val title = arguments?.getString("arg-title")
        val composeView: ComposeView = binding.composeContainer
        // Tears the composition down with the fragment's view lifecycle instead of the window.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            BottomSheetContent(title)
        }
    }

    /**
     * Holds the state that links the fields to the save button: ContentReview's callback rewrites
     * all three values on each edit, and FooterReview's click reads them. Because they sit in
     * remember, they last only as long as this composition.
     */
    @Composable
    fun BottomSheetContent(title: String?) {
        var enableButton by remember { mutableStateOf(false) }
        var validInput by remember { mutableStateOf("") }
        var textToDisplay by remember { mutableStateOf("") }
        Column {
            HeaderReview(title)
            // Both dimensions must be valid; for half-round, ContentReview always reports depth as
            // valid, so width alone decides.
            ContentReview(title) { isValidWidth, isValidDepth, text, display ->
                enableButton = isValidWidth && isValidDepth
                validInput = text
                textToDisplay = display
            }
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp),
                color = colorResource(R.color.setting_divider_color)
            )
            // The saved strings match the current field text, because an edit in either field
            // reports strings built from both fields.
            FooterReview(enableButton) {
                onSaveClicked?.invoke(validInput, textToDisplay)
                dismissNow()
            }
        }
    }

    @Composable
    fun HeaderReview(title: String?) {
        Column {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(start = 40.dp),
                    text = title ?: "",
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
                // Closes the sheet without calling onSaveClicked, so nothing typed is reported.
                Image(
                    painter = painterResource(id = (R.drawable.ic_close_dialog_circle_black)),
                    contentDescription = "",
                    modifier = Modifier
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = ripple(bounded = true, radius = 30.dp),
                            onClick = { this@DrainDetailBottomSheet.dismissNow() }
                        )
                        .padding(top = 16.dp, end = 30.dp, bottom = 16.dp)
                )
            }
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp),
                color = colorResource(R.color.setting_divider_color)
            )
        }
    }

    // Up to four digits with an optional one- or two-digit decimal part
    private fun isValidInput(input: String): Boolean{
        // matches needs the whole string to fit: "1999.99" and ".5" pass, "12." and "12345" fail.
        // "2500" passes here, so the range check in ContentReview is what rejects values above
        // 2000.
        return Regex("\\d{0,4}(\\.\\d{1,2})?$").matches(input)
    }

    /**
     * Renders the width (or diameter) field and the depth field and checks them on every change.
     * Each onValueChange filters the text, recomputes that field's validity and calls
     * onTextChanged with both validities plus the code and display strings built from both fields,
     * so the parent always gets a consistent snapshot.
     */
    @Composable
    fun ContentReview(title: String?, onTextChanged: (isValidWidth: Boolean, isValidDepth: Boolean, String, String) -> Unit) {

        var widthText by remember { mutableStateOf("") }
        var widthValidation by remember { mutableStateOf(false) }
        var depthText by remember { mutableStateOf("") }
        var depthValidation by remember { mutableStateOf(false) }
        // Inclusive upper bound, in the same millimetres as the placeholder, applied to both
        // fields after the pattern check.
        val maxValue: Float = 2000F

        Column(modifier = Modifier
            .padding(start = 20.dp, end = 20.dp)
            .fillMaxWidth()) {
            Spacer(modifier = Modifier.height(20.dp))

            // An edit that doesn't parse as a number keeps the previous text, so typing "12a"
            // after "12" leaves "12"; clearing the field is always accepted. A valid value needs
            // non-empty text, the pattern and 0..2000, so "12.345" stays visible but is invalid.
            // For half-round, width 300 gives "-300" and "(300 mm)"; otherwise, with depth 150, it
            // gives "-300-150" and "(300 x 150 mm)".
            TextField(
                value = widthText,
                onValueChange = {
                    it -> widthText = if (it.isEmpty()) it else if (it.toDoubleOrNull() != null) it else widthText
                    widthValidation = widthText.isNotEmpty() && isValidInput(widthText) && widthText.toFloat() in 0f..maxValue
                    onTextChanged(widthValidation, if(title.equals("half-round", true)) true else depthValidation,
                        if(title.equals("half-round", true)) "-$widthText" else "-$widthText-$depthText",
                        if(title.equals("half-round", true)) "($widthText mm)" else "($widthText x $depthText mm)")

                },
                modifier = Modifier.fillMaxWidth(),
                label = {
                    Text(if (title.equals("half-round", true)) stringResource(R.string.title_diameter) else stringResource(R.string.title_width))
                },
                placeholder = {
                    Placeholder()
                },
                isError = !widthValidation,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                maxLines = 1
            )

            Spacer(modifier = Modifier.height(30.dp))

            // A null title also shows the depth field, because the comparison with "half-round" is
            // then false.
            if(!title.equals("half-round", true)) {
                // Uses the same filtering and checks as the width field and reports the current
                // width validity unchanged. Since isError is the negation of validity, an empty
                // field shows as an error before anything is typed.
                TextField(
                    value = depthText,
                    onValueChange = { it ->
                        depthText = if (it.isEmpty()) it else if (it.toDoubleOrNull() != null) it else depthText
                        depthValidation = depthText.isNotEmpty() && isValidInput(depthText) && depthText.toFloat() in 0f..maxValue
                        onTextChanged(widthValidation, depthValidation, "-$widthText-$depthText",
                            "($widthText x $depthText mm)")

                    },
                    modifier = Modifier.fillMaxWidth(),
                    label = {
                        Text(stringResource(R.string.title_depth))
                    },
                    placeholder = {
                        Placeholder()
                    },
                    isError = !depthValidation,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                    maxLines = 1
                )
                Spacer(modifier = Modifier.height(20.dp))
            }
        }
    }

    /**
     * Shows "0" stretched across the row with the "mm" unit pushed to its end.
     */
    @Composable
    fun Placeholder(){
        Row {
            Text("0", modifier = Modifier.fillMaxWidth().weight(1f))
            Text("mm")
        }
    }

    /**
     * Both the enabled state and the background colour follow enableButton: the disable_button
     * colour when false, black when true.
     */
    @Composable
    fun FooterReview(enableButton: Boolean, onSaveClicked: () -> Unit) {
        Column {
            Spacer(modifier = Modifier.height(20.dp))
            // Dismisses first and only then calls onSaveClicked, so the caller's callback runs
            // after the sheet has been removed.
            Button(
                onClick = {
                    dismissNow()
                    onSaveClicked()
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(45.dp)
                    .padding(start = 30.dp, end = 30.dp),
                enabled = enableButton,
                shape = RoundedCornerShape(24.dp),
                colors = ButtonDefaults.buttonColors(
                    contentColor = colorResource(R.color.white),
                    backgroundColor = when {
                        !enableButton -> colorResource(R.color.disable_button)
                        else -> colorResource(R.color.black)
                    }
                )
            ) {
                Text("")
            }
            Spacer(modifier = Modifier.height(20.dp))
        }
    }
}
