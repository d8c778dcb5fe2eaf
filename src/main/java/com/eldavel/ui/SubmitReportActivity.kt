/*
 * Uploads a locally saved report and its photos to the server, then opens a success screen. A
 * BaseReport arrives in the launching intent. Pressing upload first asks the server which photos
 * it already holds. Photos then go up one at a time, and each success posts the shrinking pending
 * list back through a LiveData whose observer starts the next upload. When the pending list is
 * empty and every photo is counted as uploaded, the request body for the report's type is built
 * and sent, and the response drives the progress bar, cleanup, analytics and navigation; a failure
 * resets the pending list to all photos and offers a retry.
 */
package com.eldavel.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import app.intent.intentLogin
import com.google.firebase.analytics.FirebaseAnalytics
import com.eldavel.base.BaseActivity
import com.eldavel.databinding.ActivitySubmitReportBinding
import com.eldavel.db.PreferenceProvider
import com.eldavel.domain.UploadPhotoUseCase
import com.eldavel.entity.BaseReport
import com.eldavel.entity.DetailInstruction
import com.eldavel.entity.InspectionReport
import com.eldavel.entity.LogoutEvent
import com.eldavel.entity.Photo
import com.eldavel.entity.RefreshInstructionEvent
import com.eldavel.entity.RemotePhoto
import com.eldavel.entity.Report
import com.eldavel.entity.Tools
import com.eldavel.presentation.InspectionReportViewModel
import com.eldavel.presentation.ProgramViewModel
import com.eldavel.presentation.ReportViewModel
import com.eldavel.presentation.Resource
import com.eldavel.presentation.ResourceState
import com.eldavel.rest.body.AddInspectionBody
import com.eldavel.rest.body.AddInstructionBody
import com.eldavel.rest.body.AddReportBody
import com.eldavel.rest.body.AddWarningSiteBody
import com.eldavel.rest.body.InspectionQuantityBody
import com.eldavel.rest.body.QuantityBody
import com.eldavel.rest.body.QuantityWrapperBody
import com.eldavel.rest.body.UploadPhotoBody
import com.eldavel.rest.response.CreateReportResponse
import com.eldavel.util.DialogUtil
import com.eldavel.util.InternetUtil
import com.eldavel.util.Util
import com.jakewharton.rxbinding4.view.clicks
import com.rutin.ypm.R
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.apache.commons.collections4.CollectionUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

/**
 * Drives the upload for the single report passed in its intent; the photo lists and progress
 * fields below are the state shared by the upload callbacks.
 */
@SuppressLint("CheckResult")
class SubmitReportActivity : BaseActivity<ActivitySubmitReportBinding>() {
    // 0 = laporan, 1 = arahan, 3 = program, 5 = amaran, 6 = inspection
    private var reportType = 0
    /**
     * Seeded in onCreate and updated by InternetUtil.observe; read only by the upload button
     * handler.
     */
    private var hasInternet = false
    /**
     * Number of photos in the report, fixed in onCreate; the report data is sent once
     * uploadedPhoto reaches this count.
     */
    private  var photoSize = 0
    /**
     * Progress share of one photo, 80 divided by photoSize, e.g. 4 photos give 20 each.
     */
    private  var progressValueEachPhoto = 0f
    /**
     * Running total shown on the bar; reset to 0 by enableUploadReport.
     */
    private var progress = 0f
    /**
     * True from an accepted upload press until cancel or failure; decides whether back and the
     * upload button ask to cancel.
     */
    private var isUploading = false
    private lateinit var baseReport : BaseReport

    private val compositeDisposable = CompositeDisposable()
    /**
     * Photos the server already has, or that finished uploading in this session.
     */
    private val uploadedPhoto = mutableListOf<Photo>()
    /**
     * Photos still to send; starts as all report photos and is reset to all of them on any
     * failure.
     */
    private val unUploadedPhoto = mutableListOf<Photo>()
    /**
     * Posting unUploadedPhoto here triggers the observer in onCreate; the same list object is
     * posted each time, so the observer reads its current contents.
     */
    private val photoLiveData =  MutableLiveData<List<Photo>>()

    @Inject
    lateinit var preferenceProvider : PreferenceProvider

    @Inject
    lateinit var reportViewModel : ReportViewModel

    @Inject
    lateinit var programViewModel :ProgramViewModel

    @Inject
    lateinit var inspectionReportViewModel: InspectionReportViewModel

    /**
     * Supplies the view binding through the shared inflater object.
     */
    override val bindingInflater: (LayoutInflater) -> ActivitySubmitReportBinding
        get()= SubmitReportBindingInflater

    /**
     * While an upload is running, asks for confirmation first; confirming clears isUploading and
     * closes the screen, otherwise it closes at once.
     */
    override fun handleOnBackPressed() {
        if (isUploading){
            val message = getString(R.string.text_cancel_upload)
            DialogUtil.showConfirmationDialog(this,message){
                isUploading = false
                finish()
                updateButton()
            }
        }else{
            finish()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Android 13 (TIRAMISU) and later use the typed getParcelableExtra; older versions read it
        // untyped and cast with as?.
        val extraReport = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("extra-report", BaseReport::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>("extra-report") as? BaseReport
        }
        // baseReport is lateinit and is read a few lines below, so the activity relies on its
        // caller putting a BaseReport under this key.
        extraReport?.let {
            baseReport = it
        }

        // Registered here and unregistered in onDestroy so handleUpdateData receives LogoutEvent.
        EventBus.getDefault().register(this)
        hasInternet = InternetUtil.isInternetOn()
        InternetUtil.observe(this) { isInternet ->
            this.hasInternet = isInternet
        }

        reportType = baseReport.type
        val reportPhotos :List<Photo>

        // Type 6 carries an InspectionReport and every other type a Report; the same split recurs
        // in getReportPhoto, uploadReportData and apiConsumer.
        if (reportType == 6){
            val inspectionReport = baseReport as InspectionReport
            unUploadedPhoto.addAll(inspectionReport.photos)
            reportPhotos = inspectionReport.photos
        }else{
            val report = baseReport as Report
            unUploadedPhoto.addAll(report.photos)
            reportPhotos = report.photos
        }
        // With 4 photos each share is 20, so the bar reads 20, 40, 60 and 80 as they finish, 85
        // when the report data is sent and 100 on success.
        photoSize = reportPhotos.size
        // photo uploads fill the first 80% of the progress bar
        progressValueEachPhoto = 80f / photoSize.toFloat()

        binding.titleTextView.text = baseReport.categoryName
        binding.subtitleTextView.text = baseReport.locationName
        binding.routeTextView.text = baseReport.routeName
        // An empty sectionStart is shown as 0.0 rather than parsed.
        binding.sectionName.text = getString(R.string.text_section_format).format(
            if (baseReport.sectionStart.isEmpty()) 0.0 else baseReport.sectionStart.toDouble())
        binding.percentage.text = getString(R.string.text_report_progress_format).format(0)
        // Only types 0 and 1 have their own text; 3, 5 and 6 all get the amaran message.
        binding.statusTextView.text = when(reportType){
            0-> getString(R.string.text_laporan_anda_sedia_untuk_dimuat_naik)
            1-> getString(R.string.text_arahan_anda_sedia_untuk_dimuat_naik)
            else -> getString(R.string.text_amaran_anda_sedia_untuk_dimuat_naik)
        }
        binding.waveLoadingView.setAnimDuration(3000)
        binding.waveLoadingView.startAnimation()



        // Upload loop: a non-empty post starts the first pending photo, whose success posts again.
        // An empty list submits the report only when uploadedPhoto matches photoSize; a report
        // with no photos gives 0 == 0 and goes straight to submission.
        photoLiveData.observe(this){ photoList->
            if (photoList.isNotEmpty()){
                binding.statusTextView.text = getString(R.string.text_uploading_your_image)
                startUploading(photoList[0])
            }else{
                if (uploadedPhoto.size == photoSize){
                    binding.statusTextView.text = when(reportType){
                        0-> getString(R.string.text_uploading_your_laporan)
                        1-> getString(R.string.text_uploading_your_arahan)
                        else -> getString(R.string.text_uploading_your_amaran)
                    }
                    uploadReportData()
                    updateProgress(85f)
                }
            }
        }

        // throttleFirst ignores further taps for 600 ms after one is taken. A tap during an upload
        // goes to the cancel confirmation; otherwise it marks the upload started and begins by
        // fetching what the server already holds.
        val uploadButtonClick = binding.uploadButton.clicks()
            .throttleFirst(600L, TimeUnit.MILLISECONDS).subscribe {
                if (hasInternet){
                    if (isUploading){
                        handleOnBackPressed()
                    }else{
                        isUploading = true
                        updateButton()
                        getTemporaryImage()
                    }
                }else{
                    Util.showMessage(this,getString(R.string.text_tiada_internet))
                }
            }

        // Both subscriptions are kept in compositeDisposable and disposed in onDestroy.
        val backButtonClick = binding.backButton.clicks().subscribe {
            handleOnBackPressed()
        }
        compositeDisposable.add(uploadButtonClick)
        compositeDisposable.add(backButtonClick)

    }

    /**
     * Picks the request by report type: 0 report, 1 and 3 instruction, 6 inspection, and any other
     * type a warning site; every result stream is handled by apiConsumer.
     */
    private fun uploadReportData() {
        when(reportType){
            0 -> {
                val addReportBody = reportToAddReportBody(baseReport as Report)
                reportViewModel.createReport(addReportBody).observe(this) { resource ->
                    apiConsumer(resource)
                }
            }
            1 ,3-> {
                val addInstructionBody = reportToAddInstructionBody(baseReport as Report)
                programViewModel.createInstruction(addInstructionBody).observe(this) { resource ->
                    apiConsumer(resource)
                }
            }
            6 -> {
                val addInspectionBody = reportToAddInspectionBody(baseReport as InspectionReport)
                inspectionReportViewModel.createInspectionReport(addInspectionBody).observe(this) { resource ->
                    apiConsumer(resource)
                }
            }
            else ->{
                val addWarningSiteBody = reportToAddWarningBody(baseReport as Report)
                reportViewModel.createWarningSite(addWarningSiteBody).observe(this) { resource ->
                    apiConsumer(resource)
                }
            }
        }
    }

    /**
     * Null emissions are ignored. Any status other than LOADING and SUCCESS counts as failure: all
     * report photos become pending again and the button turns into retry.
     */
    private fun apiConsumer(resource: Resource<CreateReportResponse>?) {
        if (resource == null) return
        when (resource.status) {
            ResourceState.LOADING -> {
                binding.uploadStatusImage.setImageResource(R.drawable.ic_phone_file)
                showProgress()
            }
            // Analytics and temp-folder deletion read baseReport before the success screen opens
            // and the local copy is removed. A missing reportId is passed to the success screen as
            // 0.
            ResourceState.SUCCESS -> {
                sendEvent()
                Util.deleteTemporaryImageFolder(this,baseReport.reportUniqueId)
                binding.uploadStatusImage.setImageResource(R.drawable.ic_phone_success)
                updateProgress(100f)
                if (reportType == 6){
                    val inspection = baseReport as InspectionReport
                    navigateToSuccessPage(resource.data?.reportId ?: 0,inspection)
                    inspectionReportViewModel.removeReport(inspection)
                }else{
                    val report = baseReport as Report
                    navigateToSuccessPage(resource.data?.reportId ?: 0,report)
                    reportViewModel.removeReport(report)
                    EventBus.getDefault().post(RefreshInstructionEvent(true))
                }
                // A cache cleanup failure is only logged, so it does not affect the finished
                // submission.
                try {
                    clearInstructionCache()
                }catch (exception : Exception){
                    Timber.i("has issue ${exception.message}")
                }
            }
            else -> {
                unUploadedPhoto.clear()
                unUploadedPhoto.addAll(getReportPhoto())
                enableUploadReport()
                resource.errorMessage?.show(this)
            }
        }
    }

    /**
     * Drops from the stored accepted-instruction list every entry with this report's instructionId
     * and saves the rest; inspection reports leave the list unchanged.
     */
    private fun clearInstructionCache() {
        if (preferenceProvider.acceptInstruction.isNotEmpty()){
            val list = mutableListOf<DetailInstruction>()
            list.addAll(preferenceProvider.acceptInstruction)
            if (baseReport is Report){
                val report = baseReport as Report
                list.removeAll {
                    report.instructionId == it.instructionId
                }
                preferenceProvider.acceptInstruction = list
            }
        }
    }

    /**
     * Types 0 and 6 open the report success screen with the id; other types open the instruction
     * success screen, which also takes the report. This screen is finished either way.
     */
    private fun navigateToSuccessPage(reportId : Int,baseReport: BaseReport) {
        startActivity(
            if (reportType==0 || reportType==6){
                intentFactory.createIntentSuccessSubmitReportActivity(this,reportId,reportType)
            }else intentFactory.createIntentSuccessSubmitInstructionActivity(this,reportId,baseReport as Report)
        )
        finish()
    }

    /**
     * Asks the server for photos already stored under this report's unique id, so a retried upload
     * skips them. An empty answer makes every report photo pending, otherwise extractUploadedPhoto
     * splits them; posting the pending list then starts the loop.
     */
    private fun getTemporaryImage() {
        reportViewModel.fetchTemporary(baseReport.reportUniqueId,reportType).observe(this){ resource ->
            when(resource.status){
                ResourceState.LOADING ->{
                    binding.uploadStatusImage.setImageResource(R.drawable.ic_phone_image)
                    showProgress()
                }
                ResourceState.SUCCESS->{
                    resource.data?.let{ data->
                        Timber.i("Photo size = ${data.data.size}")
                        if (data.data.isEmpty()){
                            unUploadedPhoto.clear()
                            unUploadedPhoto.addAll(getReportPhoto())
                        }else{
                            extractUploadedPhoto(data.data)
                        }
                        photoLiveData.postValue(unUploadedPhoto)
                        calculateProgress(uploadedPhoto.size)
                    }
                }
                else ->{
                    resource.errorMessage?.show(this)
                    enableUploadReport()
                }
            }
        }
    }

    /**
     * Adds one per-photo share only for a nonzero count, then redraws; a count of 0 just redraws
     * the current value.
     */
    private fun calculateProgress(size: Int) {
        if (size != 0){
            progress += progressValueEachPhoto
        }
        updateProgress(progress)
    }

    /**
     * Returns the screen to a retry state with progress at 0; the retry label set after
     * updateButton replaces the label it chose.
     */
    private fun enableUploadReport() {
        updateButton()
        hideProgress()
        isUploading = false
        binding.uploadButton.setText(R.string.button_cuba_lagi)
        progress = 0f
        updateProgress(0f)
    }

    /**
     * Moves each report photo whose uuid appears in the server list from pending to uploaded;
     * uploadedPhoto is rebuilt from scratch each time.
     */
    private fun extractUploadedPhoto(remotePhotoList : List<RemotePhoto>){
        uploadedPhoto.clear()
        getReportPhoto().forEach {
            if (remotePhotoFilter(remotePhotoList,it.uuid)){
                uploadedPhoto.add(it)
                unUploadedPhoto.remove(it)
            }
        }

    }

    /**
     * True when any remote photo has the given uuid.
     */
    private fun remotePhotoFilter(remotePhotoList: List<RemotePhoto>,photoUuid: String) = CollectionUtils.select(remotePhotoList){ it.uuid == photoUuid }.toList().isNotEmpty()

    /**
     * Type 6 reads photos from InspectionReport, other types from Report.
     */
    private fun getReportPhoto()= if (reportType==6){
        (baseReport as InspectionReport).photos
    }else (baseReport as Report).photos

    /**
     * An empty sectionStart becomes 0.0. company_id is set only when the category requires a
     * company, taking the first selected contractor's id, or 0 if none is selected.
     */
    private fun reportToAddInspectionBody(report: InspectionReport) : AddInspectionBody{
        val addInspectionBody = AddInspectionBody(
                report.reportUuid,
                report.latitude,
                report.longitude,
                report.createdAt,
                report.updatedAt,
                if (report.sectionStart.isEmpty()) 0.0
                else report.sectionStart.toDouble(),
                report.endSection.toDouble(),
                report.route.routeId,
                report.categoryItem.categoryId
        )

        addInspectionBody.company_id = if (report.categoryItem.requiredCompany){
            (report.contractors.find { it.selected }?.companyId) ?: 0
        }else{0}

        // Quantities map one to one; a missing defect is sent as a null defect id.
        val quantity = mutableListOf<InspectionQuantityBody>()
        report.quantityList.forEach{
            quantity.add(
                InspectionQuantityBody(it.measurement,it.unit,it.direction,it.defect?.defectId,it.notes)
            )
        }
        addInspectionBody.quantity.addAll(quantity)

        return addInspectionBody
    }

    /**
     * Sends the ids of all selected contractors as strings. Program fields are filled only when
     * the report's own reportType is 3, with direction 1 sent as RHS and any other value as LHS.
     */
    private fun reportToAddInstructionBody(report: Report): AddInstructionBody {
        val reportRouteBody = AddInstructionBody(
            reportUuid =  report.reportUuid,
            latitude = report.latitude,
            longitude = report.longitude,
            createdAt = report.createdAt,
            updatedAt = report.updatedAt,
            section = report.section.toDouble(),
            routeId = report.route.routeId,
            categoryId = report.category.categoryId,
            notes = report.notes,
        )

        val companyList = mutableListOf<String>()
        report.contractors.forEach{
            if (it.selected){
                companyList.add(it.companyId.toString())
            }
        }
        reportRouteBody.company.addAll(companyList)

        if (report.reportType == 3) {
            reportRouteBody.program_date_start = report.programDateStart
            reportRouteBody.program_date_end = report.programDateEnd
            reportRouteBody.type_id = report.typeId
            reportRouteBody.direction = if (report.direction == 1) "RHS" else "LHS"
            reportRouteBody.total_length = report.totalLength
            reportRouteBody.other_quantity = report.quantityDetail
        }

        return reportRouteBody
    }

    /**
     * Unlike the other bodies, section is passed without conversion and notes come from
     * warningNotes.
     */
    private fun reportToAddWarningBody(report: Report): AddWarningSiteBody {
        val reportRouteBody = AddWarningSiteBody(
            local_id =  report.reportUuid,
            latitude = report.latitude,
            longitude = report.longitude,
            createdAt = report.createdAt,
            updatedAt = report.updatedAt,
            section = report.section,
            route_id = report.route.routeId,
            category_id = report.category.categoryId,
            notes = report.warningNotes,
        )

        val companyList = mutableListOf<String>()
        report.contractors.forEach{
            if (it.selected){
                companyList.add(it.companyId.toString())
            }
        }
        reportRouteBody.company.addAll(companyList)

        // Collects the ids of checked items across every checklist group of the category, as
        // strings.
        val checkList = mutableListOf<String>()
        report.category.checklist.forEach {
            it.checkItem.forEach { checkitem->
                if (checkitem.checked){
                    checkList.add(checkitem.id.toString())
                }
            }
        }
        reportRouteBody.checklist.addAll(checkList)
        return reportRouteBody
    }

    /**
     * Type, direction (1 as RHS, else LHS), total length and quantity detail are always set on
     * this body.
     */
    private fun reportToAddReportBody(report: Report): AddReportBody {
        val reportRouteBody = AddReportBody(
                local_id =  report.reportUuid,
                latitude = report.latitude,
                longitude = report.longitude,
                createdAt = report.createdAt,
                updatedAt = report.updatedAt,
                section = report.section.toDouble(),
                route_id = report.route.routeId,
                category_id = report.category.categoryId,
                pekerja = report.numberOfWorker,
                weather = report.weather,
                notes = report.notes,
                other_tools = report.otherTools,
                no_docket = report.docketNumber,
                docket_kuantiti = report.docketQuantity,
                instruction_id = report.instructionId
        )

        reportRouteBody.type_id = report.typeId
        reportRouteBody.direction = if (report.direction== 1) "RHS" else "LHS"
        reportRouteBody.total_length = report.totalLength
        reportRouteBody.other_quantity = report.quantityDetail

        // Each quantity becomes a wrapper keyed by its uuid; entries that are null or lack a key
        // or value are skipped, so a wrapper may be sent with no data.
        val quantityList = mutableListOf<QuantityWrapperBody>()
        report.quantities.forEach{quantity ->
            val quantityWrapper = QuantityWrapperBody(quantity.uuid)
            val list = mutableListOf<QuantityBody>()
            quantity.data.forEach {
                if (it != null && it.key!= null && it.value!=null){
                    list.add(QuantityBody(
                        key = it.key,
                        value = it.value,
                        type_id = quantity.typeId))
                }
            }
            quantityWrapper.data.addAll(list)
            quantityList.add(quantityWrapper)
        }
        reportRouteBody.quantity.addAll(quantityList)

        // Only tools marked selected are sent, by id.
        val toolsList = mutableListOf<Int>()

        selectedToolsFilter(report.category.tools).forEach{
            toolsList.add(it.toolId)
        }
        reportRouteBody.tools.addAll(toolsList)

        return reportRouteBody
    }

    private fun selectedToolsFilter(tools: List<Tools>) = CollectionUtils.select(tools){
        it.selected
    }.toList()

    /**
     * While uploading, the button is yellow with the cancel label and the status text is white;
     * otherwise both use the primary colour and the upload label.
     */
    private fun updateButton() {
        binding.uploadButton.backgroundTintList =if(isUploading) ContextCompat.getColorStateList(this,R.color.yellow)
        else ContextCompat.getColorStateList(this,R.color.colorPrimary)
        binding.statusTextView.setTextColor(if (isUploading) ContextCompat.getColor(this,R.color.white)
        else ContextCompat.getColor(this,R.color.colorPrimary))
        binding.uploadButton.setText(if(isUploading) R.string.button_batal else R.string.button_memuat_naik)
    }

    /**
     * Shows waveImageView; called when an upload stops.
     */
    private fun hideProgress() {
        binding.waveImageView.visibility = View.VISIBLE
    }

    /**
     * Hides waveImageView while a request is loading.
     */
    private fun showProgress() {
        binding.waveImageView.visibility = View.GONE
    }

    /**
     * The percentage text truncates, e.g. 33.3 shows as 33, while the bar animates to the exact
     * value.
     */
    private fun updateProgress(progress : Float) {
        binding.percentage.text = getString(R.string.text_report_progress_format).format(progress.toInt())
        binding.uploadProgressBar.setProgressValueWithAnimation(progress)
    }

    /**
     * Uploads one photo as a multipart part named photo with type image/jpeg. If the compressed
     * file is gone, it tries the same path with compressed replaced by original, then
     * Util.getDummyImage, so a request is still sent.
     */
    private fun startUploading(photo: Photo) {
        val photoPath = photo.path
        var file = File(photoPath)
        val originalImagePath = photoPath.replace("compressed","original")
        val originalFile = File(originalImagePath)

        if (!file.exists()){
            if (!originalFile.exists()){
                file = Util.getDummyImage(this)
            }else{
                file = originalFile
            }
        }

        val requestFile: RequestBody = file.asRequestBody("image/jpeg".toMediaTypeOrNull())
        val body: MultipartBody.Part = MultipartBody.Part.createFormData("photo", file.name, requestFile)

        // extraType 1 is sent as inlet, 2 as outlet, and anything else as no image type.
        val type = when (photo.extraType) {
            1 -> "inlet"
            2 -> "outlet"
            else -> null
        }

        val uploadPhotoBody = UploadPhotoBody(
                category = photo.type,
                latitude = photo.latitude,
                longitude = photo.longitude,
                createdAt = photo.createdAt,
                uuid = photo.uuid,
                localUuid = baseReport.reportUniqueId,
                imageType = type
        )

        // On success the photo moves to uploaded and the pending list is posted again, which
        // starts the next photo or, once the list is empty, the report submission. On failure
        // every photo becomes pending and the screen offers retry.
        val uploadPhotoUseCaseParam = UploadPhotoUseCase.UploadPhotoParam(body,uploadPhotoBody,reportType)
        reportViewModel.uploadPhoto(uploadPhotoUseCaseParam).observe(this){ resource ->
            when (resource.status) {
                ResourceState.LOADING -> {}
                ResourceState.SUCCESS -> {

                    unUploadedPhoto.remove(photo)
                    uploadedPhoto.add(photo)

                    photoLiveData.postValue(unUploadedPhoto)

                    calculateProgress(uploadedPhoto.size)

                }
                else -> {
                    resource.errorMessage?.show(this)
                    unUploadedPhoto.clear()
                    unUploadedPhoto.addAll(getReportPhoto())
                    enableUploadReport()
                }
            }
        }
    }

    /**
     * Runs on the main thread for LogoutEvent; when needRelogin is set it opens login in a cleared
     * task and closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleUpdateData(event: LogoutEvent) {
        if (event.needRelogin) {
            val intent = intentFactory.intentLogin(this)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            finish()
        }
    }

    /**
     * Releases the click subscriptions and the EventBus registration made in onCreate.
     */
    override fun onDestroy() {
        compositeDisposable.dispose()
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Logs an upload event to Firebase Analytics. Location fields come from whichever report
     * subclass baseReport is, and inspection reports log company_id 1. Category, local id and user
     * id are added only for types 0 and 1.
     */
    private fun sendEvent() {
        val fab = FirebaseAnalytics.getInstance(this)
        val bundle = Bundle()

        val event = when(reportType) {
            1 -> "arahan"
            3 -> "program"
            6 -> "inspection"
            0 -> "laporan"
            else -> "amaran"
        }
        bundle.putString("state",if (baseReport is Report) (baseReport as Report).state.stateName else (baseReport as InspectionReport).state.stateName)
        bundle.putString("district",if (baseReport is Report) (baseReport as Report).district.districtName else (baseReport as InspectionReport).district.districtName)
        bundle.putString("route",if (baseReport is Report) (baseReport as Report).route.routeName else (baseReport as InspectionReport).route.routeName)
        bundle.putInt("company_id",if (baseReport is Report) (baseReport as Report).companyId  else 1)
        bundle.putString("type",event)
        if(reportType == 0 || reportType == 1) {
            bundle.putInt("category",if (baseReport is Report) (baseReport as Report).category.categoryId else (baseReport as InspectionReport).categoryItem.categoryId)
            bundle.putString("local_report_id",baseReport.reportUniqueId)
            bundle.putString("user_id", preferenceProvider.loggedUser?.userId)
        }

        // Event names by type; type 3 and any unlisted type use instructions_upload.
        val params = when(reportType)
        {
            0 -> "report_upload"
            1 -> "instructions_upload"
            5 -> "warning_upload"
            6 -> "inspection_upload"
            else -> "instructions_upload"
        }

        fab.logEvent(params,bundle)
    }

}
