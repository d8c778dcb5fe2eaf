/*
 * Shows the photos of a stored inspection report in a swipeable pager and uploads the current
 * photo with a typed section value and a selected contractor. The report and the starting photo
 * arrive as intent extras. After that, each emission of the report LiveData replaces the report
 * and rebuilds the local photo list, keeping the pager, title and company field in step.
 * Contractors are fetched when online or reused from the report, picked in a dialog, and written
 * back through updateUserReport. A successful upload or a confirmed delete removes the photo, and
 * the screen closes once the report has no photos left.
 */
package com.eldavel.ui

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.InputType
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.textChanges
import com.eldavel.adapter.ImageGalleryAdapter
import com.eldavel.base.BaseBackActivity
import com.eldavel.databinding.ActivityDetectedObjectViewerBinding
import com.eldavel.domain.FetchContractorUseCase
import com.eldavel.domain.UploadPhotoUseCase
import com.eldavel.entity.Contractor
import com.eldavel.entity.InspectionReport
import com.eldavel.entity.Photo
import com.eldavel.presentation.CompanyViewModel
import com.eldavel.presentation.InspectionReportViewModel
import com.eldavel.presentation.ObjectDetectionViewModel
import com.eldavel.presentation.ResourceState
import com.eldavel.rest.body.UploadPhotoBody
import com.eldavel.ui.dialog.ContractorFragment
import com.eldavel.util.DialogUtil
import com.eldavel.util.InternetUtil
import com.eldavel.util.Util
import com.rutin.ypm.R
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class DetectedObjectViewerActivity : BaseBackActivity<ActivityDetectedObjectViewerBinding>() {

    companion object {
        const val EXTRA_INSPECTION_PHOTO = "extra-inspection-photo"
        const val EXTRA_INSPECTION_REPORT = "extra-inspection-report"
    }

    /**
     * Holds the click and text-change subscriptions made in onCreate so that onDestroy can dispose
     * them together.
     */
    private val compositeDisposable = CompositeDisposable()
    @Inject
    lateinit var reportViewModel: InspectionReportViewModel
    @Inject
    lateinit var companyViewModel: CompanyViewModel
    @Inject
    lateinit var viewModel: ObjectDetectionViewModel
    private lateinit var photo: Photo
    private lateinit var inspectionReport: InspectionReport
    /**
     * Copy of the report's photos, refilled on every report emission; its indices match the pager
     * pages because the adapter is given a copy of the same list.
     */
    private val photos: MutableList<Photo> = mutableListOf()
    /**
     * Pager position of photo, used by removeDetectedPhoto to choose which photo to show next.
     */
    private var currentPhotoIndex = 0

    override val bindingInflater: (LayoutInflater) -> ActivityDetectedObjectViewerBinding =
        { ActivityDetectedObjectViewerBinding.inflate(it) }

    /**
     * The helper text shows the allowed section range from the report; the company field takes no
     * typing, so it works only as a tap target for the clicks stream set up in onCreate.
     */
    private fun bindForm() {
        val text = getString(R.string.text_helper_section)
        val sectionString =
            String.format(text, inspectionReport.startSection, inspectionReport.endSection)
        binding.sectionLayout.helperText = sectionString

        binding.companyEditText.apply {
            inputType = InputType.TYPE_NULL
            isFocusableInTouchMode = false
        }
    }

    /**
     * Setting empty text fires textChanges, so validateForm runs again and disables the upload
     * button until a new section is entered.
     */
    private fun clearForm() {
        binding.sectionEditText.apply {
            setText("")
            clearFocus()
            Util.hideKeyboard(this, this@DetectedObjectViewerActivity)
        }
    }

    private fun enableButton(enable: Boolean = true) = binding.uploadButton.let {
        it.isEnabled = enable
        it.backgroundTintList = if (enable) {
            ContextCompat.getColorStateList(this, R.color.black)
        } else {
            ContextCompat.getColorStateList(this, R.color.disable_button)
        }
    }

    /**
     * Each call observes a fresh request built from the report's category and district. On success
     * the results are merged into the report, and the picker opens only if the report then has
     * contractors.
     */
    private fun getContractorData() {
        val categoryId = inspectionReport.categoryItem.categoryId
        val districtId = inspectionReport.district.districtId

        val contractorParam = FetchContractorUseCase.ContractorParam(
            category = categoryId,
            district = districtId
        )

        companyViewModel.also { vm ->
            vm.fetchContractor(contractorParam).observe(this) { result ->
                when (result.status) {
                    ResourceState.LOADING -> showProgress(true)
                    ResourceState.SUCCESS -> {
                        showProgress(false)
                        result.data?.let {
                            saveContractor(it.data)
                            if (inspectionReport.contractors.isNotEmpty()) openContractorFragment()
                        }
                    }
                    else -> {
                        showProgress(false)
                        result.errorMessage?.show(this)
                    }
                }
            }
        }
    }

    private fun getSelectedContractor(contractors: List<Contractor>): List<Contractor> {
        return contractors.filter { it.selected }
    }

    private fun isValidSection(section: String): Boolean {
        // matches() must cover the whole string: up to three digits, then optionally a dot and one
        // to three digits. "12.5" and ".5" pass, while "1234" and "1.2345" fail; the empty string
        // also matches, which is why validateForm checks for emptiness first.
        val pattern = "\\d{0,3}(\\.\\d{1,3})?$"
        return section.matches(pattern.toRegex())
    }

    /**
     * On selection, the chosen company's flag is set to the value the dialog passes and every
     * other contractor is cleared, so at most one company id stays selected. The report is then
     * persisted and the dialog dismissed; the resulting report emission refreshes the company
     * field.
     */
    private fun openContractorFragment() {
        ContractorFragment.create<Contractor>().apply {
            setContractorListener(object : ContractorFragment.ContractorListener<Contractor> {
                override fun initialData(): List<Contractor> = inspectionReport.contractors

                override fun onContractorSelected(contractor: Contractor) {
                    inspectionReport.contractors.forEach { current ->
                        if (current.companyId == contractor.companyId) {
                            current.selected = contractor.selected
                        } else {
                            current.selected = false
                        }
                    }
                    reportViewModel.updateUserReport(inspectionReport)
                    dismiss()
                }
            })
        }.also { fragment ->
            fragment.show(this.supportFragmentManager, "brand-fragment")
        }
    }

    /**
     * Removes the photo from the report, persists it and deletes its file, then picks the photo to
     * show next.
     */
    private fun removeDetectedPhoto() {
        clearForm()

        inspectionReport.photos.remove(photo)
        reportViewModel.updateUserReport(inspectionReport)
        Util.deleteTemporaryImage(photo.path)

        photos.remove(photo)
        if (photos.isNotEmpty()) {
            // Steps back one place unless the removed photo was first. With A,B,C showing C (index
            // 2), B is shown; with A showing (index 0), the new first photo B is shown.
            photo = if (currentPhotoIndex != 0) photos[currentPhotoIndex - 1]
            else photos[0]
        }

        if (inspectionReport.photos.isEmpty()) {
            finish()
        }
    }
    /**
     * The first fetch stores every contractor. Later fetches add only the entries that subtract
     * finds absent from the report's list, so existing entries are left in place.
     */
    private fun saveContractor(contractors: List<Contractor>) {
        // Add contractor to the report
        if (inspectionReport.contractors.isEmpty()) {
            inspectionReport.contractors.addAll(contractors)
        } else {
            val updatedData = contractors.subtract(inspectionReport.contractors)
            if (updatedData.isNotEmpty()) inspectionReport.contractors.addAll(updatedData)
        }

        // Persist the updated report
        reportViewModel.updateUserReport(inspectionReport)
    }

    private fun showProgress(show: Boolean = false) {
        val visibility = if (show) View.VISIBLE else View.GONE
        binding.progressBar.visibility = visibility
    }

    /**
     * Sends the photo file as multipart part "photo" with a JPEG media type, together with
     * metadata that names the first selected contractor.
     */
    private fun startUploading(inspectionReport: InspectionReport, photo: Photo) {
        val path = photo.path
        val file = File(path)
        val requestFile = file.asRequestBody("image/jpeg".toMediaTypeOrNull())
        val body = MultipartBody.Part.createFormData("photo", file.name, requestFile)

        // The same entered text is sent as both section and sectionEnd.
        val remarks = binding.sectionEditText.text.toString()

        val selectedContractor = getSelectedContractor(inspectionReport.contractors)

        val api = UploadPhotoBody(
            accuracy = 0.7,
            createdAt = photo.createdAt,
            localUuid = inspectionReport.reportUuid,
            uuid = photo.uuid,
            routId = inspectionReport.route.routeId,
            companyId = selectedContractor[0].companyId,
            latitude = photo.latitude,
            longitude = photo.longitude,
            section = remarks,
            sectionEnd = remarks
        )

        val uploadParam = UploadPhotoUseCase.UploadPhotoParam(body, api, 6)
        // While loading, the button is disabled to block repeat uploads. On success the photo is
        // removed like a delete; on error the button is re-enabled and the message shown.
        viewModel.uploadPhoto(uploadParam).observe(this) { result ->
            when (result.status) {
                ResourceState.LOADING -> {
                    showProgress(true)
                    enableButton(false)
                }
                ResourceState.SUCCESS -> {
                    showProgress(false)
                    removeDetectedPhoto()
                    enableButton()
                }
                else -> {
                    showProgress(false)
                    enableButton()
                    result.errorMessage?.show(this)
                }
            }
        }
    }

    /**
     * Shows the first selected company or a placeholder, then revalidates, because the upload
     * button also depends on a contractor being selected.
     */
    private fun updateCompanySelection() {
        val selectedContractor = getSelectedContractor(inspectionReport.contractors)
        val companyName = if (selectedContractor.isNotEmpty()) {
            selectedContractor[0].companyName
        } else {
            getString(R.string.text_select_company)
        }
        binding.companyEditText.apply {
            setText(companyName)
        }

        validateForm()
    }

    /**
     * second holds the 1-based position and first the count, so the second of five photos shows
     * "2/5".
     */
    private fun updateTitle() {
        val second = photos.indexOf(photo) + 1
        val first = photos.size
        val title = "$second/$first"
        binding.toolbarImageViewer.title = title
    }

    /**
     * The section counts as valid only when it is non-empty, matches the pattern, and its value
     * lies within startSection..endSection inclusive. With a range of 10..20, "15.5" is valid and
     * "25" is not; the helper text turns the validation colour, and upload needs both a valid
     * section and a selected contractor.
     */
    private fun validateForm() {
        val minValue = inspectionReport.startSection.toDouble()
        val maxValue = inspectionReport.endSection.toDouble()
        val section = binding.sectionEditText.text.toString()
        val selectedContractor = getSelectedContractor(inspectionReport.contractors)

        val isValidate = if (section.isNotEmpty() && isValidSection(section)) {
            val sectionValue = section.toDouble()
            sectionValue in minValue..maxValue
        } else {
            false
        }

        if (!isValidate) {
            val color = ContextCompat.getColorStateList(this, R.color.validation_color)
            binding.sectionLayout.setHelperTextColor(color)
        } else {
            val color = ContextCompat.getColorStateList(this, R.color.draft_item_color)
            binding.sectionLayout.setHelperTextColor(color)
        }

        enableButton(isValidate && selectedContractor.isNotEmpty())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbarImageViewer)

        // On API 33 and above the typed getParcelableExtra overload is used; older versions use
        // the untyped one with a safe cast.
        val photoExtra = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra(EXTRA_INSPECTION_PHOTO, Photo::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>(EXTRA_INSPECTION_PHOTO) as? Photo
        }
        photoExtra?.let { photo = it }
        val reportExtra = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra(EXTRA_INSPECTION_REPORT, InspectionReport::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>(EXTRA_INSPECTION_REPORT) as? InspectionReport
        }
        reportExtra?.let { inspectionReport = it }

        val adapter = ImageGalleryAdapter(this)
        binding.imageViewPager.setAdapter(adapter)

        // This is only the starting state; the textChanges subscription below runs validateForm
        // straight away and replaces it.
        binding.uploadButton.apply {
            this.isEnabled = inspectionReport.contractors.isNotEmpty()
            this.backgroundTintList = if (isEnabled) {
                ContextCompat.getColorStateList(context, R.color.black)
            } else {
                ContextCompat.getColorStateList(context, R.color.disable_button)
            }
        }

        bindForm()

        // Each emission replaces the report and photo list and resubmits a copy to the adapter;
        // the jump to the current photo's index is posted so it runs on a later main-thread pass.
        val liveReport = reportViewModel.getReport(inspectionReport.reportUuid)
        liveReport.observe(this) { report ->
            if (report != null) {
                inspectionReport = report
                photos.clear()
                photos.addAll(inspectionReport.photos)

                val position = photos.indexOf(photo)

                adapter.submitList(photos.toList())
                binding.imageViewPager.post { binding.imageViewPager.setCurrentItem(position) }

                this@DetectedObjectViewerActivity.currentPhotoIndex = position

                updateTitle()
                updateCompanySelection()
            }
        }

        // Keeps photo, index and title in step with the visible page, and clears the section so a
        // value typed for one photo is not carried over to the next.
        binding.imageViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                val size = photos.size
                if (size > 0) {
                    photo = photos[position]
                    currentPhotoIndex = position
                    updateTitle()
                    clearForm()
                }
            }
        })

        compositeDisposable.add(binding.uploadButton.clicks().subscribe {
            startUploading(inspectionReport, photo)
        })

        // When offline, contractors already cached in the report can still be picked; with none
        // cached, a no-internet message is shown instead.
        compositeDisposable.add(binding.companyEditText.clicks().subscribe {
            //start contractors
            if (InternetUtil.isInternetOn()) {
                getContractorData()
            } else {
                if (inspectionReport.contractors.isNotEmpty()) {
                    openContractorFragment()
                } else {
                    val message = getString(R.string.text_tiada_internet)
                    Util.showMessage(this, message)
                }
            }
        })

        // RxBinding's textChanges emits the current text on subscribe, so validation also runs
        // once during onCreate.
        compositeDisposable.add(binding.sectionEditText.textChanges().subscribe {
            validateForm()
        })
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)

        menuInflater.inflate(R.menu.menu_delete, menu)

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The photo is removed only when the dialog's remove button is pressed; returning true
            // marks the menu item as handled.
            R.id.actionDelete -> {
                val title = getString(R.string.button_delete)
                val message = getString(R.string.text_image_delete_confirmation)
                DialogUtil.showDeleteConfirmationDialog(
                    context = this,
                    title = title,
                    message = message,
                    yesText = R.string.button_remove,
                    yesAction = { removeDetectedPhoto() })
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onDestroy() {
        // Disposing here stops click and text callbacks from reaching a destroyed activity.
        compositeDisposable.dispose()
        super.onDestroy()
    }
}
