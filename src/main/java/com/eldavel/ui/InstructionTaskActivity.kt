/*
 * Shows a task menu for one report passed in by intent and keeps it in step with the stored copy
 * of that report. onCreate reads the report from the extra, then observes it through
 * ReportViewModel, so each stored change rebuilds the menu items and re-checks whether saving is
 * allowed. Menu clicks open other screens, bottom sheets or the contractor picker. The picker,
 * date sheet and map result change the `report` field in place and write it back with
 * updateUserReport, which fires the observer again. The extra must be read before getReport is
 * called, because the query uses its reportUuid.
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
import app.intent.intentInstructionImage
import app.intent.intentTakePhotoTips
import com.jakewharton.rxbinding4.view.clicks
import com.eldavel.base.BaseActivity
import com.eldavel.bottomsheet.DateBottomSheet
import com.eldavel.databinding.ActivityInstructionTaskBinding
import com.eldavel.db.PreferenceProvider
import com.eldavel.domain.FetchContractorUseCase
import com.eldavel.entity.ButtonAttribute
import com.eldavel.entity.Contractor
import com.eldavel.entity.CreateQuantityParam
import com.eldavel.entity.GroupTaskMenu
import com.eldavel.entity.MapIntentParam
import com.eldavel.entity.Report
import com.eldavel.epoxy.controller.GroupTaskMenuController
import com.eldavel.epoxy.listener.TaskMenuListener
import com.eldavel.presentation.CompanyViewModel
import com.eldavel.presentation.ReportViewModel
import com.eldavel.presentation.ResourceState
import com.eldavel.report.ReportContractor
import com.eldavel.report.ReportMonth
import com.eldavel.report.ReportNotes
import com.eldavel.report.ReportPhoto
import com.eldavel.report.ReportQuantity
import com.eldavel.ui.dialog.ContractorFragment
import com.eldavel.util.DialogUtil
import com.eldavel.util.InternetUtil
import com.eldavel.util.Util
import com.rutin.ypm.R
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.Calendar
import javax.inject.Inject
import org.apache.commons.collections4.CollectionUtils

/**
 * Receives the TaskMenuListener callbacks (back, remove, map, menu clicks), and is itself passed
 * to GroupTaskMenuController when the menu is built.
 */
class InstructionTaskActivity :
    BaseActivity<ActivityInstructionTaskBinding>(), TaskMenuListener {
    @Inject
    lateinit var companyViewModel: CompanyViewModel
    @Inject
    lateinit var reportViewModel: ReportViewModel
    @Inject
    lateinit var preferenceProvider: PreferenceProvider
    private val compositeDisposable = CompositeDisposable()
    /**
     * Set first from the intent extra, then replaced by every non-null report the observer
     * receives. Being lateinit, it must be set before any read, or the read throws.
     */
    private lateinit var report: Report

    override val bindingInflater: (LayoutInflater) -> ActivityInstructionTaskBinding =
        { ActivityInstructionTaskBinding.inflate(it) }

    override fun onBackClicked() {
        finish()
    }

    override fun onCopyClicked() {
    }

    override fun onRemoveClicked() {
        showDeleteConfirmation()
    }

    override fun onTipsClicked() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // On API 33 (TIRAMISU) and up the typed getParcelableExtra overload is used; below it the
        // value is cast. If the extra is missing or is not a Report, `report` stays unset.
        intent.let {
            val data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableExtra(EXTRA_REPORT, Report::class.java)
            } else {
                it.getParcelableExtra<Parcelable>(EXTRA_REPORT) as? Report
            }
            data?.let {
                report = data
            }
        }

        val controller = GroupTaskMenuController(this)
        val title = if (report.reportType == 1) {
            getString(R.string.title_arahan)
        } else {
            getString(R.string.title_program)
        }

        with(binding.menuRecyclerView) {
            setController(controller)
            setItemSpacingDp(2)
        }

        // Each emission rebuilds the whole menu list from scratch and ignores null. The order is:
        // image (id 1), quantity (400, type 3 only), contractor (9), month (500, type 3 only),
        // notes (5).
        reportViewModel.getReport(report.reportUuid).observe(this) {
            if(it!=null) {
                report = it

                val photos = it.photos
                val photoCount = photos.size
                var contractorSelected = mutableListOf<Contractor>()
                val taskData = mutableListOf<GroupTaskMenu>().apply {
                    contractorSelected = getSelectedContractor(it.contractors)
                    // The last ReportPhoto argument is true only for 1 to 10 photos. For example,
                    // 0 photos gives false, 4 gives true and 11 gives false.
                    add(
                        GroupTaskMenu(
                            1,
                            R.drawable.ic_task_image,
                            getString(R.string.text_gambar),
                            getString(R.string.text_belum_dikemaskini),
                            true, ReportPhoto(1, photoCount, it.photoMode, photoCount in 1..10)
                        )
                    )
                    if(it.reportType==3) {
                        // getFilledQuantity reads the `report` field rather than `it`. This only
                        // works because the field was reassigned from `it` a few lines above.
                        val isFilled = getFilledQuantity()
                        add(
                            GroupTaskMenu(
                                MENU_REPORT_WORK_SELECTION,
                                R.drawable.ic_task_quantity,
                                getString(R.string.menu_title_kuantiti),
                                getString(R.string.text_belum_dikemaskini),
                                false,
                                ReportQuantity(1, 1, isFilled)
                            )
                        )
                    }
                    add(
                        GroupTaskMenu(
                            9,
                            R.drawable.ic_task_worker,
                            getString(R.string.menu_title_kontraktor),
                            getString(R.string.text_belum_dikemaskini),
                            false,
                            ReportContractor(1, contractorSelected)
                        )
                    )
                    if(it.reportType==3) {
                        add(GroupTaskMenu(
                            MENU_REPORT_MONTH_SELECTION,
                            R.drawable.ic_task_calendar,
                            getString(R.string.menu_title_programs_month),
                            getString(R.string.text_belum_dikemaskini),
                            false, ReportMonth(1, it.programDateStart, it.programDateEnd)
                        ))
                    }
                    add(GroupTaskMenu(
                        5,
                        R.drawable.ic_task_notes,
                        getString(R.string.menu_title_keterangan),
                        getString(R.string.text_belum_dikemaskini),
                        false, ReportNotes()
                    ))
                }
                // The controller gets both the report and the item list, then the save button
                // state is worked out again from the same report.
                controller.setData(it, taskData)
                applyReportValidation(it)
            }
        }

        // The save click goes through RxBinding. Its subscription is kept in compositeDisposable
        // so onDestroy can dispose it.
        compositeDisposable.add(
            binding.saveButton.clicks().subscribe {
                startActivity(
                    intentFactory.createIntentReportWarningActivity(this, report)
                )
            }
        )
    }

    /**
     * Type 1 reports need at least one photo and one selected contractor. Every other type also
     * needs a nonzero programDateStart and getFilledQuantity to be true. For example, a type 3
     * report with photos and a selected contractor but a start date of 0 keeps the button
     * disabled.
     */
    private fun applyReportValidation(it: Report) {

        val mandatoryContractorUnfilled = getSelectedContractor(it.contractors).isEmpty()

        val enableButton = if(it.reportType== 1) {
            !(it.photos.isEmpty() || mandatoryContractorUnfilled)
        } else {
            !(it.photos.isEmpty() || mandatoryContractorUnfilled || (it.programDateStart==0L) || !getFilledQuantity())
        }

        enableSaveButton(enableButton)
    }

    /**
     * Sets both the enabled flag and the background tint, so a disabled button also looks
     * disabled.
     */
    private fun enableSaveButton(enable: Boolean) {
        binding.saveButton.isEnabled = enable
        val colorId = if(enable) {
            ContextCompat.getColorStateList(this, R.color.colorPrimary)
        } else {
            ContextCompat.getColorStateList(this, R.color.disable_button)
        }
        binding.saveButton.backgroundTintList = colorId
    }

    /**
     * Fetches contractors for the report's category and district. LOADING shows the progress bar.
     * SUCCESS hides it and merges the list. Any other status hides it and shows the error message,
     * if there is one.
     */
    private fun getContractorData() {
        val categoryId = report.category.categoryId
        val districtId = report.district.districtId
        companyViewModel.fetchContractor(FetchContractorUseCase.ContractorParam(categoryId,districtId)).observe(this) {
            when (it.status) {
                ResourceState.LOADING -> {
                    binding.progressBar.visibility = View.VISIBLE
                }
                ResourceState.SUCCESS -> {
                    binding.progressBar.visibility = View.GONE

                    it.data?.let { response ->
                        saveContractor(response.data)
                        // The picker opens only if, after the merge, the report has contractors.
                        // An empty response on a report with no contractors ends here and shows
                        // nothing.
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

    // The result is true only when every quantity item is validated
    private fun getFilledQuantity(): Boolean {
        // The isNotEmpty check below makes an empty list return false, even though isFilled stays
        // true. For example, [true, false] gives false and [true, true] gives true.
        var isFilled = true
        report.quantityDetail.forEach {
            isFilled = isFilled && it.validated
        }
        return report.quantityDetail.isNotEmpty() && isFilled
    }

    /**
     * Builds a new list of the entries flagged selected and leaves the input list unchanged. An
     * empty result is what applyReportValidation treats as no contractor chosen.
     */
    private fun getSelectedContractor(contractors: MutableList<Contractor>): MutableList<Contractor> {
        val selectedContractor = mutableListOf<Contractor>()
        contractors.forEach {
            if (it.selected)
                selectedContractor.add(it)
        }
        return selectedContractor
    }

    /**
     * The picker is given report.contractors as its data. A pick dismisses it and keeps at most
     * one selection: the entry with the same companyId takes item.selected and every other entry
     * is cleared. So deselecting the current one leaves none selected. The change is then stored,
     * and the observer redraws the menu.
     */
    private fun openContractorFragment() {
        val contractorFragment = ContractorFragment.create<Contractor>()
        contractorFragment.setContractorListener(object : ContractorFragment.ContractorListener<Contractor> {
            override fun initialData(): MutableList<Contractor> {
                return report.contractors
            }

            override fun onContractorSelected(item: Contractor) {
                contractorFragment.dismiss()
                report.contractors.forEach { contractor ->
                    if(contractor.companyId == item.companyId) {
                        contractor.selected = item.selected
                    } else {
                        contractor.selected = false
                    }
                }

                reportViewModel.updateUserReport(report)
            }

        })
        contractorFragment.show(supportFragmentManager, "brand-fragment")
    }

    /**
     * The first fetch copies the whole list. Later fetches append only what the report lacks, and
     * CollectionUtils.subtract decides this through Contractor's equals. The report is written
     * back even when nothing was added.
     */
    private fun saveContractor(contractors: List<Contractor>) {
        if(report.contractors.isEmpty()) {
            report.contractors.addAll(contractors)
        } else {
            // Only contractors not yet in the report are appended
            val newContractors = CollectionUtils.subtract(contractors, report.contractors)
            if(newContractors.isNotEmpty()) {
                report.contractors.addAll(newContractors)
            }
        }
        reportViewModel.updateUserReport(report)
    }

    /**
     * When confirmed, the report's temporary image folder is deleted, the report is removed
     * through the view model and the activity closes.
     */
    private fun showDeleteConfirmation() {
        DialogUtil.showConfirmationBottomSheet(supportFragmentManager,
            getString(R.string.text_remove_report),
            getString(R.string.text_delete_confimation),
            true,
            yesButton = ButtonAttribute(R.string.button_remove,
                R.color.white,
                R.color.validation_color)
        ) {
            Util.deleteTemporaryImageFolder(this, report.reportUuid)
            reportViewModel.removeReport(report)
            finish()
        }
    }

    /**
     * The map screen's result comes back through activityResult, which stores the returned
     * coordinates.
     */
    override fun onMapClicked() {
        launcher?.launch(intentFactory.createIntentMapActivity(this,
            MapIntentParam(report.latitude, report.longitude, 1))
        )
    }

    override fun onDestroy() {
        compositeDisposable.dispose()
        super.onDestroy()
    }

    /**
     * The ids must match those given to GroupTaskMenu in onCreate. The else branch handles 5
     * (notes) and any other id.
     */
    override fun onMenuClicked(taskMenu: GroupTaskMenu) {
        when(taskMenu.id) {
            1 -> {
                // The photo tips screen is shown until report.isTipsShown is true. After that the
                // image screen opens directly.
                val intent = if (report.isTipsShown) {
                    intentFactory.intentInstructionImage(this, report)
                } else {
                    intentFactory.intentTakePhotoTips(this, report)
                }
                startActivity(intent)
            }
            MENU_REPORT_WORK_SELECTION -> {
                // An empty quantityDetail opens the create screen. Otherwise the detail screen
                // opens, both with the same report.
                val intent = if(report.quantityDetail.isEmpty()) {
                    intentFactory.createIntentCreateQuantityActivity(this,
                        CreateQuantityParam(data = report))
                } else {
                    intentFactory.createIntentQuantityDetailActivity(this,
                        CreateQuantityParam(data = report))
                }
                startActivity(intent)

            }
            MENU_REPORT_MONTH_SELECTION -> {
                // The sheet starts from the stored dates. Both dates must be non-null to be saved;
                // if either is null, the report is left unchanged.
                val dateBottomSheet = DateBottomSheet.create(report.programDateStart, report.programDateEnd)
                dateBottomSheet.setBottomSheetListener(object : DateBottomSheet.Listener {
                    override fun onDateSaved(startDate: Calendar?, endDate: Calendar?) {
                        if(startDate!=null && endDate!=null) {
                            report.programDateStart = startDate.timeInMillis
                            report.programDateEnd = endDate.timeInMillis
                            reportViewModel.updateUserReport(report)
                        }
                    }
                })
                dateBottomSheet.show(supportFragmentManager, "date-dialog")
            }
            9 -> {
                // Offline, the contractors already stored on the report are shown, or a message if
                // there are none. Online, the list is always fetched and merged before the picker
                // can open.
                if(!InternetUtil.isInternetOn()) {
                    if(report.contractors.isNotEmpty()) {
                        openContractorFragment()
                    } else {
                        Util.showMessage(this, getString(R.string.text_tiada_internet))
                    }
                } else {
                    getContractorData()
                }
            }
            else -> {
                startActivity(
                    intentFactory.createIntentReportNotesActivity(this, report)
                )
            }
        }
    }

    /**
     * Only RESULT_OK with data is used, and requestCode is not checked. Bundle.getDouble returns
     * 0.0 for a missing key, so absent coordinates become 0.0 and are stored.
     */
    override fun activityResult(resultCode: Int, data: Intent?, requestCode: Int) {
        if(resultCode== Activity.RESULT_OK
            && data!=null) {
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
     * Menu ids 400 and 500 sit next to the literal ids 1, 9 and 5 used in onCreate and
     * onMenuClicked, and all of them must stay distinct.
     */
    companion object {
        const val EXTRA_REPORT = "extra-report"
        const val MENU_REPORT_MONTH_SELECTION = 500
        const val MENU_REPORT_WORK_SELECTION = 400
        const val REQUEST_CODE_EDIT_MAP = 100
    }

}
