/*
 * Shows the sections of a stored report draft as a task menu and routes each tap to that section's
 * editing screen. onCreate reads the Report extra, then observes the stored copy by reportUuid.
 * Each emission replaces report, rebuilds the menu and recomputes whether Save is enabled. The
 * menu and isComplete share the same photo, docket and count helpers, so a row's state and the
 * completeness check read the same values. The map result writes new coordinates back through
 * updateUserReport, and removal deletes the draft's temporary images and the stored report before
 * finishing.
 */
package com.eldavel.ui

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import app.intent.intentReportDocket
import app.intent.intentReportTools
import com.eldavel.base.BaseActivity
import com.eldavel.databinding.ActivityReportViewBinding
import com.eldavel.db.PreferenceProvider
import com.eldavel.entity.ButtonAttribute
import com.eldavel.entity.GroupTaskMenu
import com.eldavel.entity.MapIntentParam
import com.eldavel.entity.Report
import com.eldavel.epoxy.controller.GroupTaskMenuController
import com.eldavel.epoxy.listener.TaskMenuListener
import com.eldavel.presentation.ReportViewModel
import com.eldavel.report.ReportDocket
import com.eldavel.report.ReportPhoto
import com.eldavel.report.ReportQuantity
import com.eldavel.report.ReportText
import com.eldavel.report.ReportTools
import com.eldavel.report.ReportWorker
import com.eldavel.util.DialogUtil
import com.eldavel.util.Util
import com.jakewharton.rxbinding4.view.clicks
import com.rutin.ypm.R
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Task hub of a daily report draft (type 0): photos, workers, quantities, tools, docket and notes.
 * Save opens SubmitReportActivity once the photos reached the after stage in full, a worker count
 * is set, a quantity exists and, where the work type needs one, the docket is filled.
 */
class ReportViewActivity : BaseActivity<ActivityReportViewBinding>(), TaskMenuListener {

    @Inject
    lateinit var reportViewModel: ReportViewModel

    @Inject
    lateinit var preferenceProvider: PreferenceProvider

    /**
     * Holds the latest stored copy once the observer fires, so the click handlers and the map
     * result act on the most recent draft.
     */
    private lateinit var report: Report
    /**
     * Owns the Save click subscription until onDestroy.
     */
    private val compositeDisposable = CompositeDisposable()

    override val bindingInflater: (LayoutInflater) -> ActivityReportViewBinding =
        ActivityReportViewBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The Report extra is required; without it the read of report below throws.
        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(EXTRA_REPORT, Report::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>(EXTRA_REPORT) as? Report
        })?.let { report = it }

        // Built once; the observer feeds it a fresh menu on each emission.
        val controller = GroupTaskMenuController(this)
        binding.menuRecyclerView.apply {
            setController(controller)
            setItemSpacingDp(2)
        }

        // Each part screen saves the draft, so every change comes back here and rebuilds the menu.
        reportViewModel.getReport(report.reportUuid).observe(this) {
            it?.let { stored ->
                report = stored
                // The report and its menu are passed together, so the rows and the header come
                // from the same copy.
                controller.setData(stored, buildMenu(stored))
                enableSaveButton(isComplete(stored))
            }
        }

        compositeDisposable.add(binding.saveButton.clicks().subscribe {
            startActivity(intentFactory.createIntentSubmitReportActivity(this, report))
        })
    }

    override fun onDestroy() {
        // Disposed before super so that no click reaches a destroyed activity.
        compositeDisposable.dispose()
        super.onDestroy()
    }

    /**
     * Category 9 takes two photo sets (extra types 1 and 2); every other category one set (0).
     */
    private fun photoExtraTypes(report: Report): List<Int> =
        if (report.category.categoryId == 9) listOf(1, 2) else listOf(0)

    /**
     * Falls back to 4 when the stored list has no entry for the category, e.g. an entry with
     * maxPhoto 6 gives 6 and a missing one gives 4.
     */
    private fun maxPhoto(categoryId: Int): Int =
        preferenceProvider.maxPhotoCategories.find { it.categoryId == categoryId }?.maxPhoto ?: 4

    /**
     * Counts only the local photos that match the current stage of this extra type, so photos of
     * an earlier stage do not count toward the stage in progress.
     */
    private fun photoCount(report: Report, extraType: Int): Int = Util.selectedLocalPhotoFilter(
        report.photos, ReportImageActivity.generatePhotoMode(report, extraType), extraType
    ).size

    private fun needsDocket(report: Report): Boolean = report.typeId in DOCKET_TYPE_IDS

    /**
     * Selected category tools plus freely added ones, e.g. 2 selected and 1 other gives 3.
     */
    private fun toolsCount(report: Report): Int =
        Util.selectedToolsFilter(report.category.tools).size + report.otherTools.size

    /**
     * For category 9 with max 4, both inlet (1) and outlet (2) must be at the after stage with at
     * least 4 photos each. If outlet is still at the before stage, the result is false whatever
     * the other fields hold. Tools and notes play no part here.
     */
    private fun isComplete(report: Report): Boolean {
        val max = maxPhoto(report.category.categoryId)
        val photosDone = photoExtraTypes(report).all {
            ReportImageActivity.generatePhotoMode(report, it) == ReportImageActivity.IMAGE_TYPE_AFTER && photoCount(report, it) >= max
        }
        return photosDone && report.numberOfWorker > 0 && report.quantities.isNotEmpty() &&
                (!needsDocket(report) || report.docketNumber.isNotEmpty())
    }

    /**
     * Every row gets the same pending text as its subtitle; its baseReportMenu carries the count
     * and done flag for that section.
     */
    private fun buildMenu(report: Report): List<GroupTaskMenu> {
        val pending = getString(R.string.text_belum_dikemaskini)
        val max = maxPhoto(report.category.categoryId)
        val menu = mutableListOf<GroupTaskMenu>()
        photoExtraTypes(report).forEach { extraType ->
            val title = when (extraType) {
                1 -> getString(R.string.text_gambar) + " Inlet"
                2 -> getString(R.string.text_gambar) + " Outlet"
                else -> getString(R.string.text_gambar)
            }
            val count = photoCount(report, extraType)
            val mode = ReportImageActivity.generatePhotoMode(report, extraType)
            // Only extra type 2 gets MENU_PHOTO_2, and types 0 and 1 both use MENU_PHOTO. The row
            // counts as done once it has any photo or has moved past the before stage, e.g. 0
            // photos at the before stage is not done.
            menu.add(
                GroupTaskMenu(
                    if (extraType == 2) MENU_PHOTO_2 else MENU_PHOTO, R.drawable.ic_task_image, title, pending,
                    baseReportMenu = ReportPhoto(1, count, mode, count > 0 || mode != ReportImageActivity.IMAGE_TYPE_BEFORE, max)
                )
            )
        }
        menu.add(
            GroupTaskMenu(
                MENU_WORKER, R.drawable.ic_task_worker, getString(R.string.menu_title_pekerja), pending,
                baseReportMenu = ReportWorker(1, report.numberOfWorker, report.numberOfWorker > 0)
            )
        )
        menu.add(
            GroupTaskMenu(
                MENU_QUANTITY, R.drawable.ic_task_quantity, getString(R.string.menu_title_kuantiti), pending,
                baseReportMenu = ReportQuantity(1, report.quantities.size, report.quantities.isNotEmpty())
            )
        )
        // The tools row appears only when the category lists tools.
        if (report.category.tools.isNotEmpty()) {
            val tools = toolsCount(report)
            menu.add(
                GroupTaskMenu(
                    MENU_TOOLS, R.drawable.ic_task_senarai, getString(R.string.text_peralatan), pending,
                    baseReportMenu = ReportTools(1, tools, tools > 0)
                )
            )
        }
        // The docket row appears under the same condition that makes isComplete require a docket
        // number.
        if (needsDocket(report)) {
            menu.add(
                GroupTaskMenu(
                    MENU_DOCKET, R.drawable.ic_task_notes, getString(R.string.menu_title_docket), pending,
                    baseReportMenu = ReportDocket(report.docketNumber, report.docketNumber.isNotEmpty())
                )
            )
        }
        // The notes row is always shown, though notes are not needed to save.
        menu.add(
            GroupTaskMenu(
                MENU_NOTES, R.drawable.ic_task_notes, getString(R.string.text_catatan), pending,
                baseReportMenu = ReportText(!report.notes.isNullOrEmpty())
            )
        )
        return menu
    }

    /**
     * The tint changes together with the enabled state, so a disabled button also looks disabled.
     */
    private fun enableSaveButton(enable: Boolean) {
        binding.saveButton.isEnabled = enable
        binding.saveButton.backgroundTintList = ContextCompat.getColorStateList(
            this, if (enable) R.color.colorPrimary else R.color.disable_button
        )
    }

    /**
     * Any id not matched below opens the notes screen.
     */
    override fun onMenuClicked(menu: GroupTaskMenu) {
        val intent = when (menu.id) {
            MENU_PHOTO, MENU_PHOTO_2 -> {
                // Recovers the extra type the row was built with: MENU_PHOTO means inlet (1) in
                // category 9 and the single set (0) elsewhere, matching photoExtraTypes.
                val extraType = when {
                    menu.id == MENU_PHOTO_2 -> 2
                    report.category.categoryId == 9 -> 1
                    else -> 0
                }
                // The photo tips come first until the draft has shown them once.
                if (report.isTipsShown) intentFactory.createIntentReportImageActivity(this, report, extraType)
                else intentFactory.createIntentTakePhotoTipsActivity(this, report, extraType)
            }
            MENU_WORKER -> intentFactory.createIntentReportWorkerActivity(this, report)
            MENU_QUANTITY -> intentFactory.createIntentReportQuantityListActivity(this, report)
            MENU_TOOLS -> intentFactory.intentReportTools(this, report)
            MENU_DOCKET -> intentFactory.intentReportDocket(this, report)
            else -> intentFactory.createIntentReportNotesActivity(this, report)
        }
        startActivity(intent)
    }

    override fun onMapClicked() {
        // Opens the map at the draft's current coordinates; the answer arrives in activityResult.
        launcher?.launch(
            intentFactory.createIntentMapActivity(this, MapIntentParam(report.latitude, report.longitude, 1))
        )
    }

    override fun activityResult(resultCode: Int, data: Intent?, requestCode: Int) {
        // A cancelled result or one without data changes nothing. A missing key reads as 0.0
        // through Bundle.getDouble.
        if (resultCode == Activity.RESULT_OK && data != null) {
            data.extras?.let {
                report.latitude = it.getDouble("extra-latitude")
                report.longitude = it.getDouble("extra-longitude")
                // The change is stored through the view model rather than only kept in memory.
                reportViewModel.updateUserReport(report)
            }
        }
    }

    override fun onBackClicked() {
        finish()
    }

    override fun onCopyClicked() {
    }

    override fun onRemoveClicked() {
        // Nothing is deleted until the user confirms. The temporary image folder is removed before
        // the stored report, and then the screen closes.
        DialogUtil.showConfirmationBottomSheet(
            supportFragmentManager,
            getString(R.string.text_remove_report),
            getString(R.string.text_delete_confimation),
            true,
            yesButton = ButtonAttribute(R.string.button_remove, R.color.white, R.color.validation_color),
            yesAction = {
                Util.deleteTemporaryImageFolder(this, report.reportUuid)
                reportViewModel.removeReport(report)
                finish()
            }
        )
    }

    // The tips viewer opened from here only closes, returning to this hub.
    override fun onTipsClicked() {
        startActivity(intentFactory.createIntentReportTmpViewerActivity(this, report, false))
    }

    companion object {
        /**
         * Key under which callers must put the Report; onCreate needs it.
         */
        const val EXTRA_REPORT = "extra-report"
        /**
         * Menu ids are distinct, and onMenuClicked and buildMenu match on them.
         */
        const val MENU_PHOTO = 1
        const val MENU_PHOTO_2 = 2
        const val MENU_WORKER = 3
        const val MENU_TOOLS = 4
        const val MENU_NOTES = 5
        const val MENU_DOCKET = 6
        const val MENU_QUANTITY = 7

        /**
         * Work types whose material comes with a docket (ReportDocketActivity's types).
         */
        private val DOCKET_TYPE_IDS = setOf(
            ReportDocketActivity.TYPE_ID_POTHOLE_HOTMIX_1, ReportDocketActivity.TYPE_ID_POTHOLE_HOTMIX_2,
            ReportDocketActivity.TYPE_ID_POTHOLE_HOTMIX_3, ReportDocketActivity.TYPE_ID_TOPPING_LATERIETE,
            ReportDocketActivity.TYPE_ID_TOPPING_CRUSHER_RUN, ReportDocketActivity.TYPE_ID_HEAVY_PATCHING
        )
    }
}
