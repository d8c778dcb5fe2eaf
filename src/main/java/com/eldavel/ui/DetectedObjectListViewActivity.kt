/*
 * Lists the photos of one inspection report, lets the user open, delete or re-sort them, and
 * launches object detection for the report. The report arrives in the intent, and its uuid is used
 * to observe the stored copy through the view model. Each non-null emission replaces baseReport,
 * refreshes the local photo list and the title, and feeds the controller. Deleting and sorting
 * both work on baseReport.photos, so they act on the latest emitted copy. baseReport must be set
 * before the observer is registered, which is why the intent is read first.
 */
package com.eldavel.ui

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import androidx.recyclerview.widget.LinearLayoutManager
import com.eldavel.base.BaseBackActivity
import com.eldavel.databinding.ActivityDetectedObjectListViewBinding
import com.eldavel.entity.InspectionReport
import com.eldavel.entity.Photo
import com.eldavel.epoxy.controller.DetectedObjectController
import com.eldavel.epoxy.listener.DetectedObjectListener
import com.eldavel.presentation.InspectionReportViewModel
import com.eldavel.util.DialogUtil
import com.eldavel.util.Util
import com.rutin.ypm.R
import javax.inject.Inject
import io.reactivex.rxjava3.disposables.CompositeDisposable
import com.jakewharton.rxbinding4.view.clicks

class DetectedObjectListViewActivity : BaseBackActivity<ActivityDetectedObjectListViewBinding>(),
    DetectedObjectListener {

    private val detectedObjectController =
        DetectedObjectController(this, 2)
    /**
     * Copy of the latest report's photos, used for the count shown in the title.
     */
    private val photos: MutableList<Photo> = mutableListOf()
    private val compositeDisposable = CompositeDisposable()
    /**
     * When true, the next sort tap orders photos newest first; each tap flips it.
     */
    private var sortByAscending = true

    private lateinit var baseReport: InspectionReport

    @Inject
    lateinit var reportViewModel: InspectionReportViewModel

    override val bindingInflater: (LayoutInflater) -> ActivityDetectedObjectListViewBinding =
        { ActivityDetectedObjectListViewBinding.inflate(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        // Android 13 added the typed getParcelableExtra; older versions use the deprecated untyped
        // call plus a safe cast, which gives null for a value of another type.
        val report =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                intent.getParcelableExtra("extra-inspection-report", InspectionReport::class.java)
            else
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<Parcelable>("extra-inspection-report") as? InspectionReport

        if (report != null) {
            baseReport = report
        }

        binding.reportImageRecyclerView.let { recyclerView ->
            recyclerView.setController(this.detectedObjectController)
            recyclerView.setLayoutManager(LinearLayoutManager(this))
            recyclerView.setItemSpacingDp(16)
        }

        // Null emissions are ignored, so the last shown report stays on screen.
        reportViewModel.getReport(baseReport.reportUuid).observe(this) {
            if (it != null) {
                baseReport = it
                photos.clear()
                photos.addAll(it.photos)
                updateToolbarTitle()
                detectedObjectController.setData(it)
            }
        }

        compositeDisposable.add(
            binding.cameraButton.clicks().subscribe {
                startActivity(intentFactory.createIntentObjectDetectionActivity(this, baseReport))
            })
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.menu_sort_list, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.actionSort) {
            sortData()
            true
        } else super.onOptionsItemSelected(item)
    }

    override fun onItemClicked(inspectionReport: InspectionReport, photo: Photo) {
        openImageViewer(inspectionReport, photo)
    }

    override fun onDeleteClicked(photo: Photo) {
        DialogUtil.showDeleteConfirmationDialog(
            this,
            getString(R.string.button_delete),
            getString(R.string.text_image_delete_confirmation),
            R.string.button_remove
        ) {
            removeDetectedPhoto(photo)
        }
    }

    private fun openImageViewer(report: InspectionReport, photo: Photo) {
        val intent = intentFactory.createIntentDetectedObjectViewerActivity(this, report, photo)
        startActivity(intent)
    }

    /**
     * Removes the photo from the report, saves the change through the view model, deletes the
     * image file at the photo's path, then drops it from the local list.
     */
    private fun removeDetectedPhoto(photo: Photo) {
        baseReport.photos.remove(photo)
        reportViewModel.updateUserReport(baseReport)
        Util.deleteTemporaryImage(photo.path)
        photos.remove(photo)
    }

    /**
     * With photos ordered oldest to newest, the first tap reverses them to newest first and the
     * second restores oldest first. Lists of 0 or 1 photo skip sorting but still flip the flag.
     * The sort is done in place and is not saved, so a later emission from the observer replaces
     * it.
     */
    private fun sortData() {
        if (sortByAscending) {
            if (baseReport.photos.size > 1) {
                baseReport.photos.sortByDescending { it.createdAt }
            }
            sortByAscending = !sortByAscending
        } else {
            if (baseReport.photos.size > 1) {
                baseReport.photos.sortBy { it.createdAt }
            }
            sortByAscending = !sortByAscending
        }

        detectedObjectController.setData(baseReport)
        // Posting queues the scroll on the view's message queue so it runs after the current work,
        // showing the top of the re-sorted list.
        binding.reportImageRecyclerView.post {
            binding.reportImageRecyclerView.scrollToPosition(0)
        }
    }

    private fun updateToolbarTitle() {
        // For example, with 3 photos the count 3 is formatted into the text_list_format string.
        binding.titleTextView.text =
            String.format(getString(R.string.text_list_format), photos.size)
    }

    override fun onDestroy() {
        compositeDisposable.dispose()
        super.onDestroy()
    }
}
