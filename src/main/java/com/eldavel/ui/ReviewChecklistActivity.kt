/*
 * Shows the checklist items of one ReportAspect taken from the starting intent, lets the user tick
 * or untick them, and hands the edited aspect back as the activity result. onCreate reads the
 * extra, attaches the list controller and calls bindData, which seeds selectedId from items
 * already checked. Each checkbox change arrives in onChecklistChecked, which writes the flag back
 * into reportAspect and keeps selectedId in step so the button label follows. Every call to
 * finish, including the one from the save button, returns the aspect with RESULT_OK.
 */
package com.eldavel.ui

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding4.view.clicks
import com.eldavel.base.BaseBackActivity
import com.eldavel.databinding.ActivityReviewChecklistBinding
import com.eldavel.entity.RemotePhoto
import com.eldavel.entity.ReportAspect
import com.eldavel.epoxy.controller.ReportAspectChecklistController
import com.eldavel.epoxy.listener.ReportAspectChecklistListener
import com.rutin.ypm.R
import io.reactivex.rxjava3.disposables.CompositeDisposable
import timber.log.Timber

class ReviewChecklistActivity : BaseBackActivity<ActivityReviewChecklistBinding>(),
    ReportAspectChecklistListener {

    override val bindingInflater: (LayoutInflater) -> ActivityReviewChecklistBinding =
        { ActivityReviewChecklistBinding.inflate(it) }

    private lateinit var reportAspect: ReportAspect
    private val compositeDisposable = CompositeDisposable()
    private val warningCheckItemController = ReportAspectChecklistController(this)
    /**
     * Ids of checked items; they only choose the save button label, while the returned data comes
     * from the flags inside reportAspect.
     */
    private val selectedId = mutableListOf<Int>()

    companion object {
        const val ASPECT_TYPE_PHOTO = "photo"
        const val ASPECT_TYPE_WORK = "work"
        const val ASPECT_TYPE_QUANTITY = "quantity"
        const val EXTRA_REPORT_ASPECT = "extra-report-aspect"
        const val EXTRA_SELECTED_ID = "extra-selected-id"
        const val REQUEST_CODE_REVIEW_CHECKLIST  = 2000
    }

    private fun bindData(dataAspect: ReportAspect) {
        supportActionBar?.title = dataAspect.name
        warningCheckItemController.setData(dataAspect)
        // Photo and work aspects share the photo description; any other type, quantity included,
        // gets the quantity text.
        val desc = if (dataAspect.aspectType == ASPECT_TYPE_PHOTO || dataAspect.aspectType == ASPECT_TYPE_WORK)
            getString(R.string.text_checklist_photo_desc) else
            getString(R.string.text_checklist_quantity_desc)
        binding.titleTextView.text = desc

        // Seeding must happen before updateUI so the label reflects pre-checked items, e.g. two of
        // three items checked gives two ids and the save label.
        dataAspect.item.forEach {
            if (it.checked) selectedId.add(it.id)
        }
        updateUI()
    }

    private fun updateResultData(itemId: Int, isChecked: Boolean) {
        // Only the first item with a matching id is updated
        for ((index, item) in reportAspect.item.withIndex()) {
            if (item.id == itemId) {
                reportAspect.item[index].checked = isChecked
                break
            }
        }
    }

    private fun updateUI() {
        // A non-empty selection shows button_save, an empty one button_kembali.
        val buttonSaveText = if (selectedId.isEmpty().not()) getString(R.string.button_save)
            else getString(R.string.button_kembali)
        binding.saveButton.text = buttonSaveText
    }

    override fun finish() {
        val intent = Intent()
        intent.apply {
            // The same reportAspect instance that updateResultData mutated is returned, so unsaved
            // ticks are sent back as well.
            putExtra(EXTRA_REPORT_ASPECT, reportAspect)
        }
        setResult(Activity.RESULT_OK, intent)
        super.finish()
    }

    override fun onChecklistChecked(itemId: Int, isChecked: Boolean) {
        Timber.d("id : $itemId is checked : $isChecked")
        updateResultData(itemId, isChecked)
        // On a MutableList<Int> this remove takes the element, not an index, and drops only its
        // first occurrence.
        if (isChecked) selectedId.add(itemId) else selectedId.remove(itemId)
        updateUI()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)

        // API 33 and later use the typed getter, while older versions use the untyped one with a
        // safe cast, so a wrong type yields null.
        val receivedReportAspect = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            intent.getParcelableExtra(EXTRA_REPORT_ASPECT, ReportAspect::class.java)
        else
            intent.getParcelableExtra(EXTRA_REPORT_ASPECT) as? ReportAspect
        if (receivedReportAspect != null) reportAspect = receivedReportAspect
        binding.reviewChecklistRecyclerView.apply {
            layoutManager = LinearLayoutManager(this@ReviewChecklistActivity)
            setController(warningCheckItemController)
        }
        bindData(reportAspect)
        // The click subscription is held in compositeDisposable and cleared in onDestroy.
        compositeDisposable.add(binding.saveButton.clicks().subscribe {
            finish()
        })
    }

    override fun onDestroy() {
        compositeDisposable.clear()
        super.onDestroy()
    }

    override fun onImageClicked(url: String?, remotePhoto: MutableList<RemotePhoto>) {
        // The viewer intent is built from the tapped url and the photo list passed by the
        // listener.
        intentFactory.createIntentImageViewerActivity(this, url, remotePhoto, false, -1, -1)
            .run { startActivity(this) }
    }

}
