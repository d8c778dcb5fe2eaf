/*
 * Lets the user take and manage the photos for one stage of a report. It reads the report and an
 * extra type from the launching intent, works out the stage from the report's photoMode, and lists
 * that stage's photos through an epoxy controller. Adding a photo passes GPS, automatic-time and
 * permission checks, then opens the camera through a result launcher. The returned image is
 * compressed and appended as a Photo carrying the stage, the extra type and the last known
 * coordinates, and the report is saved. Each report emitted by the view model refreshes the list,
 * title, preview item and control visibility, and the next button either advances photoMode after
 * a confirmation sheet or closes the screen at the last stage.
 */
package com.eldavel.ui

import android.content.Intent
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.gms.maps.model.LatLng
import com.eldavel.base.BaseLocationActivity
import com.eldavel.camera.CameraActivity
import com.eldavel.camera.CameraOptions
import com.eldavel.camera.helpers.hide
import com.eldavel.camera.helpers.show
import com.eldavel.camera.models.LocationType
import com.eldavel.databinding.ActivityReportImageBinding
import com.eldavel.db.PreferenceProvider
import com.eldavel.entity.ButtonAttribute
import com.eldavel.entity.GuidelineSection
import com.eldavel.entity.Photo
import com.eldavel.entity.Report
import com.eldavel.entity.ReportPhotoWrapper
import com.eldavel.epoxy.controller.ImageGroupController
import com.eldavel.epoxy.listener.ImageListener
import com.eldavel.presentation.ReportViewModel
import com.eldavel.presentation.ResourceState
import com.eldavel.rest.body.PhotoGuideBody
import com.eldavel.util.DialogUtil
import com.eldavel.util.InternetUtil
import com.eldavel.util.PermissionManager
import com.eldavel.util.Util

import app.intent.intentPhotoOption

import com.jakewharton.rxbinding4.view.clicks
import com.rutin.ypm.R

import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.UUID
import javax.inject.Inject
import timber.log.Timber

/**
 * Registers itself as the permission callback through permissionCallback, so permission results
 * come back into onAllGranted, onAnyDeny and onAnyNotGranted.
 */
class ReportImageActivity : BaseLocationActivity<ActivityReportImageBinding>(), ImageListener, PermissionManager.PermissionCallback {

    @Inject
    lateinit var reportViewModel: ReportViewModel
    @Inject
    lateinit var preferenceProvider: PreferenceProvider
    private lateinit var imageGroupController: ImageGroupController
    /**
     * Created in onCreate and unregistered in onDestroy; the safe call in openCamera does nothing
     * while it is null.
     */
    private var cameraLauncher: ActivityResultLauncher<Intent>? = null
    private var previewMenu: MenuItem? = null
    /**
     * Read from EXTRA_IMAGE_TYPE, with 0 as the default. For category 9, a value of 1 selects the
     * first "#" half of photoMode and any other value selects the second half. It is also stamped
     * on each new Photo and used to filter the photos that are counted.
     */
    private var imageExtraType: Int = 0
    /**
     * Photo count at which the add controls give way to the next button. It comes from the
     * category table, or is 4 when no entry matches.
     */
    private var expectedImageSize: Int = 0
    /**
     * Refreshed on every resume and set to true by a location fix; the add button opens the GPS
     * screen while it is false.
     */
    private var isGpsOn = false
    private var imageMode = IMAGE_TYPE_BEFORE
    /**
     * Stays 0.0 until a stored position or a fix arrives; each new photo copies these coordinates.
     */
    private var latitude = 0.0
    private var longitude = 0.0
    /**
     * Checked once in onCreate to decide the first guideline fetch; the fetch after a stage change
     * does not consult it.
     */
    private var isConnectionAvailable: Boolean = false
    private lateinit var report: Report
    /**
     * Replaced by non-empty guideline responses and passed to the guideline screen;
     * manageViewVisibility shows the tips chip only when this list has entries.
     */
    private val guidelineSectionList = ArrayList<GuidelineSection>()
    /**
     * Holds the three click subscriptions so onDestroy can dispose them together.
     */
    private val compositeDisposable = CompositeDisposable()

    override val bindingInflater: (LayoutInflater) -> ActivityReportImageBinding
        get() = ActivityReportImageBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)

        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("extra-report", Report::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>("extra-report") as? Report
        })?.let {
            report = it
        }
        imageExtraType = intent.getIntExtra(EXTRA_IMAGE_TYPE, 0)
        expectedImageSize = getMaxPhotoByCategoryId(report.category.categoryId)
        // Worked out before the controller and the visibility pass, because both of them depend on
        // the stage.
        imageMode = generatePhotoMode(report, imageExtraType)

        cameraLauncher = intentFactory.createActivityResultLauncher(this) { result ->
            activityResult(result.resultCode, result.data)
        }

        // Starts without photos; the report observer below supplies them through setData.
        imageGroupController = ImageGroupController(
            this,
            report.reportType,
            this,
            imageExtraType,
            expectedImageSize = expectedImageSize
        )

        // Sets the initial control state from the intent's copy of the report, before the observer
        // emits.
        manageViewVisibility(report)

        with(binding.reportImageRecyclerView) {
            setController(imageGroupController)
            setLayoutManager(LinearLayoutManager(this@ReportImageActivity))
        }

        // Until the first fix arrives, the last stored position seeds latitude and longitude.
        val userPosition = preferenceProvider.lastUserPosition
        if (userPosition != null) {
            latitude = userPosition.latitude
            longitude = userPosition.longitude
        }
        // Fixes arrive in onSuccess, which overwrites the seeded coordinates.
        startLocationUpdate()

        isConnectionAvailable = InternetUtil.isInternetOn()

        if (isConnectionAvailable) {
            getImageGuidelines(report.category.categoryId, imageMode)
        }

        // Each emitted report replaces the field, so deletes, adds and stage changes act on the
        // latest emitted copy; imageMode is recomputed before setData and manageViewVisibility
        // read it.
        reportViewModel.getReport(report.reportUuid).observe(this, { updatedReport ->
            updatedReport?.let {
                report = it
                imageMode = generatePhotoMode(it, imageExtraType)
                Timber.i("image size : ${it.photos.size}")
                imageGroupController.setData(it.photos, imageMode)
                // The preview item appears only in the CURRENT and AFTER stages; it is null until
                // the menu has been built.
                previewMenu?.isVisible = imageMode == IMAGE_TYPE_CURRENT || imageMode == IMAGE_TYPE_AFTER
                manageViewVisibility(it)
                val title = when (imageMode) {
                    IMAGE_TYPE_BEFORE -> getString(R.string.text_title_sebelum)
                    IMAGE_TYPE_CURRENT -> getString(R.string.text_title_semasa)
                    else -> getString(R.string.text_title_selepas)
                }
                binding.toolbar.title = title
                // At the last stage the button becomes save, and its click handler then finishes
                // the screen instead of advancing.
                if (imageMode == IMAGE_TYPE_AFTER) {
                    binding.nextButton.setText(R.string.button_save)
                }
            }
        })

        with(binding) {
            compositeDisposable.add(
                addImage.clicks().subscribe {
                    if (isGpsOn) {
                        if (Util.isTimeAutomatic(this@ReportImageActivity)) {
                            onAddImageClicked()
                        } else {
                            DialogUtil.showTimeSettingDialog(this@ReportImageActivity)
                        }
                    } else {
                        startActivity(intentFactory.createIntentTurnOnGpsActivity(this@ReportImageActivity))
                    }
                })

            compositeDisposable.add(
                tipsChips.clicks().subscribe {
                    // Passes the current stage together with whatever guideline sections have
                    // loaded, which may be an empty list.
                    startActivity(intentFactory.createIntentImageGuidelineActivity(this@ReportImageActivity, imageMode, guidelineSectionList))
                })

            compositeDisposable.add(
                nextButton.clicks().subscribe {
                    if (imageMode != IMAGE_TYPE_AFTER) {
                        confirmationDialog()
                    } else {
                        finish()
                    }
                })
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(com.rutin.ypm.R.menu.menu_report_photo, menu)
        previewMenu = menu.findItem(R.id.actionPreview)
        // The "#" is a placeholder character so that the arrow icon can occupy the last position;
        // the underline and colour spans cover the whole title, placeholder included.
        val s = SpannableString(previewMenu?.title.toString() + "#")
        s.setSpan(UnderlineSpan(), 0, s.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        s.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.black)), 0, s.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Replace the trailing "#" with an ImageSpan
        val separatorDrawable = ContextCompat.getDrawable(this, R.drawable.ic_navigate_next_black_24dp)
        // The bounds are 32 by 32 pixels; ImageSpan draws using these bounds.
        separatorDrawable?.setBounds(0, 0, 32, 32)
        val separatorImageSpan = ImageSpan(separatorDrawable!!, ImageSpan.ALIGN_CENTER)
        // Covers only the final placeholder character, so the title text stays plain text.
        s.setSpan(separatorImageSpan, s.length - 1, s.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        previewMenu?.title = s
        // The chip is hidden whenever the menu is built; manageViewVisibility or a guideline
        // response can show it again.
        binding.tipsChips.hide()
        // Sets the same visibility the observer does, so the item is correct whichever of the two
        // runs first.
        previewMenu?.isVisible = imageMode != IMAGE_TYPE_BEFORE
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.actionPreview) {
            openImageViewer()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        // Rechecked on each resume, so returning from the GPS settings screen updates the add
        // button's behaviour.
        isGpsOn = Util.isGpsAvailable(this)
    }

    override fun onDeletePhotoClicked(photo: Photo) {
        // Only after confirmation is the photo removed from the report, the report saved, and the
        // file at the photo's path deleted.
        DialogUtil.showConfirmationDialog(this@ReportImageActivity, getString(R.string.text_image_delete_confirmation)) {
            report.photos.remove(photo)
            reportViewModel.updateUserReport(report)
            Util.deleteTemporaryImage(photo.path)
        }
    }

    override fun onDestroy() {
        // Releases the click subscriptions and the launcher before the base class tears down.
        compositeDisposable.dispose()
        cameraLauncher?.unregister()
        super.onDestroy()
    }

    override fun onPhotoClicked(photo: Photo) {
    }

    override fun onContinuesUpdate(location: Location) {

    }

    /**
     * Only the first location is used; an empty list leaves the coordinates and isGpsOn unchanged.
     * Storing the fix lets the next launch seed its coordinates from it.
     */
    override fun onSuccess(locations: ArrayList<Location>) {
        if (locations.isNotEmpty()) {
            isGpsOn = true
            latitude = locations[0].latitude
            longitude = locations[0].longitude
            preferenceProvider.lastUserPosition = LatLng(latitude, longitude)
        }
    }

    override fun onAllGranted() {
        // Reached after a permission request in which everything was granted, so the camera opens
        // without the user tapping again.
        openCamera()
    }

    /**
     * This method and onAnyNotGranted show the same camera rationale, even though the requested
     * list also includes location.
     */
    override fun onAnyDeny() {
        val permissionRationale: String = getString(R.string.text_permission_camera_rationale)
        openSetting(permissionRationale)
    }

    override fun onAnyNotGranted() {
        val permissionRationale: String = getString(R.string.text_permission_camera_rationale)
        openSetting(permissionRationale)
    }

    override fun permissionCallback(): PermissionManager.PermissionCallback {
        return this
    }

    override fun onlyOneTime(): Boolean {
        return true
    }

    override fun updateInterval(): Long {
        return 10000
    }

    /**
     * Fine location comes first, followed by the camera and storage permissions. The same list is
     * both checked by areAllGranted and requested by the permission manager.
     */
    override fun permissionList(): Array<String> {
        val permissionList = mutableListOf<String>()
        permissionList.add(fineLocationPermission)
        permissionList.addAll(appCameraAndStoragePermission())
        return permissionList.toTypedArray()
    }

    private fun activityResult(resultCode: Int, intent: Intent?) {
        // Results the camera helper does not handle, and results with no gallery item, are dropped
        // without any message.
        if (CameraActivity.shouldHandleRequest(resultCode, intent)) {
            val galleryItem = CameraActivity.getFirstGalleryItemOrNull(intent)
            if (galleryItem != null) {
                // Only items with a Private location type are kept; the time check is repeated
                // here because the clock setting can change while the camera is open.
                if (galleryItem.locationType == LocationType.Private) {
                    if (Util.isTimeAutomatic(this)) {
                        // The add controls stay hidden while compression runs;
                        // manageViewVisibility shows them again once the updated report arrives
                        // or compression fails.
                        binding.addImage.hide()
                        binding.badgeTextView.hide()
                        val compressedPath = galleryItem.contentUrl.path
                        // On success the compressed path goes to handleCompressedImage; on error a
                        // message is shown and the controls are recomputed from the current
                        // report.
                        reportViewModel.compressImages(this, compressedPath, report.reportUuid, onError = {
                            Util.showMessage(this@ReportImageActivity, getString(R.string.text_photo_file_is_missing))
                            manageViewVisibility(report)
                        }) {
                            handleCompressedImage(it)
                        }
                    } else {
                        DialogUtil.showTimeSettingDialog(this)
                    }
                }
            }
        }
    }

    private fun onAddImageClicked() {
        // The check covers location as well as camera and storage, so a missing location
        // permission also triggers the request.
        if (PermissionManager.areAllGranted(this, permissionList())) {
            openCamera()
        } else {
            permissionManager.request()
        }
    }

    private fun openCamera() {
        // The camera's result comes back to activityResult through the launcher registered in
        // onCreate.
        cameraLauncher?.launch(
            intentFactory.createIntentCameraActivity(
                this,
                CameraOptions(
                    false,
                    1,
                    showSaveConfirmation = false
                )
            )
        )
    }

    private fun handleCompressedImage(compressedPath: String) {
        // The id is 0 and the uuid is random. The coordinates are the latest fix, the stored
        // position, or 0.0 when neither exists.
        val photo = Photo(0, type = imageMode, latitude = latitude, longitude = longitude, path = compressedPath, uuid = UUID.randomUUID().toString(), extraType = imageExtraType)
        report.photos.add(photo)
        // The list is only refreshed when the view model emits the updated report to the observer
        // in onCreate.
        reportViewModel.updateUserReport(report)
    }

    /**
     * Builds one wrapper per photo type, in the order the types first appear. For example, types
     * sebelum, semasa, sebelum give two wrappers: sebelum with both matching photos, then semasa.
     */
    private fun openImageViewer() {
        val reportPhotos = ArrayList<ReportPhotoWrapper>()
        val photos = report.photos
        val seenTypes = HashSet<String>()
        // HashSet.add returns false for a repeated type, so the filter keeps only the first photo
        // of each type.
        val uniquePhotos = photos.filter { seenTypes.add(it.type) }
        for (photo in uniquePhotos) {
            // Uses the two-argument filter, which omits the extra type that manageViewVisibility
            // passes.
            val filteredPhotos = Util.selectedLocalPhotoFilter(report.photos, photo.type)
            reportPhotos.add(ReportPhotoWrapper(photo.type, filteredPhotos))
        }
        startActivity(
            intentFactory.intentPhotoOption(
                this,
                reportPhotos,
                null, true
            )
        )
    }

    private fun manageViewVisibility(report: Report) {
        // Counts photos for the current stage and extra type; the parameter shadows the report
        // field.
        val currentPhotos = Util.selectedLocalPhotoFilter(report.photos, imageMode, imageExtraType)
        // Only an exact match hides the add controls. For example, with expectedImageSize 4 and
        // one photo, the badge shows 3 and the next button stays hidden.
        if (currentPhotos.size == expectedImageSize) {
            binding.addImage.hide()
            binding.badgeTextView.hide()
            binding.tipsChips.hide()
            binding.nextButton.show()
        } else {
            binding.addImage.show()
            binding.badgeTextView.show()
            binding.badgeTextView.text = (expectedImageSize - currentPhotos.size).toString()
            binding.nextButton.hide()
            if (guidelineSectionList.isNotEmpty()) {
                binding.tipsChips.show()
            }
        }
    }

    /**
     * Observes a fresh fetch each time it is called. The loading state shows the progress bar, and
     * any state other than loading or success hides both the progress bar and the chip.
     */
    private fun getImageGuidelines(categoryId: Int, photoMode: String) {
        val body = PhotoGuideBody(categoryId, photoMode)
        reportViewModel.fetchPhotoGuideline(body).observe(this, {
            when (it.status) {
                ResourceState.LOADING -> showProgress()
                ResourceState.SUCCESS -> {
                    hideProgress()
                    // A success with null data hides the progress bar but leaves the list and the
                    // chip unchanged.
                    it.data?.let { response ->
                        if (response.data.isNotEmpty()) {
                            guidelineSectionList.clear()
                            guidelineSectionList.addAll(response.data)
                            // isShown also requires visible ancestors, so the chip follows the add
                            // button's visibility at the moment the response arrives.
                            if (binding.addImage.isShown) {
                                binding.tipsChips.show()
                            } else {
                                binding.tipsChips.hide()
                            }
                        } else {
                            binding.tipsChips.hide()
                        }
                    }
                }
                else -> {
                    hideProgress()
                    binding.tipsChips.hide()
                }
            }
        })
    }

    /**
     * Returns maxPhoto from the first entry whose categoryId matches. For example, if no entry has
     * category 9, a category 9 report gets 4.
     */
    private fun getMaxPhotoByCategoryId(categoryId: Int): Int {
        preferenceProvider.maxPhotoCategories.forEach {
            if (categoryId == it.categoryId) {
                return it.maxPhoto
            }
        }
        return 4
    }

    private fun showProgress() {
        binding.imageReportProgressBar.visibility = View.VISIBLE
    }

    private fun hideProgress() {
        binding.imageReportProgressBar.visibility = View.GONE
    }

    /**
     * Works out the next stage: BEFORE moves to CURRENT, and anything else moves to AFTER. For
     * category 9, only this extra type's half of photoMode changes; a photoMode without "#" has
     * BEFORE as its second half, as generatePhotoMode reads it. For example, "semasa#sebelum" with
     * type 1 and mode "semasa" becomes "selepas#sebelum".
     */
    private fun confirmationDialog() {
        var nextImageMode = IMAGE_TYPE_AFTER
        if (report.category.categoryId == 9) {
            if (imageMode == IMAGE_TYPE_BEFORE) {
                nextImageMode = IMAGE_TYPE_CURRENT
            }
            // Without a "#", split returns the whole string as its only element. For example,
            // photoMode "sebelum" with type 2 reads as stage sebelum, advances to semasa, and
            // becomes "sebelum#semasa".
            val photoType = report.photoMode.split("#")
            nextImageMode = if (imageExtraType == 1) {
                nextImageMode + "#" + photoType.getOrElse(1) { IMAGE_TYPE_BEFORE }
            } else {
                photoType[0] + "#" + nextImageMode
            }
        } else {
            if (imageMode == IMAGE_TYPE_BEFORE) {
                nextImageMode = IMAGE_TYPE_CURRENT
            }
        }

        // Only the BEFORE stage leads to the semasa texts; every other stage uses the selepas
        // texts.
        val title = if (imageMode == IMAGE_TYPE_BEFORE) R.string.text_title_semasa else R.string.text_title_selepas
        val confirmationTitle = if (imageMode == IMAGE_TYPE_BEFORE) R.string.text_confirm_title_semasa else R.string.text_confirm_title_selepas
        val message = String.format(getString(R.string.text_take_image_format), getString(title))
        // Confirming saves the new photoMode and fetches guidelines for the stage derived from the
        // updated report. The new stage reaches the screen when the report observer emits.
        DialogUtil.showConfirmationBottomSheet(
            supportFragmentManager,
            getString(confirmationTitle),
            message,
            true,
            yesButton = ButtonAttribute(R.string.button_teruskan, R.color.white, R.color.black),
            yesAction = {
                report.photoMode = nextImageMode
                reportViewModel.updateUserReport(report)
                getImageGuidelines(report.category.categoryId, generatePhotoMode(report, imageExtraType))
            }
        )
    }

    companion object {
        const val IMAGE_TYPE_BEFORE = "sebelum"
        const val IMAGE_TYPE_AFTER = "selepas"
        const val IMAGE_TYPE_CURRENT = "semasa"
        const val EXTRA_IMAGE_TYPE = "extra-image-type"
        const val IMAGE_TYPE_WORKER = "pekerja"
        const val IMAGE_TYPE_TOOLBOX = "toolbox"
        const val IMAGE_TYPE_WARNING = "warning"
        const val IMAGE_TYPE_DOCKET = "docket"
        const val IMAGE_TYPE_RESPONSE = "response"
        const val IMAGE_TYPE_OTHERS = "others"
        const val IMAGE_TYPE_DUMMY = "dummy"
        const val IMAGE_TYPE_RAINING = "rain"
        const val IMAGE_TYPE_INSPECTION = "inspection"
        const val IMAGE_TYPE_MAIN = "main"
        const val IMAGE_TYPE_STATIC_MAP = "static_map"
        /**
         * For category 9, a photoMode with at least two "#" parts yields the first part for extra
         * type 1 and the second for any other type; a shorter one yields BEFORE. For example,
         * "selepas#semasa" with type 2 gives "semasa". Other categories return photoMode
         * unchanged.
         */
        fun generatePhotoMode(report: Report, imageExtraType: Int): String {
            var imageMode = IMAGE_TYPE_BEFORE
            if (report.category.categoryId == 9) {
                val photoType = report.photoMode.split("#")
                imageMode = if (photoType.isNotEmpty() && photoType.size > 1) {
                    if (imageExtraType == 1) {
                        photoType[0]
                    } else {
                        photoType[1]
                    }
                } else {
                    IMAGE_TYPE_BEFORE
                }

            } else {
                imageMode = report.photoMode
            }
            return imageMode
        }
    }
}
