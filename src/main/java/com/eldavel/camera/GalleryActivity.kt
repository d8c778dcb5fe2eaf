/*
 * Shows a three-column grid of gallery images, lets the user pick up to a configured maximum, and
 * hands the picks back to the caller as the activity result. onCreate reads CameraOptions from the
 * intent, then sets up the adapter, subscribes to the view model's image list, starts the image
 * load and sets the title, in that order, because each later step uses the adapter and options
 * prepared before it. Taps on grid items go through manageSelection, which enforces the limit and
 * refreshes the title and upload button, and long taps open a full-size preview. The upload button
 * clears isCanceled before finishing, and finish reads that flag to choose between an OK result
 * carrying the selection and a cancel.
 */
package com.eldavel.camera

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.eldavel.base.BaseBackActivity
import com.eldavel.camera.adapter.GalleryImageAdapter
import com.eldavel.camera.helpers.preLoader
import com.eldavel.camera.listener.OnSelectionListener
import com.eldavel.databinding.ActivityGalleryBinding
import com.eldavel.entity.GalleryItem
import com.eldavel.util.Util
import com.jakewharton.rxbinding4.view.clicks
import com.rutin.ypm.R
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GalleryActivity : BaseBackActivity<ActivityGalleryBinding>(), OnSelectionListener {

    private val compositeDisposable = CompositeDisposable()
    private var scope = CoroutineScope(Dispatchers.Main)
    @Inject
    lateinit var model: CameraViewModel
    private lateinit var cameraOptions: CameraOptions

    private lateinit var galleryImageAdapter: GalleryImageAdapter

    /**
     * Upper bound on selected items, replaced in onCreate by cameraOptions.maxSelection.
     */
    private var maxSelection = 1

    /**
     * Stays true unless the upload button is clicked; while it is true, finish reports
     * RESULT_CANCELED and a back press discards the selection.
     */
    private var isCanceled = true

    override val bindingInflater: (LayoutInflater) -> ActivityGalleryBinding =
        { ActivityGalleryBinding.inflate(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbarGallery)

        //get cameraOptions data
        cameraOptions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On API 33 and up the typed overload is used; older releases use the deprecated
            // untyped call followed by a safe cast.
            intent.getParcelableExtra("extra-camera-param", CameraOptions::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("extra-camera-param") as? CameraOptions
        } ?: cameraOptions

        maxSelection = cameraOptions.maxSelection

        setupAdapters()
        observeSelectionList()
        retrieveMedia()
        updateTitle()

        //upload button event
        compositeDisposable.add(binding.uploadButton.clicks().subscribe {
            // Cleared before finish, which reads this flag, so that the selection is returned as
            // RESULT_OK.
            isCanceled = false
            finish()
        })
    }

    override fun onLongClick(item: GalleryItem, view: View, position: Int) {
        GalleryViewer(this, R.style.GalleryViewerDialog).show(item)
    }

    override fun onClick(item: GalleryItem, view: View, position: Int) {
        manageSelection(item, position)
    }

    override fun onDestroy() {
        compositeDisposable.dispose()
        super.onDestroy()
    }


    /**
     * Toggles the tapped item while fewer than maxSelection items are selected; at the limit only
     * deselection is allowed. With maxSelection 3 and three items chosen, tapping an unchosen item
     * shows the limit message and changes nothing, while tapping a chosen one unselects it. A null
     * item is ignored.
     */
    private fun manageSelection(item: GalleryItem?, position: Int) {
        item?.let {
            if (galleryImageAdapter.selectedList().size < maxSelection) { //item select if under max selection
                galleryImageAdapter.select(!it.selected, position)
                updateTitle()
            } else { //item unselect if over max selection
                if (!it.selected) { //skip if item not originally selected
                    Util.showMessage(
                        this, getString(R.string.text_images_max_format).format(maxSelection)
                    )
                } else {
                    galleryImageAdapter.select(!it.selected, position)
                    updateTitle()
                }
            }
        }
    }

    private fun observeSelectionList() {
        // Options reach the model before the observer is registered and before retrieveImages
        // runs; each emitted list is appended to the adapter.
        model.setOptions(cameraOptions)
        model.imageList.observe(this) {
            galleryImageAdapter.addImageList(it.list)
        }
    }

    /**
     * Loads the initial image list after trimming the preselection; results arrive through the
     * imageList observer, not from this coroutine.
     */
    private fun retrieveMedia() {
        //check and remove of preselected paths when it is above maximum selection
        if (cameraOptions.preSelectedUrls.size > cameraOptions.maxSelection) for (x in cameraOptions.preSelectedUrls.size - 1 downTo cameraOptions.maxSelection) {
            // Removal walks down from the end so the remaining indices stay valid: with five URLs
            // and a maximum of 3, index 4 and then index 3 are removed, leaving three.
            cameraOptions.preSelectedUrls.removeAt(x)
        }

        //cancel call if already active on retrieveImages method
        if (scope.isActive) scope.cancel()
        // A fresh scope replaces the cancelled one, because a cancelled scope cannot start new
        // coroutines.
        scope = CoroutineScope(Dispatchers.Main)

        //retrieve initial list
        scope.launch {
            // The adapter is cleared on the main thread before the model loads images on the IO
            // dispatcher.
            galleryImageAdapter.clearList()
            withContext(Dispatchers.IO) { model.retrieveImages() }
        }
    }

    private fun setupAdapters() {
        //define gallery layout columns
        val spanCount = 3

        //setup gallery adapter
        galleryImageAdapter = GalleryImageAdapter(this, spanCount).apply { setHasStableIds(true) }

        //setup gallery recyclerview
        val glm = (binding.galleryRecyclerView.layoutManager as GridLayoutManager)
        // The grid takes its span count from the adapter, so the span size lookup and the layout
        // use the same number of columns.
        glm.spanCount = galleryImageAdapter.spanCount
        glm.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // view type 1 takes the whole row, every other item a single column
            override fun getSpanSize(position: Int): Int =
                if (galleryImageAdapter.getItemViewType(position) == 1) galleryImageAdapter.spanCount else 1
        }
        binding.galleryRecyclerView.adapter = galleryImageAdapter
        binding.galleryRecyclerView.addOnScrollListener(preLoader(this@GalleryActivity, galleryImageAdapter))
        galleryImageAdapter.addOnSelectionListener(this@GalleryActivity)
    }

    /**
     * The title shows the selected count, or a tap prompt when nothing is selected; the upload
     * button is enabled only while at least one item is selected.
     */
    private fun updateTitle() {
        val message = if (galleryImageAdapter.selectedList().isNotEmpty()) getString(R.string.text_images_selected_format).format(galleryImageAdapter.selectedList().size) else getString(
            R.string.text_tap_to_select
        )
        supportActionBar?.setTitle(message)

        binding.run {
            uploadButton.isEnabled = galleryImageAdapter.selectedList().isNotEmpty()

            // Set the background tint list to black if enabled, or to the disabled color if not enabled
            val tintList = if (uploadButton.isEnabled) {
                ContextCompat.getColorStateList(this@GalleryActivity, R.color.black)
            } else {
                ContextCompat.getColorStateList(this@GalleryActivity, R.color.disable_button)
            }

            uploadButton.setBackgroundTintList(tintList)
        }
    }


    /**
     * A back press without an upload clears the selection, so finish then sends RESULT_CANCELED
     * with no data.
     */
    override fun handleOnBackPressed() {
        if (isCanceled) galleryImageAdapter.clearSelection()
        finish()
    }

    /**
     * Sets the result just before closing: RESULT_OK with the selected items under
     * extra-selected-images only when the upload button was used and something is selected,
     * otherwise RESULT_CANCELED with no intent.
     */
    override fun finish() {
        val resultCode = if (galleryImageAdapter.selectedList().isNotEmpty() && !isCanceled) Activity.RESULT_OK
        else Activity.RESULT_CANCELED
        val data = if (galleryImageAdapter.selectedList().isNotEmpty() && !isCanceled) Intent().apply {
            putParcelableArrayListExtra("extra-selected-images", galleryImageAdapter.selectedList() as java.util.ArrayList<out Parcelable>)
        }
        else null

        setResult(resultCode, data)
        super.finish()
    }
}
