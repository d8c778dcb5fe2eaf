/*
 * Runs a screen where the user enters an amount, picks a category chip and attaches a receipt
 * photo, then submits a company claim for the report passed in by intent. Tapping the receipt area
 * or the edit icon requests permissions, then opens the camera. The returned image is compressed
 * and uploaded, and the server URL it gets back is kept in receiptImageUrl. validateForm turns the
 * save button on only when the amount is well formed and that URL is present. Saving posts the
 * claim from the report's fields, the entered text and the chosen category, broadcasts an event on
 * success and closes the screen.
 */
package com.eldavel.ui

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.chip.Chip
import com.google.android.material.shape.ShapeAppearanceModel
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.textChanges
import com.eldavel.base.BaseBackActivity
import com.eldavel.camera.CameraActivity
import com.eldavel.camera.CameraOptions
import com.eldavel.camera.models.LocationType
import com.eldavel.databinding.ActivityCompanyClaimBinding
import com.eldavel.entity.FilterCategory
import com.eldavel.entity.ReportList
import com.eldavel.presentation.CompanyViewModel
import com.eldavel.presentation.ReportViewModel
import com.eldavel.presentation.ResourceState
import com.eldavel.rest.body.CompanyClaimBody
import com.eldavel.util.GlideApp
import com.eldavel.util.PermissionManager
import com.eldavel.util.Util
import com.rutin.ypm.R
import io.reactivex.disposables.CompositeDisposable
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.greenrobot.eventbus.EventBus

class CompanyClaimActivity : BaseBackActivity<ActivityCompanyClaimBinding>(), PermissionManager.PermissionCallback {

    private val compositeDisposable = CompositeDisposable()

    private val executor: ExecutorService = Executors.newSingleThreadExecutor()

    /**
     * Supplies companyId, month and year for the claim body; if the extra is missing or not a
     * ReportList this stays null and pressing save does nothing.
     */
    private var reportList: ReportList? = null

    @Inject
    lateinit var reportViewModel: ReportViewModel
    @Inject
    lateinit var companyViewModel: CompanyViewModel

    /**
     * Server URL returned by the receipt upload; validateForm keeps the save button disabled while
     * this is null.
     */
    private var receiptImageUrl: String? = null
    /**
     * Preset to the first chip's category by bindCategoryChips and replaced on each chip click;
     * stays null and is sent as null when no categories arrive.
     */
    private var selectedCategoryId: Int? = null

    override val bindingInflater: (LayoutInflater) -> ActivityCompanyClaimBinding = ActivityCompanyClaimBinding::inflate

    /**
     * Registered in a field initializer so registration happens before the activity reaches
     * STARTED, which the Activity Result API requires.
     */
    private val cameraLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            activityResult(result.resultCode, result.data)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(binding.toolbar)

        // The typed getParcelableExtra overload exists only from API 33; older versions use the
        // untyped call with a safe cast, so an extra of the wrong type gives null.
        reportList = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra(EXTRA_REPORT_LIST, ReportList::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>(EXTRA_REPORT_LIST) as? ReportList
        }

        val categoryList = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableArrayListExtra(EXTRA_CATEGORY_LIST, FilterCategory::class.java)
        } else {
            intent.getParcelableArrayListExtra<FilterCategory>(EXTRA_CATEGORY_LIST)
        }
        categoryList?.let { categories ->
            bindCategoryChips(categories)
        }

        // Gives the amount prefix a full-height box with a 5 px top margin, and the gravity below
        // centres its text vertically within the field.
        binding.priceLayout.prefixTextView.layoutParams =
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .apply {
                    topMargin = 5
                }
        binding.priceLayout.prefixTextView.gravity = Gravity.CENTER

        compositeDisposable.add(
            binding.buttonContainer.clicks().subscribe {
                permissionManager.request()
            }
        )

        // textChanges emits the current text as soon as it is subscribed; skip(1) drops that first
        // value, so the "fill the amount" error only appears once the user edits the field.
        compositeDisposable.add(
            binding.priceEditText.textChanges()
                .skip(1)
                .subscribe {
                    validateForm()
                }
        )

        compositeDisposable.add(
            binding.saveButton.clicks().subscribe {
                postCompanyClaim()
            }
        )

        compositeDisposable.add(
            binding.editImage.clicks().subscribe {
                permissionManager.request()
            }
        )
    }

    private fun activityResult(resultCode: Int, intent: Intent?) {
        if (CameraActivity.shouldHandleRequest(resultCode, intent)) {
            val file = CameraActivity.getFirstGalleryItemOrNull(intent)
            // Private-location files are read straight from their URI path; any other item is
            // first resolved to a local File through the view model, and a null result is ignored.
            if (file?.locationType == LocationType.Private) {
                handleSelectedImage(file.contentUrl.path)
            } else {
                loadFilePath(file?.contentUrl) {
                    if (it != null) {
                        handleSelectedImage(it.absolutePath)
                    }
                }
            }
        }
    }

    private fun bindCategoryChips(categories: List<FilterCategory>) {
        // Clearing first keeps repeated calls from stacking duplicate chips.
        binding.scopeChipGroup.removeAllViews()
        categories.forEachIndexed { index, category ->
            val chip = LayoutInflater.from(this)
                .inflate(R.layout.view_chip_choice, binding.scopeChipGroup, false)
                    as Chip

            chip.setEnsureMinTouchTargetSize(false)
            chip.text = category.categoryName
            // The chip's view id is set to the category id, so two categories with the same id
            // give two chips with the same id in one group.
            chip.id = category.categoryId
            // Only the first chip starts checked, and its category becomes the default selection
            // so a claim can be saved without tapping a chip.
            chip.isChecked = index == 0
            if (index == 0) {
                selectedCategoryId = category.categoryId
            }
            val shapeAppearanceModel = ShapeAppearanceModel.Builder()
                .setAllCornerSizes(chip.resources.getDimension(R.dimen.margin_30dp))
                .build()
            chip.shapeAppearanceModel = shapeAppearanceModel
            chip.setOnClickListener {
                selectedCategoryId = category.categoryId
            }

            binding.scopeChipGroup.addView(chip)
        }
    }

    private fun loadFilePath(uri: Uri?, callback: (File?) -> Unit) {
        reportViewModel.loadImageCache(this, uri, callback)
    }

    private fun handleSelectedImage(path: String) {
        // Every compression uses the same local id for this screen; on success the compressed file
        // path goes to uploadImage, and on error the user is told the photo file is missing.
        reportViewModel.compressImages(
            this,
            path,
            localUUID = "company-claim-receipt",
            onError = {
                Util.showMessage(
                    this,
                    getString(R.string.text_photo_file_is_missing)
                )
            },
            onCompressCompleted = {
                uploadImage(it)
            })
    }

    private fun loadImage(url: String?) {
        // Replaces the empty pick area with the preview and shows the edit icon, which reopens the
        // same permission and camera flow.
        binding.receiveImageView.visibility = View.VISIBLE
        binding.buttonContainer.visibility = View.GONE
        binding.editImage.visibility = View.VISIBLE

        // Crops the image to fill the view first, then rounds the corners with a 10 px radius, so
        // the corners sit on the cropped edges.
        val options = RequestOptions()
            .placeholder(R.drawable.shape_placeholder)
            .transform(
                MultiTransformation(
                    CenterCrop(),
                    RoundedCorners(10 /*roundingRadius*/)
                )
            )
        GlideApp.with(this)
            .asBitmap()
            .load(url)
            .transition(BitmapTransitionOptions.withCrossFade())
            .apply(options)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(binding.receiveImageView)
    }

    private fun launchCameraPage() {
        cameraLauncher.launch(
            intentFactory.createIntentCameraActivity(
                this,
                CameraOptions(
                    hasGallery = true
                )
            )
        )
    }

    private fun uploadImage(filePath: String) {
        val file = File(filePath)
        val requestFile: RequestBody =
            file.asRequestBody("image/jpeg".toMediaTypeOrNull())

        // Sends the file as a multipart form field named "receipt" with its own file name and a
        // JPEG content type.
        val body = MultipartBody.Part.createFormData(
            "receipt",
            file.name,
            requestFile
        )

        companyViewModel.uploadCompanyClaimReceipt(body).observe(this) {
            when (it.status) {
                ResourceState.LOADING -> {
                    showProgress(true)
                    // Save and the pick area stay disabled while the upload runs; on success
                    // validateForm decides whether save turns back on.
                    enableSaveButton(false)
                    binding.buttonContainer.isEnabled = false
                }
                ResourceState.SUCCESS -> {
                    showProgress()
                    it.data?.let { response ->
                        receiptImageUrl = response.receipt
                        loadImage(response.receipt)
                        validateForm()
                    }
                }
                else -> {
                    showProgress()
                    // After a failed upload only the pick area is re-enabled, so the user can
                    // choose another photo, and save remains disabled.
                    binding.buttonContainer.isEnabled = true
                    it.errorMessage?.show(this)
                }
            }
        }
    }

    private fun validateForm() {
        val price = binding.priceEditText.text.toString()
        // For example "1500", "12.5" and ".5" pass, while "12.", "12.345" and "1,500" fail.
        val isValidPrice = price.isNotEmpty() && isValidPrice(price)

        // An empty field shows the fill-the-amount hint, a malformed value shows the not-valid
        // hint, and a valid value clears the error.
        binding.priceLayout.error = if (price.isNotEmpty()) {
            if (isValidPrice) {
                null
            } else {
                getString(R.string.helper_text_input_not_valid)
            }
        } else {
            getString(R.string.helper_text_fill_the_amount)
        }

        val isFormValid = isValidPrice
                && receiptImageUrl != null

        enableSaveButton(isFormValid)
    }

    private fun isValidPrice(price: String): Boolean {
        // matches() tests the whole string: up to 13 digits, then an optional dot followed by one
        // or two digits; the empty string also matches, which is why callers check isNotEmpty
        // first.
        val pattern = "\\d{0,13}(\\.\\d{1,2})?$"
        return Regex(pattern).matches(price)
    }

    private fun enableSaveButton(isEnable: Boolean) {
        binding.saveButton.isEnabled = isEnable
        // Changes the tint together with isEnabled, so the colour of the save button always shows
        // whether it can be pressed.
        binding.saveButton.backgroundTintList = if (isEnable) {
            ContextCompat.getColorStateList(this, R.color.colorPrimary)
        } else {
            ContextCompat.getColorStateList(this, R.color.disable_button)
        }
    }

    /**
     * Called with no argument, it hides the progress bar.
     */
    private fun showProgress(isShow: Boolean = false) {
        binding.claimProgressBar.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    private fun postCompanyClaim() {
        reportList?.let {
            // The amount is sent as the raw text of the field, not as a parsed number, and
            // receiptImageUrl and selectedCategoryId are sent as they currently stand.
            val body = CompanyClaimBody(
                it.companyId,
                binding.priceEditText.text.toString(),
                it.month,
                it.year,
                receiptImageUrl,
                selectedCategoryId
            )

            companyViewModel.postCompanyClaim(body).observe(this) {
                when (it.status) {
                    ResourceState.LOADING -> {
                        showProgress(true)
                    }
                    ResourceState.SUCCESS -> {
                        showProgress()
                        // Posts ResitEvent(true) on the default EventBus before finishing, so any
                        // subscriber to that event on the bus learns that the claim was saved.
                        EventBus.getDefault().post(CompanyClaimListActivity.ResitEvent(true))
                        finish()
                    }
                    else -> {
                        showProgress()
                        it.errorMessage?.show(this)
                    }
                }
            }
        }

    }

    /**
     * The camera launches only when every listed permission is granted; a denial of any of them,
     * or any permission left ungranted, sends the user toward settings with the camera rationale.
     */
    override fun permissionList(): Array<String> = appCameraAndStoragePermission()

    override fun permissionCallback(): PermissionManager.PermissionCallback = this

    override fun onAllGranted() {
        launchCameraPage()
    }

    override fun onAnyDeny() {
        openSetting(getString(R.string.text_permission_camera_rationale))
    }

    override fun onAnyNotGranted() {
        openSetting(getString(R.string.text_permission_camera_rationale))
    }

    override fun onDestroy() {
        // Disposes the click and text subscriptions so none of them can reach the binding after
        // the activity is destroyed.
        compositeDisposable.clear()
        cameraLauncher.unregister()

        if (!executor.isShutdown) {
            executor.shutdownNow()
        }
        super.onDestroy()
    }

    companion object {
        private const val DEFAULT_MAX_AMOUNT = 9999999.0

        const val EXTRA_REPORT_LIST = "extra-report-list"
        const val EXTRA_CATEGORY_LIST = "extra-category-list"
    }
}
