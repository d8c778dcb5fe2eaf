/*
 * Provides an abstract base for full-screen form activities. The activity inflates a binding that
 * holds a Compose view, calls initData, then sets Compose content that stacks a scrolling column
 * over bottom-aligned overlays. The column holds a back button, the header action, the title, an
 * optional subtitle and the form content. The overlays are a save button, an optional bottom bar
 * and a centred spinner. Subclasses fill the text and composable slots through abstract members
 * and drive the screen by writing the mutable state flags.
 */
package com.eldavel.base

import android.os.Bundle
import android.view.LayoutInflater

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.BottomAppBar
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.eldavel.databinding.ActivityBaseCommonFormBinding
import com.eldavel.ui.compose.ProgressIndicator
import com.rutin.ypm.R

/**
 * Fixes the binding type, so every subclass shares one layout and draws everything through its
 * baseComposeView.
 */
abstract class BaseCommonFormActivity : BaseActivity<ActivityBaseCommonFormBinding>() {

    /**
     * Read inside setContent, so assigning a new value recomposes the screen; when false the save
     * button is disabled and drawn in the disable_button colour instead of black.
     */
    val enableButton = mutableStateOf(false)
    /**
     * When true, a 36dp spinner is drawn centred over the whole screen, on top of every other
     * child.
     */
    val showProgress = mutableStateOf(false)
    /**
     * When true, the save button's label is swapped for a 24dp spinner; the button stays clickable
     * unless enableButton is also false.
     */
    val submitProgress = mutableStateOf(false)
    val enableForm = mutableStateOf(false)
    /**
     * Runs after super.onCreate and before setContent, so flags set here are the values the first
     * composition sees.
     */
    abstract fun initData()

    //<editor-fold desc=" ActivityBaseCommonFormBinding "
    override val bindingInflater: (LayoutInflater) -> ActivityBaseCommonFormBinding =
        ActivityBaseCommonFormBinding::inflate
    //</editor-fold>

    abstract fun formTitle(): String

    /**
     * Returning an empty string hides the subtitle row and its 3dp spacer; the 20dp spacer below
     * is still added.
     */
    abstract fun formSubtitle(): String

    /**
     * Consulted three times per composition, to decide the click action, the underline and the
     * trailing arrow icon, so it should return the same value each time.
     */
    abstract fun hasActionOnSubtitle():Boolean

    /**
     * Only invoked when hasActionOnSubtitle is true at the moment of the click.
     */
    abstract fun onSubtitleClicked()

    @Composable
    abstract fun HeaderAction()

    @Composable
    abstract fun FormContent()

    abstract fun textButton(): String

    @Composable
    abstract fun BottomActionContent()

    /**
     * Read on each composition; when true, BottomActionContent is placed inside a white bottom
     * bar.
     */
    abstract fun hasBottomAction():Boolean

    /**
     * Read on each composition; when false, no save button is drawn at all, whatever enableButton
     * says.
     */
    abstract fun showButton():Boolean

    /**
     * Reached only through the save button, which Compose ignores while enableButton is false.
     */
    abstract fun onSaveClicked()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
        // The flag values are read inside this lambda rather than captured outside it, which is
        // what makes later writes to them trigger recomposition.
        binding.baseComposeView.setContent {
            ActivityContent(
                enableButton = enableButton.value,
                showProgress = showProgress.value,
                showSubmitProgress = submitProgress.value
            ) {
                // Routing through the open method lets subclasses replace the default finish.
                backButtonHandler()
            }
        }
    }

    /*
    * handle back button action
    * override it if we have to do any specific task on on back button click
    * */
    open fun backButtonHandler() {
        // Closes the activity without returning a result.
        finish()
    }

    @Composable
    fun ActivityContent(
        enableButton: Boolean = false,
        showProgress: Boolean = false,
        showSubmitProgress: Boolean = false,
        onBackButtonClicked: () -> Unit
    ) {
        // Children are drawn in order, so the button, bottom bar and spinner are painted over the
        // scroll column.
        Box(modifier = Modifier.fillMaxWidth()) {
            // The 76dp bottom padding lets the last fields scroll up above the overlaid button,
            // which takes roughly 45dp plus 16dp of padding above and below.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .statusBarsPadding()
                    .verticalScroll(rememberScrollState())
                    .padding(start = 20.dp, end = 20.dp, bottom = 76.dp)
            ) {
                Spacer(Modifier.height(16.dp))

                //Header part
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier
                        .fillMaxWidth()
                ) {

                    // back button
                    FloatingActionButton(
                        onClick = onBackButtonClicked,
                        modifier = Modifier
                            .size(45.dp),
                        backgroundColor = colorResource(R.color.white)
                    ) {
                        Icon(
                            modifier = Modifier.size(45.dp),
                            painter = painterResource(id = R.drawable.ic_back),
                            contentDescription = null,
                            tint = Color.Unspecified
                        )
                    }
                    // The weighted spacer takes all free width, pushing HeaderAction to the far
                    // right of the row.
                    Spacer(Modifier.weight(1f))


                    HeaderAction()

                }


                // The title and its 24dp top spacer are always emitted, even for an empty string.
                formTitle().also { title ->
                    Spacer(modifier = Modifier.height(24.dp))
                    Text(
                        text = title,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
                formSubtitle().also { subTitle ->
                    if(subTitle.isNotEmpty()) {
                        Spacer(modifier = Modifier.height(3.dp))
                        // The row is always clickable; the check inside decides whether a click
                        // does anything.
                        Row(modifier = Modifier
                            .clickable {
                                if (hasActionOnSubtitle()) {
                                    onSubtitleClicked()
                                }
                            },
                            horizontalArrangement = Arrangement.spacedBy(5.dp),
                            verticalAlignment = Alignment.CenterVertically) {
                            Text(
                                text = subTitle,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Bold,
                                textDecoration = if(hasActionOnSubtitle()) TextDecoration.Underline else TextDecoration.None
                            )
                            if(hasActionOnSubtitle()) {
                                Icon(
                                    imageVector = Icons.Filled.KeyboardArrowRight,
                                    contentDescription = null
                                )
                            }
                        }
                    }
                    Spacer(modifier = Modifier.height(20.dp))
                }
                FormContent()
            }
            Spacer(modifier = Modifier.height(16.dp))
            // Button part
            if(showButton()) {
                // Aligned to the bottom of the Box, so the button floats over the column instead
                // of following the form content.
                Button(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 20.dp,
                            top = 16.dp,
                            end = 20.dp,
                            bottom = 16.dp
                        )
                        .height(45.dp)
                        .align(Alignment.BottomCenter)
                        .clip(RoundedCornerShape(22.5.dp)),
                    shape = RoundedCornerShape(22.5.dp),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = if (enableButton) colorResource(R.color.black) else colorResource(
                            R.color.disable_button
                        ), contentColor = colorResource(R.color.white)
                    ),
                    elevation = null,
                    onClick = { onSaveClicked() },
                    enabled = enableButton,
                ) {
                    // show Progress bar if saving data
                    if (showSubmitProgress) {
                        // Shown in place of the label while submitting, keeping the button's size
                        // fixed.
                        ProgressIndicator(
                            size = 24.dp,
                            color = colorResource(R.color.black),
                            strokeWidth = 4.dp
                        )
                    } else {
                        // The label is uppercased at draw time, so textButton can return normal
                        // case.
                        Text(
                            text = textButton().uppercase(), style = TextStyle(
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Bold,
                                letterSpacing = 1.sp
                            )
                        )
                    }

                }
            }
            if(hasBottomAction()){
                // Also aligned to the bottom centre, so if showButton is also true the bar is
                // drawn after the button and covers the same area.
                BottomAppBar(backgroundColor =  colorResource(R.color.white), elevation = 10.dp,modifier = Modifier.fillMaxWidth()
                    .padding(top= 16.dp)
                    .align(Alignment.BottomCenter)) {
                   BottomActionContent()
                }
            }
            if (showProgress) {
                // Drawn last, so it appears above the form, the button and the bottom bar.
                ProgressIndicator(
                    modifier = Modifier
                        .align(Alignment.Center),
                    color = colorResource(R.color.black),
                    size = 36.dp,
                    strokeWidth = 4.dp
                )
            }
        }
    }
}

/**
 * A shared composable that draws the black back-arrow drawable with no content description, for
 * use wherever a composable icon slot is needed.
 */
val backArrowIcon: @Composable () -> Unit = { Icon(painterResource(R.drawable.ic_back_arrow_black), null) }
