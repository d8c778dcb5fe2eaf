/*
 * Builds and shows the app's confirmation prompts, either as bottom sheets handed to a
 * FragmentManager or as MaterialDialog windows built from view bindings. Each helper takes
 * optional yes and no lambdas that default to doing nothing. It wires them to the sheet's listener
 * or to the buttons' click handlers, so callers only react to the choice. The MaterialDialog
 * helpers show the dialog first, then strip the padding of its content container and style and
 * bind the inflated layout. Two helpers reuse this machinery to send the user to the system
 * app-details or date settings screens.
 */
package com.eldavel.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.FragmentManager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.eldavel.bottomsheet.ChangeContractorBottomSheet
import com.eldavel.bottomsheet.ConfirmationBottomSheet
import com.eldavel.databinding.DialogDeleteConfirmationBinding
import com.eldavel.databinding.DialogLayout3Binding
import com.eldavel.entity.ButtonAttribute
import com.rutin.ypm.R

object DialogUtil {
    fun showChangeContractorDialog(
        fragmentManager: FragmentManager,
        title: String?,
        subtitle: String?,
        message: String,
        noAction: () -> Unit = {},
        yesAction: () -> Unit = {},
    ) {

        // The sheet is created from its text arguments first; the listener attached afterwards
        // only forwards each button press to the matching lambda, so the sheet itself knows
        // nothing of what the caller does.
        val bottomSheetDialog = ChangeContractorBottomSheet.newInstance(
            title,
            subtitle,
            message
        )

        bottomSheetDialog.setActionListener(object : ChangeContractorBottomSheet.ChangeContractorListener{
            override fun onCancelButtonClicked() {
                noAction.invoke()
            }

            override fun onYesButtonClicked() {
                yesAction.invoke()
            }

        })

        // The tag identifies this sheet among the FragmentManager's fragments.
        bottomSheetDialog.show(fragmentManager, "change-contractor-bottom-sheet")

    }

    /**
     * By default the sheet is non-cancelable and shows a No/Yes pair. An iconRes of 0 is passed
     * through unchanged, so how a missing icon looks is left to ConfirmationBottomSheet.
     */
    fun showConfirmationBottomSheet(
        fragmentManager: FragmentManager,
        title: String,
        message: String,
        cancelable:Boolean = false,
        noButton: ButtonAttribute = ButtonAttribute(R.string.button_no, R.color.black, R.color.white),
        yesButton: ButtonAttribute = ButtonAttribute(R.string.button_yes, R.color.white, R.color.colorPrimary),
        hideNoButton:Boolean = false,
        @DrawableRes iconRes:Int = 0,
        noAction: () -> Unit = {},
        yesAction: () -> Unit = {},
    ) {
        val bottomSheetDialog = ConfirmationBottomSheet.newInstance(
            title,
            message,
            noButton,
            yesButton,
            hideNoButton,
            cancelable,
            iconRes
        )

        bottomSheetDialog.setActionListener(object : ConfirmationBottomSheet.ConfirmationBottomSheetListener{
            override fun onCancelButtonClicked() {
                noAction.invoke()
            }

            override fun onYesButtonClicked() {
                yesAction.invoke()
            }
        })

        bottomSheetDialog.show(fragmentManager, "confirmation-dialog")
    }

    /**
     * Shows a message above two buttons. Both buttons sit on white backgrounds and use
     * caller-chosen text colours. The header image stays hidden unless headerVisible is true, and
     * isHtml switches the message from plain text to parsed HTML.
     */
    fun showConfirmationDialog(
        context: Context,
        message: String,
        @StringRes yesText: Int = R.string.button_yes,
        @StringRes noText: Int = R.string.button_no,
        @ColorRes yesTextColor:Int = R.color.validation_color,
        @ColorRes noTextColor:Int = R.color.colorPrimary,
        cancelable: Boolean = true,
        isHtml:Boolean = false,
        headerVisible:Boolean = false,
        @DrawableRes headerImage: Int = R.drawable.ic_onsite_working,
        noAction: () -> Unit = {},
        yesAction: () -> Unit = {}
    ) {

        val dialogView = DialogLayout3Binding.inflate(LayoutInflater.from(context))
        val dialog = MaterialDialog(context)
        // One flag drives both back-press and tap-outside dismissal, so with cancelable false the
        // dialog can only be closed through its buttons.
        dialog.cancelable(cancelable)
        dialog.cancelOnTouchOutside(cancelable)
        dialog.cornerRadius(res = R.dimen.margin_5dp)

        // The arguments are no layout resource, the inflated binding root, and scrolling turned
        // on, so the library hosts the custom view itself.
        dialog.customView(
            null,
            dialogView.root,
            true
        )
        dialog.show()

        // Remove the default padding around the custom view
        dialog.view.findViewById<View>(R.id.md_scrollview_content).setPadding(0,0,0,0)

        // The no button rounds both bottom corners and the yes button only the bottom-right one.
        // Both use the margin_5dp dimension as radius, the same value given to cornerRadius above,
        // and both are tinted white.
        val modelLeft = ShapeAppearanceModel.Builder()
            .setBottomLeftCorner(CornerFamily.ROUNDED,context.resources.getDimension(R.dimen.margin_5dp))
            .setBottomRightCorner(CornerFamily.ROUNDED,context.resources.getDimension(R.dimen.margin_5dp))

        val modelRight = ShapeAppearanceModel.Builder()
            .setBottomRightCorner(CornerFamily.ROUNDED,context.resources.getDimension(R.dimen.margin_5dp))
        val leftButtonShape = MaterialShapeDrawable(modelLeft.build())
        leftButtonShape.setTint(ContextCompat.getColor(context, R.color.white))

        val shapeRight = MaterialShapeDrawable(modelRight.build())
        shapeRight.setTint(ContextCompat.getColor(context, R.color.white))

        dialogView.headerImageView.apply {
            visibility = when {
                headerVisible -> View.VISIBLE
                else->View.GONE
            }
            setImageResource(headerImage)
        }
        dialogView.noButton.setText(noText)
        dialogView.yesButton.setText(yesText)
        dialogView.noButton.setTextColor(ContextCompat.getColor(context, noTextColor))
        dialogView.yesButton.setTextColor(ContextCompat.getColor(context, yesTextColor))
        dialogView.noButton.background = leftButtonShape
        dialogView.yesButton.background = shapeRight

        // On API 24 (N) and above the platform Html.fromHtml with the legacy mode is called
        // directly. Older versions go through HtmlCompat, which provides the same mode there.
        dialogView.messageDialog.text = when {
            isHtml-> when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY)
                else -> HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_LEGACY)
            }
            else->message
        }

        // Both handlers dismiss before running the action, so any dialog the action opens appears
        // after this one is gone.
        dialogView.noButton.setOnClickListener {
            dialog.dismiss()
            noAction.invoke()
        }

        dialogView.yesButton.setOnClickListener {
            dialog.dismiss()
            yesAction.invoke()
        }

    }

    /**
     * Unlike showConfirmationDialog, the header's visibility follows headerImage, and a value of 0
     * hides it. hideNoButton removes the no button and the divider and centres the message,
     * leaving a single yes button. The title is always made visible.
     */
    fun showDeleteConfirmationDialog(
        context: Context,
        title: String,
        message: String,
        @StringRes yesText: Int = R.string.button_yes,
        @StringRes noText: Int = R.string.button_no,
        @ColorRes yesTextColor: Int = R.color.white,
        @ColorRes noTextColor: Int = R.color.black,
        @ColorRes yesBackgroundColor: Int = R.color.validation_color,
        @ColorRes noBackgroundColor:Int = R.color.white,
        @ColorRes yesStrokeColor: Int = R.color.validation_color,
        @ColorRes noStrokeColor:Int = R.color.black,
        cancelable: Boolean = true,
        @DrawableRes headerImage: Int = R.drawable.ic_round_trash,
        hideNoButton:Boolean = false,
        noAction: () -> Unit = {},
        yesAction: () -> Unit = {}
    ) {

        val dialogView = DialogDeleteConfirmationBinding.inflate(LayoutInflater.from(context))

        val dialog = MaterialDialog(context)
        dialog.cancelable(cancelable)
        dialog.cancelOnTouchOutside(cancelable)
        dialog.cornerRadius(res = R.dimen.margin_5dp)

        dialog.customView(
            null,
            dialogView.root,
            true
        )
        dialog.show()

        // Remove the default padding around the custom view
        dialog.view.findViewById<View>(R.id.md_scrollview_content).setPadding(0,0,0,0)

        dialogView.dcHeaderImageView.apply {
            // A headerImage of 0 hides the view, and setImageResource(0) then leaves it without a
            // drawable.
            visibility = when (headerImage) {
                0-> View.GONE
                else -> View.VISIBLE
            }
            setImageResource(headerImage)
        }

        dialogView.dcNoButton.apply {
            visibility = when{
                hideNoButton -> View.GONE
                else->View.VISIBLE
            }
            setText(noText)
            setTextColor(ContextCompat.getColor(context, noTextColor))
            // Background and stroke are set as colour state lists built from the given colour
            // resources, so the no and yes buttons can differ in fill and outline.
            backgroundTintList = ContextCompat.getColorStateList(context, noBackgroundColor)
            strokeColor = ContextCompat.getColorStateList(context,noStrokeColor)
            setOnClickListener {
                dialog.dismiss()
                noAction.invoke()
            }
        }

        dialogView.dcYesButton.apply {
            setText(yesText)
            setTextColor(ContextCompat.getColor(context, yesTextColor))
            backgroundTintList = ContextCompat.getColorStateList(context, yesBackgroundColor)
            strokeColor = ContextCompat.getColorStateList(context,yesStrokeColor)
            setOnClickListener {
                dialog.dismiss()
                yesAction.invoke()
            }
        }

        // The divider follows hideNoButton exactly as the no button does, so both appear or vanish
        // together.
        dialogView.buttonDivider.visibility = when {
            hideNoButton -> View.GONE
            else -> View.VISIBLE
        }

        dialogView.dcMessageDialog.apply {
            text = message
            // With a lone yes button the message is centred; with both buttons it starts at the
            // leading edge.
            gravity = when {
                hideNoButton -> Gravity.CENTER
                else -> Gravity.START
            }
        }

        dialogView.dcTitleDialog.apply {
            visibility = View.VISIBLE
            text = title
        }
    }

    /**
     * messageRes is a plain String and is shown as the sheet's message unchanged. The yes button
     * opens this app's details page in system settings, and the sheet keeps the non-cancelable
     * default.
     */
    fun showRequestPermissionDialog(context: Context, fragmentManager: FragmentManager, messageRes:String){
        val title = context.getString(R.string.text_permission)
        val giveAccessButton = ButtonAttribute(R.string.button_give_access, R.color.white, R.color.black)
        // Besides the text and two colours, this button passes two more ButtonAttribute arguments
        // that the other buttons leave at their defaults.
        val batalButton = ButtonAttribute(R.string.button_batal, R.color.black, R.color.white, true, R.color.black)

        showConfirmationBottomSheet(
            fragmentManager,
            title,
            messageRes,
            yesAction = {
                val intent = Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:" + context.packageName)
                )
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
            },
            noButton = batalButton,
            yesButton = giveAccessButton
        )
    }

    /**
     * Shows a titled MaterialDialog whose single positive button opens the system date settings.
     * No negative button is added, so other ways of closing it rely on the dialog's default cancel
     * behaviour.
     */
    fun showTimeSettingDialog(context: Context) {
        val dialog = MaterialDialog(context).apply {
            title(R.string.text_time_setting)
            positiveButton(R.string.button_teruskan) {
                val intent = Intent(Settings.ACTION_DATE_SETTINGS)
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
            }
        }
        dialog.show()
    }
}
