/*
 * Shows a report's photos in a list where the user can enter a selection mode, tick photos, and
 * then save them to the device or share them. Incoming photo wrappers are read from the intent,
 * sorted, kept for rebinding the list, and flattened into a viewer list. Picking a share or save
 * target in the bottom sheet asks the photo view model to download the selected images. The
 * outcome comes back as a DownloadEvent on the EventBus, which ends the selection and, in share
 * mode, starts a direct or chooser share with an optional caption. The activity must register with
 * EventBus in onCreate and unregister in onDestroy so that events only arrive while it exists.
 */
package com.eldavel.ui

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.view.ActionMode
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.eldavel.base.BaseBackActivity
import com.eldavel.bottomsheet.ListBottomSheet
import com.eldavel.bottomsheet.TextInputBottomSheet
import com.eldavel.databinding.ActionMenuLayoutBinding
import com.eldavel.databinding.ActivityPhotoOptionBinding
import com.eldavel.entity.BasePhoto
import com.eldavel.entity.BottomSheetMenu
import com.eldavel.entity.ReportPhotoWrapper
import com.eldavel.epoxy.controller.PhotoOptionsController
import com.eldavel.epoxy.listener.PhotoOptionListener
import com.eldavel.epoxy.model.PhotoOptionView
import com.eldavel.presentation.PhotoViewModel
import com.eldavel.presentation.ReportViewModel
import com.eldavel.service.DownloadEvent
import com.eldavel.util.PermissionManager
import com.eldavel.util.Util
import com.rutin.ypm.R
import io.reactivex.rxjava3.disposables.CompositeDisposable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import javax.inject.Inject
import com.google.gson.Gson
import org.greenrobot.eventbus.ThreadMode
import com.jakewharton.rxbinding4.view.clicks
import androidx.work.WorkManager

/**
 * Page tag that handleDownloadEvent acts on in share mode; events tagged with any other page, such
 * as PAGE_PHOTO_VIEWER, get no share action here.
 */
const val PAGE_PHOTO_OPTION = 1

const val PAGE_PHOTO_VIEWER = 2

class PhotoOptionActivity : BaseBackActivity<ActivityPhotoOptionBinding>(),
    PhotoOptionListener, ActionMode.Callback, PermissionManager.PermissionCallback {

    @Inject
    lateinit var reportViewModel: ReportViewModel

    @Inject
    lateinit var photoViewModel: PhotoViewModel

    @Inject
    lateinit var gson: Gson

    /**
     * Set only when a share target other than "save" is picked. If it is unset when a share-mode
     * download event arrives, the system chooser is used.
     */
    private lateinit var selectedMenu: BottomSheetMenu

    /**
     * Non-null exactly while selection mode is active; onPhotoClick and onPhotoLongClick branch on
     * it.
     */
    private var actionMode: ActionMode? = null
    private var isPreviewMode: Boolean = false
    private var isAllowDownload: Boolean = false
    private var shareCaption: String? = null
    private val compositeDisposable = CompositeDisposable()

    /**
     * Photos handed to the image viewer, excluding those from "static_map" wrappers.
     */
    private val srcImage = ArrayList<BasePhoto>()
    private val selectedImage = ArrayList<BasePhoto>()
    /**
     * The authoritative selection; selectedImage is rebuilt from it by applyValidation.
     */
    private val selectedPhotoView = ArrayList<PhotoOptionView>()
    /**
     * Re-read from the intent on every access, defaulting to -1 when the extra is absent.
     */
    private val reportType: Int
        get() = intent.getIntExtra(EXTRA_REPORT_TYPE, -1)

    /**
     * Every wrapper, including static maps, kept so the controller can be rebound when selection
     * mode starts or ends.
     */
    private val wrapperData = ArrayList<ReportPhotoWrapper>()
    private val optionsController = PhotoOptionsController(this, this)
    override val bindingInflater: (LayoutInflater) -> ActivityPhotoOptionBinding
        get() = { ActivityPhotoOptionBinding.inflate(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)
        EventBus.getDefault().register(this)

        // API 33 and above use the typed overload; older versions fall back to the untyped one.
        val photoWrapper = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                intent.getParcelableArrayListExtra(
                    "extra-remote-image", ReportPhotoWrapper::class.java
                )
            }
            else -> {
                intent.getParcelableArrayListExtra("extra-remote-image")
            }
        }
        // Sorting happens in place before extractPhoto, so wrapperData and srcImage both follow
        // the `order` field.
        photoWrapper?.let {
            if (it.size > 1) {
                it.sortBy { item -> item.order }
            }
        }
        extractPhoto(photoWrapper)

        shareCaption = intent.getStringExtra(EXTRA_SHARE_TEXT)
        isPreviewMode = intent.getBooleanExtra(EXTRA_PREVIEW_MODE, false)
        isAllowDownload = intent.getBooleanExtra(EXTRA_ALLOW_SHARE_AND_DOWNLOAD, false)

        with(binding.reportImageRecyclerView) {
            setController(optionsController)

            layoutManager = LinearLayoutManager(this@PhotoOptionActivity)
            // With change animations off, rebinding a row, for example to toggle its tick icon,
            // does not cross-fade.
            if (itemAnimator is SimpleItemAnimator) {
                (itemAnimator as SimpleItemAnimator).setSupportsChangeAnimations(false)
            }
        }
        optionsController.setData(photoWrapper, false)
        // Once the first reported download work has finished, finished work records are pruned so
        // that stale results are dropped from WorkManager.
        photoViewModel.downloadImageStatus(this).observe(this) { infos ->
            if (infos.isNotEmpty()) {
                if (infos[0].state.isFinished) {
                    WorkManager.getInstance(this).pruneWork()
                }
            }
        }

        // The FAB is only shown while at least one photo is selected (see applyValidation), and it
        // opens the share-target sheet.
        compositeDisposable.add(
            binding.shareFab.clicks().subscribe { startShare() })
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.menu_donwload, menu)
        val selectButton = menu.findItem(R.id.actionSelect)
        selectButton?.let {
            it.actionView?.let { view ->
                ActionMenuLayoutBinding.bind(view).let { binding ->
                    binding.actionButton.apply {
                        text = getString(R.string.text_select)
                        rippleColor = ContextCompat.getColorStateList(
                            this@PhotoOptionActivity,
                            R.color.gray_light
                        )
                        setOnClickListener {
                            openMenu()
                        }
                    }
                }
            }
        }
        // Selection is offered only when the activity is not in preview mode and sharing or
        // downloading is allowed; onPhotoLongClick applies the same rule.
        selectButton?.isVisible = !isPreviewMode && isAllowDownload
        return true
    }

    /**
     * Starts action mode only once, so repeated taps do not stack modes, then rebinds the list
     * with the flag set to true; onDestroyActionMode rebinds it with false.
     */
    private fun openMenu() {
        if (actionMode == null) {
            actionMode = startSupportActionMode(this)
            updateActionModeTitle()
        }
        optionsController.setData(wrapperData, true)
    }

    /**
     * Toggles the view's membership in the selection and returns true if it was already selected,
     * meaning it has just been removed.
     */
    private fun compareView(view: PhotoOptionView): Boolean {
        val founds = selectedPhotoView.filter {
            it == view
        }
        if (founds.isEmpty()) {
            selectedPhotoView.add(view)
        } else {
            selectedPhotoView.remove(view)
        }
        return founds.isNotEmpty()
    }

    private fun enableMenu(enable: Boolean) {
        binding.shareFab.apply {
            if (enable) {
                show()
            } else {
                hide()
            }
        }
    }

    /**
     * Null input adds nothing. Photos from "static_map" wrappers reach the list through
     * wrapperData but never reach the viewer list.
     */
    private fun extractPhoto(photos: List<ReportPhotoWrapper>?) {
        photos?.let {
            wrapperData.addAll(it)
            it.forEach { wrapper ->
                if (wrapper.photoType != "static_map") {
                    srcImage.addAll(wrapper.photos)
                }
            }
        }
    }

    override fun onPhotoClick(view: PhotoOptionView, remotePhoto: BasePhoto) {
        if (actionMode == null) {
            // For a photo from a static map wrapper, indexOf finds nothing and yields -1.
            val index = srcImage.indexOf(remotePhoto)
            startActivity(
                intentFactory.createIntentImageViewerActivity(
                    this,
                    remotePhoto.imageCaption,
                    srcImage,
                    false, index,
                    reportType
                )
            )
        } else {
            updateViewItem(view)
        }
    }

    override fun onPhotoLongClick(view: PhotoOptionView, remotePhoto: BasePhoto) {
        // A long press only enters selection mode; it does not select the pressed photo.
        if (actionMode == null && !isPreviewMode && isAllowDownload) {
            openMenu()
        }
    }

    override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean = true

    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean = false

    override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean = false

    /**
     * Called both when the user closes the bar and when handleDownloadEvent finishes the mode; it
     * resets state and restores the normal list.
     */
    override fun onDestroyActionMode(mode: ActionMode?) {
        this.actionMode = null
        optionsController.setData(wrapperData, false)
        clearSelection()
        enableMenu(false)
    }

    /**
     * Unticks every selected view before clearing the list, so no row keeps a stale icon.
     */
    private fun clearSelection() {
        selectedImage.clear()
        selectedPhotoView.forEach {
            it.toggleIcon(false)
        }
        selectedPhotoView.clear()
        applyValidation()
        enableMenu(false)
    }

    /**
     * For example, tapping an unselected photo makes compareView return false, so selected becomes
     * true and the count goes from 0 to 1; tapping it again reverses this.
     */
    private fun updateViewItem(view: PhotoOptionView) {
        val selected = !(compareView(view))
        view.toggleIcon(selected)
        applyValidation()
    }

    /**
     * Views with a null photo stay selected but add nothing to the count. The FAB is shown only
     * when at least one image is selected.
     */
    private fun applyValidation() {
        selectedImage.clear()
        selectedPhotoView.forEach {
            it.photo?.let { photo ->
                selectedImage.add(photo)
            }
        }
        updateActionModeTitle(selectedImage.size)
        enableMenu(selectedImage.isNotEmpty())
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        compositeDisposable.dispose()
        super.onDestroy()
    }

    /**
     * Runs on the main thread because it touches views, action mode and fragments.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleDownloadEvent(event: DownloadEvent) {
        val message = if (event.isDownloaded) {
            clearSelection()
            // Finishing the mode calls onDestroyActionMode, which clears the selection again and
            // rebinds the list.
            actionMode?.finish()

            if (event.shareMode) {
                when (event.pageMode) {
                    PAGE_PHOTO_OPTION -> {
                        // menu codes: 2 = WhatsApp, 3 = Twitter, anything else = system chooser
                        val packageName = when (if (::selectedMenu.isInitialized) selectedMenu.code else null) {
                            2 -> WHATSAPP_PACKAGE
                            3 -> TWITTER_PACKAGE
                            else -> ""
                        }
                        if (event.downloadedFileNames.isNotEmpty()) {
                            // An empty package, from menu code 4 or an unset selectedMenu, asks
                            // for a caption and then uses the system chooser.
                            if (packageName.isEmpty()) {
                                showCaptionInput(shareCaption) {
                                    shareCaption = it
                                    startShare(event.downloadedFileNames)
                                }
                            } else {
                                if (packageName == TWITTER_PACKAGE) {
                                    showCaptionInput(shareCaption) {
                                        shareCaption = it
                                        startShare(event.downloadedFileNames, packageName)
                                    }
                                } else {
                                    // The WhatsApp target skips the caption prompt and reuses the
                                    // last caption entered.
                                    startShare(event.downloadedFileNames, packageName)
                                }
                            }
                        }
                    }
                }
            }
            getString(R.string.text_completely_downloaded)
        } else {
            getString(R.string.text_download_failed)
        }

        // A toast is shown only for plain downloads; in share mode, success leads to the share
        // flow and failure is silent.
        if (!event.shareMode) {
            Util.showMessage(this, message)
        }
    }

    /**
     * If the target app is not installed, nothing is sent. The message mentions Twitter only for
     * TWITTER_PACKAGE and WhatsApp for any other package.
     */
    private fun startShare(photoFiles: List<Uri>, packageName: String) {
        if (Util.checkAppInstalled(this, packageName)) {
            Intent(Intent.ACTION_SEND_MULTIPLE).apply {
                type = "image/*"
                putExtra(Intent.EXTRA_TEXT, shareCaption)
                putParcelableArrayListExtra(Intent.EXTRA_STREAM, photoFiles as ArrayList<Uri>)
                // Setting the package sends the intent straight to that app instead of showing a
                // chooser.
                `package` = packageName
            }.also {
                startActivity(
                    it
                )
            }
        } else {
            val msg = if (packageName == TWITTER_PACKAGE)
                getString(R.string.text_no_twitter_installed)
            else
                getString(R.string.text_no_wa_installed)
            Util.showMessage(this, msg)
        }
    }

    /**
     * Sends the same multi-image intent as the overload above, but lets the user pick the
     * receiving app.
     */
    private fun startShare(photoFiles: List<Uri>) {
        Intent(Intent.ACTION_SEND_MULTIPLE).apply {
            type = "image/*"
            putExtra(Intent.EXTRA_TEXT, shareCaption)
            putParcelableArrayListExtra(Intent.EXTRA_STREAM, photoFiles as ArrayList<Uri>)
        }.also {
            startActivity(
                Intent.createChooser(
                    it,
                    getString(R.string.title_share)
                )
            )
        }
    }

    /**
     * The sheet is prefilled with the last caption. Sending stores the caption through the
     * callback, so the next prompt starts with it.
     */
    private fun showCaptionInput(textFill: String? = null, onButtonClicked: (String) -> Unit) {
        TextInputBottomSheet.newInstance(
            this@PhotoOptionActivity,
            R.string.text_caption,
            R.string.text_caption,
            R.string.button_teruskan,
            currentValue = textFill
        ).apply {
            setActionListener(object : TextInputBottomSheet.TextInputBottomSheetListener {

                override fun onSendButtonClicked(filledText: String) {
                    // The caption is also copied to the clipboard, so it is available even if the
                    // target app ignores EXTRA_TEXT.
                    Util.copyToClipboard(this@PhotoOptionActivity, filledText)
                    onButtonClicked.invoke(filledText)
                }
            })
        }.show(supportFragmentManager, "caption-input")
    }

    /**
     * The codes set here (1 save, 2 WhatsApp, 3 Twitter, 4 other) are the ones that
     * handleDownloadEvent maps to packages.
     */
    private fun startShare() {
        val photoMenus = arrayListOf<BottomSheetMenu>().apply {
            add(
                BottomSheetMenu(
                    1,
                    getString(R.string.text_save_to_phone)
                )
            )
            add(
                BottomSheetMenu(
                    2,
                    getString(R.string.text_whatsapp)
                )
            )
            add(
                BottomSheetMenu(
                    3,
                    getString(R.string.text_twitter)
                )
            )
            add(
                BottomSheetMenu(
                    4,
                    getString(R.string.text_lain_lain)
                )
            )
        }

        val subtitle = getString(R.string.title_share_photo)
        ListBottomSheet.newInstance(photoMenus, subtitle).apply {
            setBottomSheetListener(object : ListBottomSheet.BottomSheetListener<BottomSheetMenu> {
                override fun onBottomSheetItemClicked(data: BottomSheetMenu) {
                    // Saving goes through the storage-permission flow first, and the download
                    // starts in onAllGranted.
                    if (data.code == 1) {
                        startDownload()
                    } else {
                        // The chosen menu is stored before the download so that
                        // handleDownloadEvent can pick the target package when the event arrives.
                        selectedMenu = data
                        photoViewModel.downloadImage(
                            this@PhotoOptionActivity,
                            selectedImage,
                            true,
                            true,
                            PAGE_PHOTO_OPTION
                        )
                    }
                }
            })
        }.show(supportFragmentManager, "bottom-sheet-share-menu")
    }

    private fun startDownload() {
        permissionManager.request()
    }

    /**
     * The default of 0 is used when entering selection mode. This is a no-op while action mode is
     * inactive.
     */
    private fun updateActionModeTitle(count: Int = 0) {
        actionMode?.setTitle(
            String.format(
                getString(R.string.text_gambar_dipilih_format),
                count
            )
        )
        actionMode?.invalidate()
    }

    /**
     * The FAB is hidden while the download runs. The two false flags are the counterpart of the
     * true, true used for share targets.
     */
    override fun onAllGranted() {
        enableMenu(false)
        photoViewModel.downloadImage(
            this, selectedImage, false, false, PAGE_PHOTO_OPTION
        )
    }

    /**
     * A denial and a not-granted result both lead to the settings screen with the same storage
     * explanation.
     */
    override fun onAnyDeny() {
        openSetting(getString(R.string.text_permission_storage))
    }

    override fun onAnyNotGranted() {
        openSetting(getString(R.string.text_permission_storage))
    }

    override fun permissionCallback(): PermissionManager.PermissionCallback = this

    override fun permissionList(): Array<String> = appStoragePermission()

    /**
     * The package names are matched by handleDownloadEvent and startShare, and the extra keys are
     * read in onCreate and the reportType getter.
     */
    companion object {
        const val WHATSAPP_PACKAGE = "com.whatsapp"
        const val WHATSAPP_W4B_PACKAGE = "com.whatsapp.w4b"
        const val TWITTER_PACKAGE = "com.twitter.android"
        const val EXTRA_SHARE_TEXT = "extra-share-text"
        const val EXTRA_PREVIEW_MODE = "extra-preview-mode"
        const val EXTRA_ALLOW_SHARE_AND_DOWNLOAD = "extra-allow-share-download"
        const val EXTRA_REPORT_TYPE = "extra-report-type"
    }
}
