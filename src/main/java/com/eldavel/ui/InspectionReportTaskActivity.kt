/*
 * Shows the task screen for one inspection report. The report comes from the launching intent, and
 * its stored copy is then observed through the view model. Each time that copy changes, the screen
 * rebuilds the task menu and the save button state. Menu taps lead to other screens, to a
 * contractor picker, or to a permission flow that downloads a detection model before opening
 * detection. Location and contractor changes are written back with updateUserReport. The download
 * flag and the coroutine scope are shared between the permission callback and the download
 * observer.
 */
package com.eldavel.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.jakewharton.rxbinding4.view.clicks
import com.eldavel.base.BaseActivity
import com.eldavel.bottomsheet.ListBottomSheet
import com.eldavel.databinding.ActivityReportViewBinding
import com.eldavel.db.PreferenceProvider
import com.eldavel.domain.FetchContractorUseCase
import com.eldavel.entity.AppConfig
import com.eldavel.entity.BottomSheetMenu
import com.eldavel.entity.ButtonAttribute
import com.eldavel.entity.Contractor
import com.eldavel.entity.GroupTaskMenu
import com.eldavel.entity.InspectionDraft
import com.eldavel.entity.InspectionReport
import com.eldavel.entity.MapIntentParam
import com.eldavel.epoxy.controller.GroupTaskMenuController
import com.eldavel.epoxy.listener.TaskMenuListener
import com.eldavel.presentation.CompanyViewModel
import com.eldavel.presentation.InspectionReportViewModel
import com.eldavel.presentation.ObjectDetectionViewModel
import com.eldavel.presentation.ResourceState
import com.eldavel.report.ReportContractor
import com.eldavel.report.ReportPhoto
import com.eldavel.report.ReportQuantity
import com.eldavel.service.DownloadModelHelper
import com.eldavel.ui.dialog.ContractorFragment
import com.eldavel.ui.fragment.ReportFragment
import com.eldavel.util.DialogUtil
import com.eldavel.util.InternetUtil
import com.eldavel.util.PermissionManager
import com.eldavel.util.Util
import app.intent.intentLocationActivity
import com.rutin.ypm.R
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.apache.commons.collections4.CollectionUtils
import org.greenrobot.eventbus.EventBus

/**
 * The activity is the base screen with view binding, the listener for the task menu's clicks, and
 * the permission callback whose onAllGranted runs once the requested permissions are answered.
 */
class InspectionReportTaskActivity : BaseActivity<ActivityReportViewBinding>(), TaskMenuListener, PermissionManager.PermissionCallback {

    @Inject
    lateinit var reportViewModel : InspectionReportViewModel

    @Inject
    lateinit var companyViewModel : CompanyViewModel

    @Inject
    lateinit var detectionViewModel: ObjectDetectionViewModel

    @Inject
    lateinit var downloadHelper: DownloadModelHelper

    @Inject
    lateinit var preferenceProvider: PreferenceProvider

    /**
     * Holds the save button click subscription and is disposed in onDestroy.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Must arrive through EXTRA_REPORT, because onCreate reads report.reportUuid right after the
     * extra is parsed; later it is replaced by each copy the view model emits.
     */
    private lateinit var report : InspectionReport
    /**
     * Read once in onCreate. Its detectionModel value is both the file checked by downloadHelper
     * and the URL that is downloaded.
     */
    private var appConfig : AppConfig? = null
    /**
     * Uses the Main dispatcher, so the model save and the follow-up onAllGranted start on the main
     * thread. SupervisorJob keeps one failed child from cancelling the scope, and onDestroy
     * cancels it.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    /**
     * Set on the download's LOADING state and cleared after a save or a failure; onAllGranted
     * checks it so a repeated grant does not start a second download.
     */
    private var isDownloading : Boolean = false

    override val bindingInflater: (LayoutInflater) -> ActivityReportViewBinding = ActivityReportViewBinding::inflate

    override fun permissionCallback(): PermissionManager.PermissionCallback  = this

    /**
     * Combines the base class's camera and storage permissions, and adds activityPermission on
     * Android 10 (API 29) and above.
     */
    override fun permissionList(): Array<String>  {
        val permissions = mutableListOf<String>()

        permissions.addAll(appCameraAndStoragePermission())
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            permissions.add(activityPermission)
        }

        return permissions.toTypedArray()
    }

    override fun onAllGranted() {
        // The permissions are checked again here because the download coroutine also calls this
        // method directly, not only the permission manager.
        if (PermissionManager.areAllGranted(this, permissionList())) {
            // If the model file is missing, a download starts; once it is saved, this method runs
            // again, finds the file and takes the else branch.
            if (!downloadHelper.isFileExist(appConfig?.detectionModel)) {
                if (!isDownloading) {
                    startNewDownload()
                }
            } else {
                // A report with no photos yet goes to object detection; otherwise its existing
                // results open in the detected-object map view.
                val task = if (report.photos.isEmpty()) {
                    intentFactory.createIntentObjectDetectionActivity(this, report)
                } else {
                    intentFactory.createIntentDetectedObjectMapViewActivity(this, report)
                }

                startActivity(task)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // API 33 and above use the typed getParcelableExtra. Older versions use the untyped call
        // with a safe cast, so a value of the wrong type gives null.
        val reportData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(InspectionReportTaskActivity.EXTRA_REPORT, InspectionReport::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>(InspectionReportTaskActivity.EXTRA_REPORT) as? InspectionReport
        }

        if (reportData != null) {
            report = reportData
        }

        appConfig = preferenceProvider.appConfig

        // Stays disabled until the first observed report passes applyReportValidation.
        enableSaveButton(false)

        // Every tap opens the submit screen with the current report, which is the latest copy set
        // by the observer.
        val disposableSaveReport = binding.saveButton.clicks().subscribe { _ ->
            startActivity(intentFactory.createIntentSubmitReportActivity(this, report))
        }
        compositeDisposable.add(disposableSaveReport)

        val controller = GroupTaskMenuController(this)
        binding.menuRecyclerView.setController(controller)
        binding.menuRecyclerView.setItemSpacingDp(2)

        // Every emission replaces the report field, so the map result, contractor and delete
        // handlers act on the newest stored copy.
        val result = reportViewModel.getReport(report.reportUuid)
        result.observe(this, object : Observer<InspectionReport?> {
            override fun onChanged(reportData: InspectionReport?) {
                if (reportData != null) {
                    report = reportData
                    // Counts only the photos that pass Util.selectedLocalPhotoFilter for the
                    // "inspection" tag; both photo menu variants use this count.
                    val uploadedCount = Util.selectedLocalPhotoFilter(report.photos, "inspection").size

                    val selectedContractor = getSelectedContractor(report.contractors)
                    val list = mutableListOf<GroupTaskMenu>()
                    // Mode 1 builds the photo, quantity and optional contractor rows and shows the
                    // save button. Mode 2 builds only the photo row with id 10 and hides the
                    // button. Any other value gives an empty menu.
                    val mode = report.inspectionMode

                    binding.saveButton.visibility = if (mode == 1) View.VISIBLE else View.GONE

                    // gambar
                    if (mode == 1) {
                        // The fourth argument is true only for 1 to 10 photos. For example, 0
                        // gives false, 5 gives true and 11 gives false; the last argument is the
                        // same 10 as that upper bound.
                        val metaData = ReportPhoto(
                            1,
                            uploadedCount,
                            "inspection",
                            1<=uploadedCount && uploadedCount<11,
                            10
                        )

                        // Row id 1 opens the instruction image screen in onMenuClicked.
                        list.add(
                            GroupTaskMenu(
                                1,
                                R.drawable.ic_task_image,
                                getString(R.string.text_gambar),
                                getString(R.string.text_belum_dikemaskini),
                                true,
                                metaData
                            )
                        )
                    }

                    // Row id 2 opens the quantity list; its flag is true once quantityList has any
                    // entry.
                    if (mode == 1) {
                        // kuantiti
                        list.add(
                            GroupTaskMenu(
                                2,
                                R.drawable.ic_task_quantity,
                                getString(R.string.menu_title_kuantiti),
                                getString(R.string.text_belum_dikemaskini),
                                false,
                                ReportQuantity(
                                    1,
                                    report.quantityList.size,
                                    report.quantityList.isNotEmpty()
                                )
                            )
                        )
                    }

                    if (mode == 2) {
                        // In mode 2 the flag is true as soon as there is a single photo, with no
                        // upper bound.
                        val metaData = ReportPhoto(
                            1,
                            uploadedCount,
                            "inspection",
                             uploadedCount != 0
                        )

                        // Row id 10 starts the permission request, which leads to the model
                        // download or to detection.
                        list.add(
                            GroupTaskMenu(
                                10,
                                R.drawable.ic_task_image,
                                getString(R.string.text_gambar),
                                getString(R.string.text_belum_dikemaskini_automation),
                                true,
                                metaData
                            )
                        )
                    }

                    // Row id 9 is not matched in onMenuClicked and falls through to the contractor
                    // branch.
                    if (report.categoryItem.requiredCompany && mode == 1) {
                        list.add(
                            GroupTaskMenu(
                                9,
                                R.drawable.ic_task_worker,
                                getString(R.string.menu_title_kontraktor),
                                getString(R.string.text_belum_dikemaskini),
                                false,
                                ReportContractor(1, selectedContractor)
                            )
                        )
                    }

                    // The controller gets the whole list again on every emission, so rows not
                    // added this time disappear.
                    controller.setData(report, list)

                    // The save button state is worked out again from the same report copy.
                    applyReportValidation(report)
                }
            }
        })
    }

    override fun activityResult(resultCode: Int, resultData: Intent?, requestCode: Int) {
        // Bundle.getDouble returns 0.0 for a missing key, so a result without coordinates sets
        // both values to 0.0.
        if (resultCode == Activity.RESULT_OK && resultData!=null) {
            val bundle = resultData.extras
            if (bundle!=null) {
                val lat = bundle.getDouble("extra-latitude")
                val lng = bundle.getDouble("extra-longitude")

                report.latitude = lat
                report.longitude = lng

                reportViewModel.updateUserReport(report)
            }
        }
    }

    override fun onBackClicked() {
       finish()
    }

    override fun onMenuClicked(taskMenu: GroupTaskMenu) {
        // Dispatches on the row ids set in onCreate; ids 1, 2 and 10 are matched, and any other id
        // goes to the contractor branch.
        when(taskMenu.id) {
            1 -> {
                startActivity(intentFactory.createIntentInstructionImageActivity(this, report, "inspection"))
            }

            10 -> {
                permissionManager.request()
            }

            2 -> {
                val task = intentFactory.createIntentInspectionReportQuantityListActivity(this, report)
                startActivity(task)
            }

            else -> {
                // When online, the list is fetched and merged first. When offline, the picker
                // opens only if contractors are already cached; otherwise a no-internet message
                // appears.
                if (InternetUtil.isInternetOn()) {
                    getContractorData()
                } else {
                    if (report.contractors.isNotEmpty()) {
                        openContractorFragment()
                    } else {
                        Util.showMessage(this@InspectionReportTaskActivity, getString(R.string.text_tiada_internet))
                    }
                }
            }
        }
    }

    override fun onMapClicked() {
        // Passes the report's current coordinates and the value 1 to the map screen; the safe call
        // skips the launch when launcher is null.
        launcher?.launch(intentFactory.createIntentMapActivity(this, MapIntentParam(report.latitude, report.longitude, 1)))
    }

    override fun onRemoveClicked() {
        showDeleteConfirmation()
    }

    /**
     * Entries 3 and 4 show tips text 4 and then tips text 3, so the order on screen follows the
     * ids and not the string names.
     */
    override fun onTipsClicked() {
        val menuList = arrayListOf<BottomSheetMenu>()

        menuList.add(
            BottomSheetMenu(1, getString(R.string.text_inspection_tips_1), R.drawable.ic_tips)
        )

        menuList.add(
            BottomSheetMenu(2, getString(R.string.text_inspection_tips_2), R.drawable.ic_tips)
        )

        menuList.add(
            BottomSheetMenu(3, getString(R.string.text_inspection_tips_4), R.drawable.ic_tips)
        )

        menuList.add(
            BottomSheetMenu(4, getString(R.string.text_inspection_tips_3), R.drawable.ic_tips)
        )

        // Only the last entry hides its divider.
        menuList.add(
            BottomSheetMenu(5, getString(R.string.text_inspection_tips_5), R.drawable.ic_tips, hideDivider = true)
        )

        val dialogFragment =
            ListBottomSheet.newInstance(
                menuList,
                getString(R.string.text_tips),
                null,
                false,
                true
            )
        dialogFragment.show(supportFragmentManager, "tips-dialog")
    }

    override fun onCopyClicked() {
        // Copies the district, route, category, sections and automation flag into a draft for
        // starting a new report at the same place.
        val draft = InspectionDraft(
            report.district.districtId,
            report.route.routeId,
            report.categoryItem.categoryId,
            report.startSection,
            report.endSection,
            report.automation()
        )

        startActivity(intentFactory.intentLocationActivity(this@InspectionReportTaskActivity, copyDraft = draft))
        // The screen closes after it opens the location screen, so going back does not return
        // here.
        finish()
    }

    override fun onDestroy() {
        // Disposing and cancelling first stops the click stream and any model save that is still
        // running before the base teardown.
        compositeDisposable.dispose()
        scope.cancel()
        super.onDestroy()
    }

    private fun showDeleteConfirmation() {
        // Confirming deletes the report's temporary image folder and removes the report. It then
        // posts a ReportEvent for inspection mode so subscribers can refresh, and closes the
        // screen.
        DialogUtil.showConfirmationBottomSheet(
            supportFragmentManager,
            getString(R.string.text_remove_report),
            getString(R.string.text_delete_confimation),
            true,
            yesButton = ButtonAttribute(R.string.button_remove, R.color.white, R.color.validation_color),
            yesAction = {
                Util.deleteTemporaryImageFolder(this@InspectionReportTaskActivity, report.reportUuid)
                reportViewModel.removeReport(report)
                EventBus.getDefault().post(ReportFragment.ReportEvent(true, CreateReportActivity.REPORT_MODE_INSPECTION))
                finish()
            },
        )
    }

    /*
     * Get contractor data from server for spot
     */
    private fun getContractorData() {
        // The fetch is scoped by the report's category and district.
        val params = FetchContractorUseCase.ContractorParam(report.categoryItem.categoryId, report.district.districtId)
        companyViewModel.fetchContractor(params).observe(
            this,
            Observer {
                when(it.status) {
                    ResourceState.LOADING -> {
                        binding.progressBar.visibility = View.VISIBLE
                    }
                    ResourceState.SUCCESS -> {
                        binding.progressBar.visibility = View.GONE
                        val result = it.data
                        if (result !=null) {
                            // The server list is merged and saved first. The picker then opens
                            // only if the merged list has any contractor, so an empty result shows
                            // nothing.
                            saveContractor(result.data)
                            if (report.contractors.isNotEmpty()) {
                                openContractorFragment()
                            }
                        }
                    }
                    else -> {
                        binding.progressBar.visibility = View.GONE
                        // LOADING shows the progress bar, and every state other than SUCCESS hides
                        // it and shows the error message if there is one.
                        it.errorMessage?.show(this)
                    }
                }
            }
        )
    }

    /**
     * Returns a new list of only the contractors marked as selected, or an empty list if none are
     * marked.
     */
    private fun getSelectedContractor(list : List<Contractor>) : List<Contractor> {
        val selectedCompanies = mutableListOf<Contractor>()

        list.forEach { item ->
            if (item.selected) {
                selectedCompanies.add(item)
            }
        }
        return selectedCompanies
    }

    private fun openContractorFragment() {
        val fragment = ContractorFragment.create<Contractor>()
        fragment.setContractorListener(object : ContractorFragment.ContractorListener<Contractor> {

            // The picker always reads the report's live contractor list, so merges from
            // saveContractor are already included.
            override fun initialData(): List<Contractor> = report.contractors

            override fun onContractorSelected(contractor: Contractor) {
                // Keeps at most one contractor selected. The matching companyId takes the incoming
                // flag and all others are cleared; for example, with A selected, picking B leaves
                // A false and B true.
                report.contractors.forEach { company ->
                    if (company.companyId == contractor.companyId) {
                        company.selected = contractor.selected
                    } else {
                        company.selected = false
                    }
                }

                // The change is saved before the picker closes, so the observer can rebuild the
                // menu from the stored copy.
                reportViewModel.updateUserReport(report)
                fragment.dismiss()
            }
        })

        fragment.show(supportFragmentManager, "brand-fragment")
    }

    private fun saveContractor(list : List<Contractor>) {
        // An empty cache takes the whole server list. Otherwise CollectionUtils.subtract keeps
        // only the server entries not already present by Contractor equality, so existing entries
        // keep their selected flags.
        if(report.contractors.isEmpty()) {
            report.contractors.addAll(list)
        } else {
            val newList = CollectionUtils.subtract(list, report.contractors)
            if(newList.isNotEmpty()) {
                report.contractors.addAll(newList)
            }
        }

        // The report is saved even when nothing new was added.
        reportViewModel.updateUserReport(report)
    }

    /**
     * Enables saving only when there are photos and quantities and, if the category requires a
     * company, at least one contractor is selected. For example, 3 photos with no quantities stay
     * disabled; this checks every photo, not the filtered count.
     */
    private fun applyReportValidation(report : InspectionReport) {
        var enableReport = true
        if (report.photos.isEmpty()) {
            enableReport = false
        } else {
            if (report.categoryItem.requiredCompany) {
                val isSelected = report.contractors.any { element -> element.selected }
                if (!isSelected) {
                    enableReport = false
                }
            }

            if (report.quantityList.isEmpty()) {
                enableReport = false
            }
        }

        enableSaveButton(enableReport)
    }

    /**
     * Sets the enabled state and the tint together, black when enabled and disable_button when
     * not, so the look matches whether taps work.
     */
    private fun enableSaveButton(enable : Boolean) {
        binding.saveButton.isEnabled = enable
        val color = if (enable) {
            ContextCompat.getColorStateList(this, R.color.black)
        } else {
            ContextCompat.getColorStateList(this, R.color.disable_button)
        }

        binding.saveButton.backgroundTintList = color
    }

    /*
     * Start new download
     */
    private fun startNewDownload() {
        // Only the last path segment of the model URL is sent; a URL ending in /model.bin, for
        // example, requests model.bin.
        val url = Uri.parse(appConfig?.detectionModel)
        detectionViewModel.downloadFile(url.lastPathSegment).observe(
            this
        ) { result ->
            when (result.status) {
                ResourceState.LOADING -> {
                    // The flag is raised only when LOADING arrives, not when the request is made.
                    isDownloading = true
                    downloadHelper.showSnackBar(this, true)
                }
                ResourceState.SUCCESS -> {
                    downloadHelper.showSnackBar(this)
                    val bodyResponse = result.data
                    if (bodyResponse != null) {
                        val body = bodyResponse.body()
                        // The body is saved only when both the response and its body are present.
                        if (body != null) {
                            // create file to internal storage
                            scope.launch {
                                // After the save, onAllGranted runs again, finds the file and
                                // opens detection; the flag is cleared only afterwards.
                                Util.saveModelToFile(this@InspectionReportTaskActivity, appConfig?.detectionModel, body)
                                onAllGranted()
                                isDownloading = false
                            }
                        }
                    }
                }

                else -> {
                    // On failure the flag is cleared so a later grant can try the download again.
                    downloadHelper.showSnackBar(this)
                    isDownloading = false
                    result.errorMessage?.show(this)
                }
            }
        }
    }

    companion object {
        /**
         * This is the extra key under which the launching intent must pass the InspectionReport.
         */
        const val EXTRA_REPORT = "extra-inspection-report"
    }
}
