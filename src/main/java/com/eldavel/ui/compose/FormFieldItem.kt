/*
 * Builds reusable Compose form pieces: a compact filled text field, clickable summary cards with
 * an icon, title and subtitle, quantity inputs that pair a text field with unit chips, a segmented
 * button row and a titled text-input card. Each piece keeps its own typed text or selection in
 * remembered state and passes changes up through callbacks rather than reading the value back from
 * the caller. The quantity inputs place UnitSection over the end of their text field and learn of
 * unit changes through its onSelected callback. TextInputFormItem builds on AppTextField, and
 * every card uses a 9dp rounded shape with a 0.8dp grey resource border.
 */
package com.eldavel.ui.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.ZeroCornerSize
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.ChipDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FilterChip
import androidx.compose.material.Icon
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import com.rutin.ypm.R

/**
 * Filled text field built directly on BasicTextField so its minimum height and inner padding can
 * be smaller than the stock Material TextField. The one interactionSource goes to the field, the
 * indicator line and the decoration box, so focus changes drive both the underline color and the
 * label animation.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AppTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = LocalTextStyle.current,
    label: @Composable (() -> Unit)? = null,
    placeholder: @Composable (() -> Unit)? = null,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    isError: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
    singleLine: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    shape: Shape = MaterialTheme.shapes.small.copy(bottomEnd = ZeroCornerSize, bottomStart = ZeroCornerSize),
    colors: TextFieldColors = TextFieldDefaults.textFieldColors()
) {
    // An explicit color in the text style wins over the one from the colors
    val textColor = textStyle.color.takeOrElse {
        // textColor returns a State, and its value is read here only when the style's color is
        // Unspecified. For example, a style with Color.Red keeps red even when the field is
        // disabled.
        colors.textColor(enabled).value
    }
    // Merging keeps the caller's font size and weight and replaces only the color.
    val mergedTextStyle = textStyle.merge(TextStyle(color = textColor))

    // Filled text field with a smaller minimum height and no inner padding at the start
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = with(TextFieldDefaults) {
            // Order matters: the background is painted in the given shape, the indicator line is
            // drawn over it, and then the minimum size is applied. TextFieldDefaults.MinWidth is
            // used for the width, while the height is lowered to 48dp.
            modifier
                .background(colors.backgroundColor(enabled).value, shape)
                .indicatorLine(enabled, isError, interactionSource, colors)
                .defaultMinSize(minWidth = MinWidth, minHeight = 48.dp)
        },
        enabled = enabled,
        readOnly = readOnly,
        textStyle = mergedTextStyle,
        cursorBrush = SolidColor(colors.cursorColor(isError).value),
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        interactionSource = interactionSource,
        singleLine = singleLine,
        maxLines = maxLines,
        decorationBox = @Composable { innerTextField ->
            TextFieldDefaults.TextFieldDecorationBox(
                value = value,
                innerTextField = innerTextField,
                enabled = enabled,
                singleLine = singleLine,
                visualTransformation = visualTransformation,
                interactionSource = interactionSource,
                isError = isError,
                label = label,
                placeholder = placeholder,
                leadingIcon = leadingIcon,
                trailingIcon = trailingIcon,
                colors = colors,
                contentPadding = PaddingValues(start = 0.dp)
            )
        }
    )
}

/**
 * Clickable summary card: a leading icon, a small title above a bold subtitle of up to two lines,
 * and a trailing arrow.
 */
@Composable
fun FormFieldItem(
    modifier: Modifier = Modifier,
    icon: ImageVector,
    title: String,
    subtitle: String,
    enabled: Boolean = true,
    textColor: Color = Color.Black,
    onClick: () -> Unit
) {
    // One shape object is used for both the clip and the Card, so the click ripple stays inside
    // the same 9dp rounded corners as the border.
    val shape = RoundedCornerShape(9.dp)
    // clip is applied before clickable, so the ripple is cut to the rounded outline instead of
    // showing a square.
    Card(
        modifier = modifier
            .clip(shape)
            .clickable {
                // The card keeps its ripple and stays clickable when disabled; enabled only
                // decides whether onClick runs, and nothing in the layout changes.
                if (enabled) onClick()
            },
        shape = shape,
        border = BorderStroke(0.8.dp, colorResource(id = R.color.grey_quantity))
    ) {
        // Arrangement.End has no effect once the weighted column takes all free width, so the icon
        // sits at the start and the arrow at the end.
        Row(
            modifier = Modifier.padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.End
        ) {
            // contentDescription is null, so screen readers skip the icon and read only the texts.
            Icon(
                imageVector = icon,
                contentDescription = null,
                modifier = Modifier.size(30.dp)
            )
            // weight(1f) gives the text column all width left after the two icons, and the 16dp
            // padding on each side keeps the text clear of both icons.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(start = 16.dp, end = 16.dp),
            ) {
                // The template "$title" yields the same string as title.
                Text(
                    text = "$title",
                    fontSize = 14.sp,
                )
                // Small gap between the title and the subtitle.
                Spacer(modifier = Modifier.height(3.dp))
                // A long subtitle is cut at two lines with an ellipsis, and textColor colors only
                // this line.
                Text(
                    text = subtitle,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = TextStyle(
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        color = textColor
                    )
                )
            }
            // The trailing arrow shows the card opens something, but it is not separately
            // clickable.
            Icon(
                imageVector = Icons.Default.KeyboardArrowRight,
                contentDescription = null
            )
        }
    }
}

/**
 * Numeric quantity field with unit chips, where the selected unit decides which characters are
 * allowed. units must not be empty, because units[0] sets the starting unit; UnitSection also
 * starts on units[0], so the two agree.
 */
@Composable
fun MOFQuantityInput(
    modifier: Modifier = Modifier,
    title: String,
    units: List<String>,
    helperText: (@Composable () -> Unit)? = null,
    onSizeFilled: (String, String) -> Unit
) {
    // The field's text lives only here; callers receive it through onSizeFilled and cannot set it.
    var size by remember { mutableStateOf("") }
    // True after the last keystroke was rejected by the pattern, and it turns the indicator line
    // to the error color.
    var error by remember {
        mutableStateOf(false)
    }
    // The starting unit comes from units[0] on the first composition only; later changes to units
    // do not reset it.
    var selectedUnit by remember { mutableStateOf(units[0]) }
    // Rebuilt on each recomposition. With "tan" an optional single dot is allowed, so "2.5"
    // passes; with any other unit only digits pass, so "2.5" fails. The empty string matches both
    // patterns.
    val pattern = if (selectedUnit == "tan") Regex("^\\d*\\.?\\d*\$") else Regex("^\\d*\$")
    // Card with a title, then the text field with the unit chips laid over its end, then optional
    // helper content.
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(9.dp),
        border = BorderStroke(0.8.dp, colorResource(R.color.grey_quantity))
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(text = title)
            Spacer(modifier = Modifier.height(10.dp))
            // A Box lets UnitSection overlap the text field, aligned to its center end.
            Box {
                // The keyboard type follows the unit: a decimal pad for "tan" and a number pad for
                // the rest.
                TextField(
                    value = size,
                    modifier = Modifier.fillMaxWidth(),
                    colors = TextFieldDefaults.textFieldColors(
                        backgroundColor = colorResource(R.color.white),
                        focusedIndicatorColor = colorResource(R.color.black),
                        unfocusedIndicatorColor = colorResource(R.color.grey_quantity),
                        cursorColor = colorResource(R.color.black),
                        errorIndicatorColor = colorResource(R.color.validation_color)
                    ),
                    keyboardOptions = KeyboardOptions.Default.copy(
                        keyboardType = if (selectedUnit == "tan") KeyboardType.Decimal else KeyboardType.Number
                    ),
                    isError = error,
                    onValueChange = {
                        error = !it.matches(pattern)
                        if (!error) {
                            // The rejected-input branch leaves size untouched, so the field keeps
                            // its last valid text. Typing "1a" after "1" sets error and the field
                            // still shows "1".
                            size = it
                            // Only valid text is reported, together with the unit selected when
                            // the key was pressed.
                            onSizeFilled(size, selectedUnit)
                        }
                    },
                    placeholder = { Text(text = "0") }
                )
                // Changing unit clears the field but does not call onSizeFilled, so the caller
                // still holds the last reported size and unit until the next valid keystroke.
                UnitSection(
                    modifier = Modifier.align(Alignment.CenterEnd),
                    units = units,
                    onSelected = {
                        // The allowed input depends on the unit, so start over
                        selectedUnit = it
                        size = ""
                    }
                )
            }
            // Optional content drawn under the input row, inside the same card.
            helperText?.invoke()
        }
    }
}

/**
 * Like MOFQuantityInput, but the same decimal pattern applies to every unit, the keyboard type
 * comes from the caller, and a unit change reports the current size instead of clearing it. units
 * must not be empty.
 */
@Composable
fun MeasurementSection(
    modifier: Modifier = Modifier,
    title: String,
    units: List<String>,
    helperText: (@Composable () -> Unit)? = null,
    keyboardType: KeyboardType = KeyboardType.Number,
    onSizeFilled: (String, String) -> Unit
) {
    // The text starts empty and can only be changed by typing; the caller sees it through
    // onSizeFilled.
    var size by remember { mutableStateOf("") }
    // Kept apart from UnitSection's own chip state; both start on units[0] and are kept in step by
    // onSelected.
    var selectedUnit by remember { mutableStateOf(units[0]) }
    // Remembered so it is built once. It accepts digits with at most one dot, such as "12.", ".5"
    // or an empty field, and rejects "1.2.3" or any letter.
    val pattern = remember { Regex("^\\d*\\.?\\d*\$") }
    // Same card layout as MOFQuantityInput, but it has no error state and no error indicator
    // color.
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(9.dp),
        border = BorderStroke(0.8.dp, colorResource(R.color.grey_quantity))
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(text = title)
            Spacer(modifier = Modifier.height(10.dp))
            // UnitSection is laid over the end of the full-width field.
            Box {
                // keyboardType only picks the soft keyboard. Input is still checked against the
                // decimal pattern, so a text keyboard cannot enter letters.
                TextField(
                    value = size,
                    modifier = Modifier.fillMaxWidth(),
                    colors = TextFieldDefaults.textFieldColors(
                        backgroundColor = colorResource(R.color.white),
                        focusedIndicatorColor = colorResource(R.color.black),
                        unfocusedIndicatorColor = colorResource(R.color.grey_quantity),
                        cursorColor = colorResource(R.color.black)
                    ),
                    keyboardOptions = KeyboardOptions.Default.copy(
                        keyboardType = keyboardType
                    ),
                    onValueChange = {
                        if (it.matches(pattern)) {
                            // Text that does not match is dropped without a signal, and the field
                            // keeps its previous value.
                            size = it
                            // Every accepted change reports the text together with the current
                            // unit.
                            onSizeFilled(size, selectedUnit)
                        }
                    },
                    placeholder = { Text(text = "0") }
                )
                // A unit change sends the unchanged size with the new unit. For example, "3" in
                // "m" becomes onSizeFilled("3", "m2") when "m2" is picked, even when size is
                // empty.
                UnitSection(
                    modifier = Modifier.align(Alignment.CenterEnd),
                    units = units,
                    onSelected = {
                        selectedUnit = it
                        onSizeFilled(size, selectedUnit)
                    }
                )
            }
            // Optional content under the input row.
            helperText?.invoke()
        }
    }
}

/**
 * Summary card that colors its subtitle by validation state, with optional content placed before
 * the trailing arrow. Unlike FormFieldItem it has no enabled flag and always calls onClick.
 */
@Composable
fun ReportTaskItem(
    modifier: Modifier = Modifier,
    icon: ImageVector,
    iconSize: Dp = 30.dp,
    title: String,
    subtitle: String,
    validated: Boolean = false,
    validatedColor: Int = R.color.draft_item_color,
    helperText: (@Composable () -> Unit)? = null,
    onClick: () -> Unit
) {
    // The shared shape keeps the clip and the card outline the same, so the ripple follows the
    // rounded corners.
    val shape = RoundedCornerShape(9.dp)
    // clip comes before clickable, so the touch ripple is cut to the rounded outline.
    Card(
        modifier = modifier
            .clip(shape)
            .clickable { onClick() },
        shape = shape,
        border = BorderStroke(0.8.dp, colorResource(id = R.color.grey_quantity))
    ) {
        // The weighted text column takes the free width, so the icon, column, helper and arrow sit
        // in that order from start to end.
        Row(
            modifier = Modifier.padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.End
        ) {
            // The icon size can be set by the caller and defaults to 30dp, matching FormFieldItem.
            Icon(
                imageVector = icon,
                contentDescription = null,
                modifier = Modifier.size(iconSize)
            )
            // weight(1f) makes the column fill whatever the icon, helper and arrow leave over.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(start = 16.dp, end = 16.dp),
            ) {
                // Title in 14sp, above the bold subtitle.
                Text(
                    text = title,
                    fontSize = 14.sp,
                )
                // Small gap between the title and the subtitle.
                Spacer(modifier = Modifier.height(3.dp))
                // The subtitle takes at most two lines and ends in an ellipsis when longer.
                Text(
                    text = subtitle,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = TextStyle(
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        color = if (validated) {
                            // validatedColor is a color resource id, looked up here each time this
                            // composes.
                            colorResource(validatedColor)
                        } else {
                            // An item that is not validated always uses validation_color, whatever
                            // validatedColor is.
                            colorResource(R.color.validation_color)
                        }
                    )
                )
            }
            // Helper content sits in the row between the text column and the arrow, not under the
            // text.
            helperText?.invoke()
            // The arrow is only a visual hint and is not separately clickable.
            Icon(
                imageVector = Icons.Default.KeyboardArrowRight,
                contentDescription = null
            )
        }
    }
}


/**
 * Row of joined outlined buttons where exactly one is highlighted. Each segment is either a fixed
 * itemWidth or an equal share of the row width. cornerRadius is a percentage, applied only to the
 * row's outer corners.
 */
@Composable
fun SegmentedControl(
    modifier: Modifier = Modifier,
    items: List<String>,
    defaultSelectedItemIndex: Int = 0,
    useFixedWidth: Boolean = false,
    itemWidth: Dp = 120.dp,
    cornerRadius: Int = 10,
    color: Int = R.color.black,
    onItemSelection: (selectedItemIndex: Int) -> Unit
) {
    // The starting index is read only once; later changes to defaultSelectedItemIndex are ignored,
    // and the selection then changes only on click.
    val selectedIndex = remember { mutableStateOf(defaultSelectedItemIndex) }
    // With an empty items list the row is empty and nothing can be selected.
    Row(modifier = modifier) {
        // The selection flag is worked out per segment from selectedIndex and sets z-order, border
        // alpha, fill and text color.
        items.forEachIndexed { index, item ->
            OutlinedButton(
                // Following segments are shifted left so adjacent borders overlap; the selected one is drawn on top
                modifier = when (index) {
                    // The first segment is not shifted; the selected one gets zIndex 1 so its full
                    // border draws over its neighbours.
                    0 -> {
                        // A fixed width keeps every segment at itemWidth no matter how wide the
                        // row is.
                        if (useFixedWidth) {
                            // A zero offset keeps the first segment in place.
                            Modifier
                                .width(itemWidth)
                                .offset(0.dp, 0.dp)
                                .zIndex(if (selectedIndex.value == index) 1f else 0f)
                        } else {
                            // weight(1f) splits the row equally between segments.
                            Modifier
                                .fillMaxWidth()
                                .weight(1f)
                                .offset(0.dp, 0.dp)
                                .zIndex(if (selectedIndex.value == index) 1f else 0f)
                        }
                    }
                    else -> {
                        // Later segments are shifted left by index dp, so each 1dp border lands on
                        // its neighbour's border. With three items, index 1 moves 1dp and index 2
                        // moves 2dp, and the row ends 2dp short on the right.
                        if (useFixedWidth) {
                            // Fixed-width segment with the same left shift.
                            Modifier
                                .width(itemWidth)
                                .offset((-1 * index).dp, 0.dp)
                                .zIndex(if (selectedIndex.value == index) 1f else 0f)
                        } else {
                            // Weighted segment with the same left shift, so the borders overlap in
                            // both layouts.
                            Modifier
                                .fillMaxWidth()
                                .weight(1f)
                                .offset((-1 * index).dp, 0.dp)
                                .zIndex(if (selectedIndex.value == index) 1f else 0f)
                        }
                    }
                },
                shape = when (index) {
                    // Only the outer corners are rounded. With a single item, index 0 matches this
                    // branch first, so just its start corners are rounded.
                    0 -> RoundedCornerShape(
                        topStartPercent = cornerRadius,
                        topEndPercent = 0,
                        bottomEndPercent = 0,
                        bottomStartPercent = cornerRadius
                    )
                    // The last segment rounds only its end corners.
                    items.size - 1 -> RoundedCornerShape(
                        topStartPercent = 0,
                        topEndPercent = cornerRadius,
                        bottomEndPercent = cornerRadius,
                        bottomStartPercent = 0
                    )
                    else -> RoundedCornerShape(
                        topStartPercent = 0,
                        topEndPercent = 0,
                        bottomEndPercent = 0,
                        bottomStartPercent = 0
                    )
                },
                border = BorderStroke(
                    1.dp,
                    if (selectedIndex.value == index) {
                        // The selected segment shows its border in the full color.
                        colorResource(color)
                    } else {
                        // Unselected borders are 75% opaque, so the selected segment's border
                        // stands out where borders overlap.
                        colorResource(color).copy(alpha = 0.75f)
                    }
                ),
                colors = if (selectedIndex.value == index) {
                    // The selected segment is filled with the same color as its border.
                    ButtonDefaults.outlinedButtonColors(backgroundColor = colorResource(color))
                } else {
                    // Unselected segments are see-through and show the row's background.
                    ButtonDefaults.outlinedButtonColors(backgroundColor = Color.Transparent)
                },
                onClick = {
                    selectedIndex.value = index
                    onItemSelection(selectedIndex.value)
                },
            ) {
                // Text is white on the filled selected segment, and the color at 90% alpha on the
                // clear ones.
                Text(
                    text = item,
                    fontWeight = FontWeight.Normal,
                    color = if (selectedIndex.value == index) {
                        // White reads well on the color fill of the selected segment.
                        Color.White
                    } else {
                        // The slight alpha dims unselected labels next to the selected one.
                        colorResource(color).copy(alpha = 0.9f)
                    },
                )
            }
        }
    }
}

/**
 * Titled card holding an AppTextField, with optional slots for a leading icon, an input-type row
 * above the field, helper content below it and an opsIcon before the column. Every keystroke is
 * accepted and passed to onTextFilled.
 */
@Composable
fun TextInputFormItem(
    modifier: Modifier = Modifier,
    title: String,
    defaultValue: String? = null,
    keyboardType: KeyboardType = KeyboardType.Number,
    helperText: (@Composable () -> Unit)? = null,
    placeHolder: (@Composable () -> Unit)? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    inputType: (@Composable () -> Unit)? = null,
    opsIcon: (@Composable () -> Unit)? = null,
    singleLine: Boolean = false,
    focusColor: Color = colorResource(R.color.black),
    unfocusedColor: Color = colorResource(R.color.grey_quantity),
    capitalization: KeyboardCapitalization = KeyboardCapitalization.None,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onTextFilled: (String) -> Unit
) {
    // The field starts from defaultValue, or empty when it is null.
    var filledText by remember { mutableStateOf(defaultValue ?: "") }
    // Starting this at defaultValue stops the check below from copying the same value a second
    // time on the first composition.
    var appliedDefault by remember { mutableStateOf(defaultValue) }
    // A non-null defaultValue is copied into the field only when it differs from the last one
    // applied, so typed text survives recomposition until the caller passes a new defaultValue.
    if (defaultValue != null && defaultValue != appliedDefault) {
        // Writing state during composition triggers one more recomposition, which then sees the
        // matching values and skips this block.
        appliedDefault = defaultValue
        // This replaces whatever the user typed, but it does not call onTextFilled. If
        // defaultValue later becomes null, the typed text is kept.
        filledText = defaultValue
    }
    // Full-width card with the shared 9dp shape and grey border.
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(9.dp),
        border = BorderStroke(0.8.dp, colorResource(R.color.grey_quantity))
    ) {
        // SpaceBetween with a weighted column puts opsIcon at the start and the column after it.
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Optional control drawn to the left of the title column.
            opsIcon?.invoke()
            // The column takes the width left after opsIcon and has 16dp padding on every side.
            Column(
                modifier = Modifier
                    .padding(16.dp)
                    .weight(1f)
            ) {
                // The title has 10dp of space below it, before any inputType row or the field.
                Text(
                    text = title,
                    modifier = Modifier.padding(bottom = 10.dp),
                    fontSize = 14.sp
                )
                // Optional row drawn between the title and the field.
                inputType?.invoke()
                // AppTextField is used instead of the stock TextField because it has less inner
                // padding. The indicator colors come from the caller, with grey as the unfocused
                // default.
                AppTextField(
                    value = filledText,
                    modifier = Modifier.fillMaxWidth(),
                    colors = TextFieldDefaults.textFieldColors(
                        backgroundColor = colorResource(R.color.white),
                        cursorColor = colorResource(R.color.black),
                        focusedIndicatorColor = focusColor,
                        unfocusedIndicatorColor = unfocusedColor
                    ),
                    keyboardOptions = KeyboardOptions.Default.copy(
                        capitalization = capitalization,
                        keyboardType = keyboardType
                    ),
                    textStyle = TextStyle(
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold
                    ),
                    onValueChange = {
                        onTextFilled(it)
                        filledText = it
                    },
                    placeholder = placeHolder,
                    leadingIcon = leadingIcon,
                    visualTransformation = visualTransformation,
                    singleLine = singleLine,
                    interactionSource = interactionSource
                )
                // Optional content under the field, inside the same column.
                helperText?.invoke()
            }
        }
    }
}

/**
 * Row of single-choice filter chips for units. It keeps its own selected chip and reports each tap
 * through onSelected. units must not be empty, since the first entry starts selected.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun UnitSection(
    modifier: Modifier = Modifier,
    units: List<String> = listOf("nos", "m", "m2", "m3"),
    onSelected: (String) -> Unit
) {
    // Remembered only once, so a new units list does not move the selection. Tapping the selected
    // chip again still calls onSelected.
    var chipSelected by remember { mutableStateOf(units[0]) }
    // Chips sit 5dp apart, and the callers align this row over the end of their text field.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(5.dp)
    ) {
        // The selected chip is black with white text and the rest are white with black text; every
        // chip keeps a 1dp black border.
        units.forEach { unit ->
            FilterChip(
                selected = chipSelected == unit,
                colors = ChipDefaults.filterChipColors(
                    backgroundColor = colorResource(R.color.white),
                    selectedBackgroundColor = colorResource(R.color.black),
                    contentColor = colorResource(R.color.black),
                    selectedContentColor = colorResource(R.color.white)
                ),
                border = BorderStroke(1.dp, colorResource(R.color.black)),
                modifier = Modifier.height(24.dp),
                onClick = {
                    chipSelected = unit
                    onSelected(unit)
                }
            ) {
                // The selected unit's text is also bold, and a long unit is cut to one line with
                // an ellipsis inside the 24dp-high chip.
                Text(
                    text = unit,
                    fontSize = 12.sp,
                    fontWeight = if (chipSelected == unit) FontWeight.Bold else FontWeight.Normal,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
    }
}
