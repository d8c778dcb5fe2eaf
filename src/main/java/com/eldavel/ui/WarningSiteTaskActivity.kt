/*
 * Shows the task screen for one warning-site report and keeps it in step with the stored copy of
 * that report. The Report comes in through the launching intent, and its reportUuid is then used
 * to observe the stored report through reportViewModel. Each emission replaces the report field,
 * rebuilds three menu rows for GroupTaskMenuController and re-checks whether saving is allowed.
 * Menu clicks open contractor selection, the photo screens or the checklist screen. Changes from
 * contractor selection and the map result are written back with updateUserReport.
 */
package com.eldavel.ui

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.jakewharton.rxbinding4.view.clicks
import com.eldavel.base.BaseActivity
import com.eldavel.databinding.ActivityWarningSiteTaskBinding
import com.eldavel.db.PreferenceProvider
import com.eldavel.domain.FetchContractorUseCase
import com.eldavel.entity.ButtonAttribute
import com.eldavel.entity.Contractor
import com.eldavel.entity.GroupTaskMenu
import com.eldavel.entity.MapIntentParam
import com.eldavel.entity.Report
import com.eldavel.epoxy.controller.GroupTaskMenuController
import com.eldavel.epoxy.listener.TaskMenuListener
import com.eldavel.presentation.CompanyViewModel
import com.eldavel.presentation.ReportViewModel
import com.eldavel.presentation.ResourceState
import com.eldavel.report.ReportChecklist
import com.eldavel.report.ReportContractor
import com.eldavel.report.ReportPhoto
import com.eldavel.ui.dialog.ContractorFragment
import com.eldavel.util.DialogUtil
import com.eldavel.util.InternetUtil
import com.eldavel.util.Util
import com.rutin.ypm.R
import app.intent.intentInstructionImage
import app.intent.intentTakePhotoTips
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import org.apache.commons.collections4.CollectionUtils

class WarningSiteTaskActivity : BaseActivity<ActivityWarningSiteTaskBinding>(),
    TaskMenuListener {

    @Inject
    lateinit var reportViewModel: ReportViewModel

    @Inject
    lateinit var companyViewModel: CompanyViewModel

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var preferenceProvider: PreferenceProvider

    /**
     * Set from the intent in onCreate and then replaced by each observed copy. Every handler reads
     * it, so if the extra is missing or is not a Report, the first read throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var report: Report

    /**
     * Holds the save-button click subscription so that onDestroy can dispose it.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Saving needs at least one photo, at least one selected contractor, and at least one checked
     * item or warning note. For example, 2 photos, 1 selected contractor, 0 checked items and 1
     * note enables the button, while 0 photos disables it whatever the rest is.
     */
    private fun applyReportValidation(report: Report) {
        val selectedContractor = getSelectedContractor(report.contractors).size
        val warningNotes = Util.convertToList(gson, report.warningNotes).size
        enableSaveButton(
            report.photos.isNotEmpty() && selectedContractor > 0 &&
                    (getCheckedWarning() > 0 || warningNotes > 0)
        )
    }

    /**
     * Sets both the enabled flag and the tint, so a disabled button also looks different.
     */
    private fun enableSaveButton(enabled: Boolean) {
        binding.saveButton.isEnabled = enabled
        val colorState = if (enabled) ContextCompat.getColorStateList(this, R.color.colorPrimary)
        else ContextCompat.getColorStateList(this, R.color.disable_button)
        binding.saveButton.backgroundTintList = colorState
    }

    /**
     * Counts checked items across all checklist groups of the report field, not of a parameter.
     * The observer assigns the field first, so the count matches the latest copy. For example,
     * groups with 3 and 1 checked items give 4.
     */
    private fun getCheckedWarning(): Int {
        var checkedWarning = 0
        report.category.checklist.forEach { warning ->
            warning.checkItem.forEach { itemWarning ->
                if (itemWarning.checked) {
                    checkedWarning++
                }
            }
        }

        return checkedWarning
    }

    /**
     * Receives the result of the map screen started by onMapClicked. Only RESULT_OK with non-null
     * extras updates the coordinates. A cancelled result or null data leaves the report as it was.
     */
    override fun activityResult(resultCode: Int, data: Intent?, requestCode: Int) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            data.extras?.let {
                val latitude = it.getDouble("extra-latitude")
                val longitude = it.getDouble("extra-longitude")
                report.latitude = latitude
                report.longitude = longitude
                reportViewModel.updateUserReport(report)
            }
        }
    }

    /**
     * Fetches contractors for the report's category and district and switches the progress bar for
     * each state. On success it merges the fetched list into the report and opens the picker only
     * if the report then has contractors. On failure it shows the error message when there is one.
     */
    private fun getContractorData() {
        val category = report.category.categoryId.toInt()
        val districId = report.district.districtId.toInt()
        val contractorParam = FetchContractorUseCase.ContractorParam(category, districId)
        companyViewModel.fetchContractor(contractorParam).observe(this) {
            when (it.status) {
                ResourceState.LOADING -> {
                    binding.progressBar.visibility = View.VISIBLE
                }
                ResourceState.SUCCESS -> {
                    binding.progressBar.visibility = View.GONE
                    it.data?.let { response ->
                        saveContractor(response.data)
                        if (report.contractors.isNotEmpty()) {
                            openContractorFragment()
                        }
                    }
                }
                else -> {
                    binding.progressBar.visibility = View.GONE

                    it.errorMessage?.show(this)
                }
            }
        }
    }

    /**
     * Returns a new list of the selected contractors in input order. An empty input gives an empty
     * list, and callers use its size for validation and for the menu row.
     */
    private fun getSelectedContractor(contractors: List<Contractor>): List<Contractor> {
        val selectedContractor = arrayListOf<Contractor>()
        contractors.forEach {
            if (it.selected) {
                selectedContractor.add(it)
            }
        }

        return selectedContractor
    }

    /**
     * Lists report.contractors and keeps a single selection. The contractor with the same
     * companyId takes the picked item's selected flag, and every other contractor is cleared. For
     * example, with A selected, picking B as selected leaves A false, B true and C false. The
     * report is then updated and the dialog dismissed.
     */
    private fun openContractorFragment() {
        val fragment = ContractorFragment.create<Contractor>()
        fragment.setContractorListener(object : ContractorFragment.ContractorListener<Contractor> {
            override fun initialData(): List<Contractor> {
                return report.contractors
            }

            override fun onContractorSelected(contractor: Contractor) {
                report.contractors.forEach { item ->
                    if (item.companyId == contractor.companyId) {
                        item.selected = contractor.selected
                    } else {
                        item.selected = false
                    }
                }
                reportViewModel.updateUserReport(report)

                fragment.dismiss()
            }
        })
        fragment.show(supportFragmentManager, "brand-fragment")
    }

    /**
     * An empty report list takes every fetched contractor. Otherwise CollectionUtils.subtract
     * keeps only the fetched items that are not equal to existing ones, and these are appended, so
     * existing entries keep their selected flags. The report is updated even when nothing was
     * added.
     */
    private fun saveContractor(contractors: List<Contractor>) {
        if (report.contractors.isEmpty()) {
            report.contractors.addAll(contractors)
        } else {
            // check data is exist
            val existingData = CollectionUtils.subtract(contractors, report.contractors)
            if (existingData.isNotEmpty()) {
                report.contractors.addAll(existingData)
            }
        }

        reportViewModel.updateUserReport(report)
    }

    /**
     * On confirmation, the temporary image folder for this reportUuid is deleted, the report is
     * removed and the screen closes.
     */
    private fun showDeleteConfirmation() {
        val title = getString(R.string.text_remove_report)
        val message = getString(R.string.text_delete_confimation)
        val buttonAttr = ButtonAttribute(
            R.string.button_remove, R.color.white,
            R.color.validation_color
        )

        DialogUtil.showConfirmationBottomSheet(
            supportFragmentManager, title, message, true,
            yesButton = buttonAttr
        ) {
            Util.deleteTemporaryImageFolder(this, report.reportUuid)
            reportViewModel.removeReport(report)
            finish()
        }
    }

    override val bindingInflater: (LayoutInflater) -> ActivityWarningSiteTaskBinding =
        { ActivityWarningSiteTaskBinding.inflate(it) }

    override fun onBackClicked() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // API 33 and later use the typed overload. Older versions use the untyped overload with a
        // safe cast, so an extra of the wrong type gives null.
        val report = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                intent?.getParcelableExtra(
                    EXTRA_REPORT,
                    Report::class.java
                )
            }
            else -> {
                intent?.getParcelableExtra<Parcelable>(EXTRA_REPORT) as? Report
            }
        }

        report?.let {
            this.report = it
        }

        val menuController = GroupTaskMenuController(this)
        binding.menuRecyclerView.apply {
            setController(menuController)
            setItemSpacingDp(2)
        }

        // Runs for each emission of the stored report and ignores null emissions. Each run
        // rebuilds the whole menu list.
        reportViewModel.getReport(this.report.reportUuid).observe(this) {
            it?.let { report ->
                this.report = report

                val photoSize = report.photos.size
                val listMenu = arrayListOf<GroupTaskMenu>()

                // contractor menu
                val selectedContractor = getSelectedContractor(report.contractors)
                // Id 9 matches the contractor branch in onMenuClicked, and the row's state comes
                // from the selected contractors.
                val contractorMenu = GroupTaskMenu(
                    9,
                    R.drawable.ic_task_worker,
                    getString(R.string.menu_title_kontraktor),
                    getString(R.string.text_belum_dikemaskini),
                    hasTitle = true,
                    ReportContractor(1, selectedContractor)
                )

                listMenu.add(contractorMenu)

                // report checklist
                val checkedWarning = getCheckedWarning()
                val warningNotes = Util.convertToList(gson, report.warningNotes).size
                // The count is checked items plus warning notes, and the row counts as done when
                // that sum is not zero. For example, 2 checked items and 1 note show 3, marked
                // done.
                val reportWarningMenu = GroupTaskMenu(
                    MENU_REPORT_CHECKLIST,
                    R.drawable.ic_task_senarai,
                    getString(R.string.menu_title_senarai),
                    getString(R.string.text_belum_dikemaskini),
                    false,
                    ReportChecklist(
                        1, checkedWarning + warningNotes,
                        checkedWarning + warningNotes != 0
                    )
                )
                listMenu.add(reportWarningMenu)

                // photo menu
                val reportPhotoMenu = GroupTaskMenu(
                    1,
                    R.drawable.ic_task_image,
                    getString(R.string.menu_title_gambar_amaran),
                    getString(R.string.text_belum_dikemaskini),
                    hasTitle = false,
                    ReportPhoto(
                        1,
                        photoSize,
                        report.photoMode,
                        photoSize in 1..10
                    )
                )
                listMenu.add(reportPhotoMenu)

                menuController.setData(report, listMenu)

                // add validation to enable save button
                applyReportValidation(report)
            }
        }

        // on save click
        binding.saveButton.clicks()
            .subscribe {
                // Reads this.report when the click happens, so the submit screen gets the latest
                // observed copy.
                startActivity(intentFactory.createIntentSubmitReportActivity(this, this.report))
            }
            .apply { compositeDisposable.add(this) }
    }

    override fun onDestroy() {
        // Disposes the click subscription before the activity is torn down.
        compositeDisposable.clear()
        super.onDestroy()
    }

    override fun onCopyClicked() {
        // do nothing
    }

    /**
     * Does nothing when launcher is null. The chosen coordinates come back through activityResult.
     */
    override fun onMapClicked() {
        this.launcher?.launch(
            intentFactory.createIntentMapActivity(
                this,
                MapIntentParam(report.latitude, report.longitude, 1)
            )
        )
    }

    /**
     * Online, the contractor row fetches fresh data. Offline, it falls back to the contractors
     * already stored, or shows a no-internet message when there are none. The photo row opens the
     * instruction screen once tips have been shown, and the tips screen otherwise. Any other id,
     * including MENU_REPORT_CHECKLIST, opens the checklist screen.
     */
    override fun onMenuClicked(taskMenu: GroupTaskMenu) {
        when (taskMenu.id) {
            9 -> {
                // get contractor data
                if (InternetUtil.isInternetOn()) {
                    getContractorData()
                } else {
                    if (report.contractors.isNotEmpty()) {
                        openContractorFragment()
                    } else {
                        Util.showMessage(
                            this,
                            getString(R.string.text_tiada_internet)
                        )
                    }
                }
            }
            1 -> {
                // photo menu
                val intent = if (report.isTipsShown) {
                    intentFactory.intentInstructionImage(this, report)
                } else {
                    intentFactory.intentTakePhotoTips(this, report)
                }

                startActivity(intent)
            }
            else -> {
                val intent =
                    intentFactory.createIntentWarningCheckListActivity(this, report)
                startActivity(intent)
            }
        }
    }

    override fun onRemoveClicked() {
        showDeleteConfirmation()
    }

    override fun onTipsClicked() {
        // do nothing
    }

    companion object {
        /**
         * The key onCreate reads the Report parcelable from.
         */
        const val EXTRA_REPORT = "extra-report"
        const val MENU_REPORT_CHECKLIST = 3
    }
}
