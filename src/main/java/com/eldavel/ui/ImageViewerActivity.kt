/*
 * Shows a swipeable gallery of photos passed in through intent extras, with a title, date and
 * counter that follow the selected page, and buttons to download, share or map the current photo.
 * The photo list comes from a parcelable extra, loses its "static_map" entry and feeds an
 * ImageGalleryAdapter inside a ViewPager2. Download and share both go through
 * PhotoViewModel.downloadImage, and the result returns asynchronously as a DownloadEvent on
 * EventBus. That event either shows a message or, when sharing, hands the files to WhatsApp or
 * Twitter. The page callback and click handlers share currentPhoto, and the share path also needs
 * selectedMenu set before the event arrives.
 */
package com.eldavel.ui

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.gson.Gson
import com.jakewharton.rxbinding3.view.clicks
import com.eldavel.adapter.ImageGalleryAdapter
import com.eldavel.base.BaseBackActivity
import com.eldavel.bottomsheet.ListBottomSheet
import com.eldavel.bottomsheet.LocationViewerBottomSheet
import com.eldavel.databinding.ActivityImageViewerBinding
import com.eldavel.entity.BasePhoto
import com.eldavel.entity.BottomSheetMenu
import com.eldavel.entity.MapIntentParam
import com.eldavel.presentation.PhotoViewModel
import com.eldavel.service.DownloadEvent
import com.eldavel.util.PermissionManager
import com.eldavel.util.Util
import com.rutin.ypm.R
import androidx.work.WorkManager
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Date

/**
 * The activity is its own PermissionCallback, so the results of startDownload's permission request
 * come back to onAllGranted, onAnyDeny or onAnyNotGranted below.
 */
class ImageViewerActivity : BaseBackActivity<ActivityImageViewerBinding>(),
    PermissionManager.PermissionCallback {

    companion object {
        const val EXTRA_IMAGE_URLS = "extra-image-urls"
        const val EXTRA_IMAGE_SAMPLE = "extra-image-samples"
        const val EXTRA_IMAGE_TYPE = "extra-image-type"
        const val EXTRA_REPORT_TYPE = "extra-report-type"
        const val EXTRA_IMAGE_INDEX = "extra-image-index"
    }

    override val bindingInflater: (LayoutInflater) -> ActivityImageViewerBinding
            = { ActivityImageViewerBinding.inflate(it) }

    private val compositeDisposable = CompositeDisposable()

    /**
     * Holds the boolean sample flag from EXTRA_IMAGE_SAMPLE; inside onCreate a local list with the
     * same name shadows it, so the flag is reached there as this.imageSamples.
     */
    private var imageSamples = false

    /**
     * Set only when a share menu item is clicked and read in handleDownloadEvent; reaching that
     * read before any share choice throws UninitializedPropertyAccessException.
     */
    private lateinit var selectedMenu: BottomSheetMenu

    /**
     * Assigned in onCreate only when the list is non-empty and again on every page change; with no
     * photos, the download, share and map handlers would read it uninitialized.
     */
    private lateinit var currentPhoto: BasePhoto

    private var currentPosition: Int = 0

    @Inject
    lateinit var photoViewModel: PhotoViewModel

    @Inject
    lateinit var gson: Gson

    //region getter
    private val type get() = intent.getStringExtra(EXTRA_IMAGE_TYPE)

    /**
     * Defaults to -1 when absent; updateMap shows the map button only for the value 0.
     */
    private val reportType get() = intent.getIntExtra(EXTRA_REPORT_TYPE, -1)

    /**
     * A value of -1 means no index was passed, and onCreate then searches by caption instead.
     */
    private val imageIndex get() = intent.getIntExtra(EXTRA_IMAGE_INDEX, -1)
    //endregion

    private fun startShare() {

        // The codes 1 and 2 are read back in handleDownloadEvent, where code 1 means WhatsApp and
        // any other code means Twitter.
        val menuList = arrayListOf(
            BottomSheetMenu(1, getString(R.string.text_whatsapp)),
            BottomSheetMenu(2, getString(R.string.text_twitter))
        )

        val bottomSheet = ListBottomSheet.newInstance(menuList,getString(R.string.title_share_photo))
        bottomSheet.setBottomSheetListener(object : ListBottomSheet.BottomSheetListener<BottomSheetMenu>{
            override fun onBottomSheetItemClicked(data: BottomSheetMenu) {
                selectedMenu = data
                // The download runs in the background, so sharing continues later in
                // handleDownloadEvent, which uses the selectedMenu stored here.
                photoViewModel.downloadImage(this@ImageViewerActivity, listOf(currentPhoto),
                    true, true, 2)
            }
        })
        bottomSheet.show(supportFragmentManager, "bottom-sheet-share-menu")
    }

    private fun startShare(uriList:List<Uri>, appPackageName:String) {
        // If the target app is missing, no intent is sent; the Twitter package gets its own
        // message and any other package gets the WhatsApp message.
        if (Util.checkAppInstalled(this, appPackageName)) {
            Intent().apply {
                this.action = Intent.ACTION_SEND_MULTIPLE
                this.type = "image/*"
                // The cast needs uriList to be an ArrayList at runtime; any other List
                // implementation would throw ClassCastException here.
                this.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uriList as ArrayList<out Parcelable>)
                this.`package` = appPackageName
                startActivity(this)
            }
        } else {
            var message = getString(R.string.text_no_wa_installed)
            if(appPackageName == "com.twitter.android") message =
                getString(R.string.text_no_twitter_installed)
            Util.showMessage(this, message)
        }
    }

    private fun startDownload() {
        // The permission result is delivered asynchronously to the callback methods at the end of
        // this class.
        permissionManager.request()
    }

    private fun updateMap(){
        // It runs only from onPageSelected, so the button visibility follows the reportType extra
        // each time a page is selected.
        when (reportType) {
            0 -> binding.mapButton.visibility = View.VISIBLE
            else -> binding.mapButton.visibility = View.GONE
        }
    }

    /**
     * Delivered on the main thread, so the binding can be touched directly, and both branches
     * re-enable the button that onAllGranted disabled.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleDownloadEvent(event: DownloadEvent) {
        val message =
            if (event.isDownloaded) {
                binding.downloadButton.isEnabled = true
                if (event.shareMode) {
                    // Only page mode 2, the value startShare passes as the last argument, opens a
                    // share intent.
                    if (event.pageMode == 2) {
                        startShare(
                            event.downloadedFileNames, if
                                    (selectedMenu.code == 1)
                                "com.whatsapp" else "com.twitter.android"
                        )
                    }
                }
                getString(R.string.text_completely_downloaded)
            } else {
                binding.downloadButton.isEnabled = true
                getString(R.string.text_download_failed)
            }

        // In share mode no message is shown, so a failed share download ends silently.
        if (!event.shareMode) Util.showMessage(this, message)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbarImageViewer)

        // Registration happens before any download can start, so no DownloadEvent is missed, and
        // onDestroy removes it.
        EventBus.getDefault().register(this)

        imageSamples = intent.getBooleanExtra(EXTRA_IMAGE_SAMPLE, false)

        // From API 33 (TIRAMISU) the typed overload is used; older versions fall back to the
        // untyped call.
        val photos = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            intent.getParcelableArrayListExtra(EXTRA_IMAGE_URLS, BasePhoto::class.java)
        }else{
            intent.getParcelableArrayListExtra(EXTRA_IMAGE_URLS)
        }
        val imageSamples = mutableListOf<BasePhoto>()
        if(photos != null) imageSamples.addAll(photos)

        // Only the first entry captioned "static_map" is removed; any further ones stay in the
        // gallery.
        val staticMap = imageSamples.find {
            it.imageCaption == "static_map"
        }
        if(staticMap != null) imageSamples.remove(staticMap)


        // The date and counter stay hidden only when the type is "docket" and the sample flag
        // field is true.
        binding.imageDate.visibility = if(type == "docket" && this.imageSamples) View.INVISIBLE else View.VISIBLE
        binding.imageCounter.visibility = if(type == "docket" && this.imageSamples) View.INVISIBLE else View.VISIBLE
        val adapter = ImageGalleryAdapter(this)
        binding.imageViewPager.adapter = adapter
        binding.imageViewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        // Known type keys map to string resources; any other value, including null, is shown as it
        // is.
        binding.imageType.text =
            when (this.type){
                "sebelum" -> getString(R.string.text_title_sebelum)
                "response" -> getString(R.string.text_tindakan)
                "others" -> getString(R.string.text_title_other)
                "warning" -> getString(R.string.text_title_amaran)
                "inspection" ->  getString(R.string.text_inspection)
                "selepas" -> getString(R.string.text_title_selepas)
                "pekerja" -> getString(R.string.menu_title_pekerja)
                "semasa" -> getString(R.string.text_title_semasa)
                "docket" -> getString(R.string.menu_title_docket)
                else -> type
            }

        adapter.submitList(imageSamples)

        // For example, with no index extra, type "selepas" and captions [sebelum, selepas], the
        // gallery starts at position 1; if no caption matches, it starts at 0.
        val startPosition = if(imageIndex == -1) findImagePosition(imageSamples, type) else imageIndex

        binding.imageViewPager.currentItem = startPosition
        currentPosition = startPosition
        if(imageSamples.isNotEmpty()) currentPhoto = imageSamples[currentPosition]

        if(imageSamples.isNotEmpty()){
            val currentImage = imageSamples[startPosition]
            binding.imageDate.text = Util.waterMarkFormattedDate(Date(currentImage.imageCreatedAt))
            binding.imageCounter.text = String.format(getString(R.string.text_image_counter_format),startPosition + 1, imageSamples.size)

        }
        binding.imageViewPager.registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback() {
            // From here on, the title follows the caption of the selected photo instead of the
            // intent's type extra, using the same key-to-resource mapping.
            override fun onPageSelected(position: Int) {
                currentPosition = position
                currentPhoto = imageSamples[currentPosition]
                binding.imageDate.text = Util.waterMarkFormattedDate(Date(imageSamples[position].imageCreatedAt))
                binding.imageCounter.text = String.format(getString(R.string.text_image_counter_format),position + 1, imageSamples.size)

                binding.imageType.text =
                    when (imageSamples[position].imageCaption) {
                        "sebelum" -> getString(R.string.text_title_sebelum)
                        "response" -> getString(R.string.text_tindakan)
                        "others" -> getString(R.string.text_title_other)
                        "warning" -> getString(R.string.text_title_amaran)
                        "inspection" ->  getString(R.string.text_inspection)
                        "selepas" -> getString(R.string.text_title_selepas)
                        "pekerja" -> getString(R.string.menu_title_pekerja)
                        "semasa" -> getString(R.string.text_title_semasa)
                        "docket" -> getString(R.string.menu_title_docket)
                        else -> imageSamples[position].imageCaption
                    }
                updateMap()
            }
        })

        binding.downloadButton.shapeAppearanceModel =
            ShapeAppearanceModel().withCornerSize(resources.getDimension(R.dimen.margin_12dp))

        binding.shareButton.shapeAppearanceModel =
            ShapeAppearanceModel().withCornerSize(resources.getDimension(R.dimen.margin_12dp))

        binding.mapButton.shapeAppearanceModel =
            ShapeAppearanceModel().withCornerSize(resources.getDimension(R.dimen.margin_12dp))

        binding.downloadButton.clicks().subscribe {
            startDownload()
        }.also { compositeDisposable.add(it) }

        binding.shareButton.clicks().subscribe {
            startShare()
        }.also { compositeDisposable.add(it) }

        binding.mapButton.clicks().subscribe {
            // Photos whose latLng() returns null make the map button do nothing.
            with(currentPhoto){
                latLng()?.let {
                    val mapIntentParam = MapIntentParam(it.latitude, it.longitude,
                        0, null, null,
                        "photo")

                    val locationViewer = LocationViewerBottomSheet.newInstance(
                        mapIntentParam
                    )

                    locationViewer.show(supportFragmentManager, "map-viewer")
                }

            }
        }.also { compositeDisposable.add(it) }

        // Once the first reported download item has finished, the finished work is pruned.
        photoViewModel.downloadImageStatus(this).observe(this){
            // Only the first status in the list is checked, and pruning clears finished work from
            // WorkManager's store.
            if(it.isNotEmpty() && it[0].state.isFinished){
                WorkManager.getInstance(this).pruneWork()
            }
        }
    }


    /**
     * Returns the index of the first photo whose caption equals the given one, or 0 when none
     * matches or the list is empty.
     */
    private fun findImagePosition(imageSamples:MutableList<BasePhoto>, caption:String?):Int{
        var startPosition = 0
        for ((index, baseQuestionPhoto) in imageSamples.withIndex()) {
            if(baseQuestionPhoto.imageCaption == caption){
                startPosition = index
                break
            }
        }
        return startPosition
    }

    /**
     * Unregistering and disposing the clicks before super stops events and click subscriptions
     * from reaching a destroyed activity.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        compositeDisposable.dispose()
        super.onDestroy()
    }

    override fun permissionList(): Array<String> {
        val permissions = ArrayList<String>()
        // Storage permission is requested only below API 30 (R); on newer versions the array is
        // empty.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            permissions.add(storagePermission)
        }
        return permissions.toTypedArray()
    }

    override fun permissionCallback(): PermissionManager.PermissionCallback {
        return this
    }

    /**
     * The button stays disabled until handleDownloadEvent re-enables it, which blocks repeated
     * downloads while one is running.
     */
    override fun onAllGranted() {
        binding.downloadButton.isEnabled = false
        photoViewModel.downloadImage(this,
            listOf(currentPhoto),
            silent = false, priority = 2)
    }

    /**
     * A denial and a not-granted result are handled the same way: the button is re-enabled and the
     * user is sent to settings.
     */
    override fun onAnyDeny() {
        binding.downloadButton.isEnabled = true
        val actionSetting = getString(R.string.text_permission_storage)
        openSetting(actionSetting)
    }

    override fun onAnyNotGranted() {
        binding.downloadButton.isEnabled = true
        val actionSetting = getString(R.string.text_permission_storage)
        openSetting(actionSetting)
    }
}
