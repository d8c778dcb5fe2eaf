/*
 * Shows the quantity items of one report in a list and lets the user change each item through an
 * input bottom sheet. The intent's parcel decides the mode. In edit mode the data is
 * EditQuantityMetaData, changes stay in memory until the edit button sends them with editReport,
 * and leaving asks for confirmation. Otherwise the data is a Report whose stored copy is observed,
 * and every saved item is written back at once with updateUserReport. bindHeader must run before
 * the list is wired, because it sets procedure and creates quantityController, and item clicks
 * come back through the listener interface to open the bottom sheet with that procedure.
 */
package com.eldavel.ui

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.eldavel.base.BaseBackActivity
import com.eldavel.bottomsheet.QuantityInputBottomSheet
import com.eldavel.databinding.ActivityQuantityDetailBinding
import com.eldavel.entity.CreateQuantityParam
import com.eldavel.entity.EditQuantityMetaData
import com.eldavel.entity.R02QuantityItem
import com.eldavel.entity.Report
import com.eldavel.epoxy.controller.R02QuantityController
import com.eldavel.epoxy.listener.R02QuantityListener
import com.eldavel.presentation.ReportViewModel
import com.eldavel.presentation.ResourceState
import com.eldavel.rest.body.EditReportBody
import com.eldavel.util.DialogUtil
import com.eldavel.util.applyUnderline
import com.jakewharton.rxbinding4.view.clicks
import com.rutin.ypm.R
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

class QuantityDetailActivity : BaseBackActivity<ActivityQuantityDetailBinding>(), R02QuantityListener {
    override val bindingInflater: (LayoutInflater) -> ActivityQuantityDetailBinding =
        { ActivityQuantityDetailBinding.inflate(it) }
    /**
     * Holds the type id of the shown data once bindHeader runs; 8 is only the value before that.
     */
    var procedure = 8
    private var isEditMode = false
    private lateinit var quantityController: R02QuantityController
    private lateinit var metaData: EditQuantityMetaData
    @Inject
    lateinit var reportViewModel: ReportViewModel
    private lateinit var report: Report
    private val compositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)

        // From API level 33 the typed getParcelableExtra is used; older levels use the deprecated
        // form with a safe cast, so an extra of another type yields null.
        val param = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("extra-param", CreateQuantityParam::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("extra-param") as? CreateQuantityParam
        }
        if (param != null) {
            isEditMode = param.editMode
            binding.editButton.visibility = if (isEditMode) View.VISIBLE else View.GONE
            // In edit mode the save button starts disabled, and only validateItem turns it on.
            if (isEditMode) {
                metaData = param.data as EditQuantityMetaData
                bindHeader(metaData.typeId, metaData.direction, metaData.totalLength)
                quantityController.setData(metaData.quantityDetail)
                enableButton(false)
            } else {
                report = param.data as Report
                bindHeader(report.typeId, report.direction, report.totalLength)
                // The list is filled from the stored report rather than the passed one, and each
                // update replaces report so later saves and deletes act on the latest copy.
                reportViewModel.getReport(report.reportUuid).observe(this) {
                    if (it != null) {
                        report = it
                        quantityController.setData(it.quantityDetail)
                    }
                }
            }
        }

        // Relies on bindHeader having created quantityController above.
        binding.quantityRecyclerView.setController(quantityController)
        // edit button clicks stream
        compositeDisposable.add(binding.editButton.clicks().subscribe { editQuantity() })
    }

    override fun handleOnBackPressed() {
        // Edits exist only in memory until sent, so edit mode asks before closing; the dialog's
        // callback runs finish.
        if (isEditMode) {
            DialogUtil.showDeleteConfirmationDialog(
                this,
                getString(R.string.title_cancel_edit),
                getString(R.string.text_message_edit_quantity),
                R.string.button_batal,
                headerImage = 0
            ) {
                finish()
            }
        } else {
            finish()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.menu_delete, menu)
        // Deleting acts on the stored report, so the action is hidden in edit mode.
        menu.findItem(R.id.actionDelete)?.isVisible = !isEditMode
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.actionDelete) {
            showDeleteConfirmation()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        // Ends the edit button subscription so later clicks no longer reach editQuantity.
        compositeDisposable.dispose()
        super.onDestroy()
    }

    override fun onQuantityClicked(quantity: R02QuantityItem, adapterPosition: Int) {
        showInputDialog(quantity, procedure, adapterPosition)
    }

    /**
     * Sets procedure, builds a new controller for it, then writes the title as procedure name plus
     * side and the subtitle from the length format string. Example: typeId 7 with direction 1
     * gives the first procedure choice followed by "-RHS"; direction 0 or 2 gives "-LHS".
     */
    private fun bindHeader(typeId: Int, direction: Int, totalLength: Int) {
        procedure = typeId
        quantityController = R02QuantityController(procedure, this)
        val name = when (procedure) {
            7 -> getString(R.string.work_procedure_choice_1)
            8 -> getString(R.string.work_procedure_choice_2)
            else -> getString(R.string.work_procedure_choice_3)
        }
        val sideName = if (direction == 1) "RHS" else "LHS"

        binding.titleTextView.applyUnderline("$name-$sideName")
        binding.subtitleTextView.text = HtmlCompat.fromHtml(
            String.format(getString(R.string.text_range_format), totalLength),
            HtmlCompat.FROM_HTML_MODE_COMPACT
        )
    }

    private fun showInputDialog(quantity: R02QuantityItem, typeId: Int, adapterPosition: Int) {
        val bottomSheet = QuantityInputBottomSheet.newInstance(quantity, typeId)
        bottomSheet.buttonAction = (object : QuantityInputBottomSheet.InputListener {
            override fun onSaveClicked(width: String, thickness: Any) {
                Timber.d("width : $width thickness : $thickness")
                quantity.width = width.toDouble()
                val currentTypeId = if (isEditMode) metaData.typeId else report.typeId
                // For type 7 the second value is a radio button id: noRadioButton sets guardRail
                // to 0 and any other id sets 1. Other types read it as a thickness number.
                if (currentTypeId == 7) {
                    quantity.guardRail = if (thickness.toString().toInt() != R.id.noRadioButton) 1 else 0
                } else {
                    quantity.thickness = thickness.toString().toDouble()
                }
                // Marks the item so validateItem counts it as done.
                quantity.validated = true
                if (isEditMode) {
                    // Removing then inserting at the same position replaces the item in place,
                    // keeping list order and size.
                    metaData.quantityDetail.removeAt(adapterPosition)
                    metaData.quantityDetail.add(adapterPosition, quantity)
                    validateItem()
                } else {
                    // update quantity detail
                    report.quantityDetail.removeAt(adapterPosition)
                    report.quantityDetail.add(adapterPosition, quantity)

                    reportViewModel.updateUserReport(report)
                }
            }
        })
        bottomSheet.show(supportFragmentManager, "quantity-item-bs")
    }

    private fun showProgress(isLoading: Boolean = false) =
        with(binding) { updateProgressBar.visibility = if (isLoading) View.VISIBLE else View.GONE }

    private fun showDeleteConfirmation() {
        val message = getString(R.string.text_delete_quantity)

        DialogUtil.showConfirmationDialog(this, message) {
            // clear data in report
            report.quantityDetail.clear()
            report.typeId = 0
            report.direction = 0
            report.totalLength = 0
            reportViewModel.updateUserReport(report)

            finish()
        }
    }

    internal fun validateItem() {
        // all returns true for an empty list, so no items enables the button; with three items of
        // which two are validated it stays disabled.
        val success = metaData.quantityDetail.all { it.validated }
        enableButton(success)
        quantityController.setData(metaData.quantityDetail)
    }

    private fun editQuantity() {
        // side follows the same rule as the header: direction 1 is RHS, anything else LHS.
        val request = EditReportBody(
            recordType = "other_quantity",
            reportId = metaData.reportId,
            type = metaData.typeId,
            side = if (metaData.direction == 1) "RHS" else "LHS",
            totalLength = metaData.totalLength,
            otherQuantity = metaData.quantityDetail
        )
        reportViewModel.editReport(request).observe(this) {
            // Loading disables the button to block repeat sends. Success hides the progress, posts
            // DetailEvent(true) on the default EventBus and closes. Any other state hides the
            // progress, re-enables the button and shows the error message if present.
            when (it.status) {
                ResourceState.LOADING -> {
                    showProgress(true)
                    enableButton(false)
                }
                ResourceState.SUCCESS -> {
                    showProgress()
                    EventBus.getDefault().post(DetailReportActivity.DetailEvent(true))
                    finish()
                }
                else -> {
                    showProgress()
                    enableButton(true)
                    it.errorMessage?.show(this)
                }
            }
        }
    }

    /**
     * The tint follows the enabled state: black when enabled, disable_button when disabled.
     */
    private fun enableButton(isEnabled: Boolean) = with(binding.editButton) {
        this.isEnabled = isEnabled
        backgroundTintList = if (this.isEnabled) {
            ContextCompat.getColorStateList(this@QuantityDetailActivity, R.color.black)
        } else {
            ContextCompat.getColorStateList(this@QuantityDetailActivity, R.color.disable_button)
        }
    }

}
