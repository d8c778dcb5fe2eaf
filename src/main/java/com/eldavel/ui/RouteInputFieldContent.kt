/*
 * Draws one route's form block and picks its parts by category id. Categories 7, 10 and 14 get a
 * section picker. Categories 6, 9 and 10 get a checked decimal size field with a unit selector.
 * Categories 10 and 14 get a drain or road marking type picker. The size field reads and writes
 * sizeState and errorState through helper functions and reports accepted values through
 * onSizeFilled. Category 10 gets all three parts, with dividers between them.
 */
package com.eldavel.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.eldavel.entity.ProgramRoute
import com.eldavel.ui.compose.UnitSection
import com.rutin.ypm.R
import androidx.compose.material.Text

@Composable
internal fun RouteInputFieldContent(
    route: ProgramRoute,
    categoryId: Int,
    activity: ProgramRouteFormActivity,
    onSectionChange: (String, String) -> Unit,
    extraTitle: (@Composable () -> Unit)?,
    helperText: (@Composable () -> Unit)?,
    drainTypes: List<String>,
    onDrainSelected: (isRemove: Boolean, drainType: String) -> Unit,
    units: List<String>,
    sizeState: MutableState<String>,
    pattern: Regex,
    onSizeFilled: (String) -> Unit,
    errorState: MutableState<Boolean>
) {
    Column(
        Modifier.padding(16.dp)
    ) {
        Text(
            route.routeName,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            textDecoration = TextDecoration.Underline
        )
        Spacer(
            Modifier.height(10.dp)
        )
// Section input
        if (categoryId == 7 || categoryId == 10 || categoryId == 14) {
            activity.SectionInputView(
                programRoute = route,
                onSectionChange = onSectionChange
            )
        }
// Input field
        if (categoryId == 6 || categoryId == 9 || categoryId == 10) {
            // Only category 10 also shows the section picker above this field, so a divider and
            // the optional extraTitle separate the two parts.
            if (categoryId == 10) {
                Divider(
                    Modifier
                        .fillMaxWidth()
                        .padding(top = 20.dp, bottom = 20.dp),
                    color = colorResource(R.color.setting_divider_color),
                    thickness = 1.dp
                )
                extraTitle?.invoke()
            }
            Box() {
                // The field shows sizeState rather than the raw typed text, so rejected input
                // never appears and the last accepted value stays visible.
                TextField(
                    value = routeInputFieldSize(sizeState),
                    onValueChange = {
                        if (it.isNotEmpty()) {
                            // Input counts as an error unless it both matches pattern and parses
                            // to a number no larger than the route's totalLength.
                            var error = true
                            // For example, with totalLength 50, "12.5" is stored and reported if
                            // pattern allows it. "60" or an unparseable string leaves sizeState
                            // unchanged and sets the error flag.
                            if (pattern.matches(it) && it.toFloatOrNull()?.let { v -> v <= route.totalLength } == true) {
                                setRouteInputFieldSize(sizeState, it)
                                onSizeFilled(it)
                                error = false
                            }
                            setRouteInputFieldError(errorState, error)
                        } else {
                            // Clearing the field is always accepted: the state becomes empty, the
                            // empty string is reported and any error flag is cleared.
                            setRouteInputFieldSize(sizeState, "")
                            onSizeFilled(routeInputFieldSize(sizeState))
                            setRouteInputFieldError(errorState, false)
                        }
                    },
                    placeholder = {
                        Text("0")
                    },
                    isError = errorState.value,
                    keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Decimal),
                    colors = TextFieldDefaults.textFieldColors(
                        backgroundColor = colorResource(R.color.white),
                        cursorColor = colorResource(R.color.black),
                        focusedIndicatorColor = colorResource(R.color.black),
                        unfocusedIndicatorColor = colorResource(R.color.grey_quantity),
                        errorIndicatorColor = colorResource(R.color.validation_color)
                    ),
                    modifier = Modifier
                        .fillMaxWidth()
                )
                // The unit choice is ignored, so selecting a unit changes no state here.
                UnitSection(
                    Modifier.align(Alignment.CenterEnd),
                    units = units,
                    onSelected = { _ ->

                    }
                )
            }
            // Optional helper text sits below the field and its unit selector.
            helperText?.invoke()
        }
// Drain or road marking type selection
        if (categoryId == 10 || categoryId == 14) {
            Divider(
                Modifier
                    .fillMaxWidth()
                    .padding(top = 20.dp, bottom = 20.dp),
                color = colorResource(R.color.setting_divider_color),
                thickness = 1.dp
            )
            // Category 14 gets the road marking prompt, and category 10 gets the
            // text_pilih_jenis_longkang string.
            Text(
                if (categoryId == 14) {
                    stringResource(R.string.text_choose_type_of_road_marking)
                } else {
                    stringResource(R.string.text_pilih_jenis_longkang)
                },
                color = colorResource(R.color.black)
            )
            // The route's current drainType is passed as the existing choice, and onDrainSelected
            // receives an isRemove flag with the toggled type.
            activity.DrainTypeView(
                Modifier.padding(top = 15.dp),
                drainTypes,
                onDrainSelected,
                route.drainType
            )
        }
    }
}
