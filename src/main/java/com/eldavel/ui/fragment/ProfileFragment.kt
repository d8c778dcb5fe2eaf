/*
 * Renders the signed-in user's profile screen with Compose inside a view-binding layout, and turns
 * taps into profile edits, navigation, language changes and logout. ProfileUiContent draws from
 * userViewModel.profileUiState and copies its user into userData, which click handlers read later.
 * Most edits follow one path: a bottom sheet collects a value, editProfileData or editPersonalData
 * sends it, showLoading mirrors the request state, and a successful result calls getProfile, which
 * hands the fresh user to userViewModel.updateUserData. Branch and position lists are fetched when
 * first needed and kept in the fragment, and draft flags from the report view models block logout.
 */
package com.eldavel.ui.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Business
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Help
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material.icons.outlined.AccountCircle
import androidx.compose.material.icons.outlined.AlternateEmail
import androidx.compose.material.icons.outlined.CreditCard
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.icons.outlined.LocationCity
import androidx.compose.material.icons.outlined.Logout
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.material.icons.outlined.Translate
import androidx.compose.material.icons.outlined.Work
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.firebase.analytics.FirebaseAnalytics
import com.eldavel.base.BaseFragment
import com.eldavel.bottomsheet.ListBottomSheet
import com.eldavel.bottomsheet.ProfileInputBottomSheet
import com.eldavel.bottomsheet.ProfileNameInputBottomSheet
import com.eldavel.databinding.FragmentProfileBinding
import com.eldavel.db.PreferenceProvider
import com.eldavel.di.Injectable
import com.eldavel.entity.BottomSheetMenu
import com.eldavel.entity.Branch
import com.eldavel.entity.ButtonAttribute
import com.eldavel.entity.CidbInfo
import com.eldavel.entity.CompanyPosition
import com.eldavel.entity.CompanySetup
import com.eldavel.entity.Language
import com.eldavel.entity.User
import com.eldavel.presentation.CompanyViewModel
import com.eldavel.presentation.InspectionReportViewModel
import com.eldavel.presentation.NotificationViewModel
import com.eldavel.presentation.ReportViewModel
import com.eldavel.presentation.ResourceState
import com.eldavel.presentation.UserViewModel
import com.eldavel.rest.body.EditPersonalBody
import com.eldavel.rest.body.EditProfileBody
import com.eldavel.rest.body.SendTokenBody
import com.eldavel.ui.AddBankAccountActivity
import com.eldavel.ui.FailedEditPersonelActivity
import com.eldavel.ui.compose.FormFieldItem
import com.eldavel.ui.compose.ProgressIndicator
import com.eldavel.ui.compose.ReportTaskItem
import com.eldavel.util.DialogUtil
import com.eldavel.util.IntentFactory
import com.eldavel.util.LocaleManager
import com.eldavel.util.PermissionManager
import com.eldavel.util.Util
import com.rutin.ypm.BuildConfig
import com.rutin.ypm.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Date
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

/**
 * permissionList and permissionCallback below override BaseFragment hooks that answer the camera
 * request made by the QR button in the header.
 */
class ProfileFragment : BaseFragment<FragmentProfileBinding>(), Injectable {

  private val compositeDisposable = CompositeDisposable()
  @Inject
  lateinit var preferenceProvider: PreferenceProvider
  @Inject
  lateinit var intentFactory: IntentFactory
  @Inject
  lateinit var userViewModel: UserViewModel
  @Inject
  lateinit var companyViewModel: CompanyViewModel
  @Inject
  lateinit var notificationViewModel: NotificationViewModel
  @Inject
  lateinit var reportViewModel: ReportViewModel
  @Inject
  lateinit var inspectionReportViewModel: InspectionReportViewModel
  /**
   * Filled by fetchUserRole in one response together with branches. Both lists live as long as the
   * fragment, not the view, so the branch and position rows only fetch while their own list is
   * empty.
   */
  private val companyPositions = mutableListOf<CompanyPosition>()
  private val branches = mutableListOf<Branch>()
  /**
   * Null until profileUiState holds a user; handlers that read it fall back, e.g. the first
   * company menu entry uses first and last name when companyName is null.
   */
  private var userData: User? = null
  /**
   * Both flags start false and become true only when the observers in onViewCreated see a
   * non-empty list; while either is true the logout row shows an info sheet instead of logging
   * out.
   */
  private var hasDraftReport = false
  private var hasDraftInspection = false

  /**
   * Inflates the layout whose contentContainer hosts the Compose tree set in onViewCreated.
   */
  override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentProfileBinding =
    FragmentProfileBinding::inflate

  /**
   * Used for the "MyKad" and "Passport" input types, where the reply carries a valid flag for the
   * id number rather than plain success.
   */
  private fun editPersonalData(
    type: String,
    idNumber: String
  ) {
    val data = EditPersonalBody(type, idNumber)
    // Observed with viewLifecycleOwner, so this must run while the view exists; LOADING, SUCCESS
    // and every other status each set the shared loading flag through showLoading.
    userViewModel.editPersonal(data).observe(viewLifecycleOwner) {
      when (it.status) {
        ResourceState.LOADING -> {
          showLoading(true)
        }
        ResourceState.SUCCESS -> {
          showLoading(false)
          // A SUCCESS with null data only clears the loading flag. When valid is false the failure
          // screen opens and the profile is not reloaded.
          it.data?.run {
            if (!valid) {
              val intent = Intent(requireContext(), FailedEditPersonelActivity::class.java)
              startActivity(intent)
            } else {
              // sent request get profile
              getProfile()
            }
          }
        }
        else -> {
          showLoading(false)
          it.errorMessage?.show(requireActivity())
        }
      }
    }
  }

  /**
   * Sends name, branch, position, phone or other profile changes and reloads the whole profile on
   * success instead of patching userData locally, so the screen shows what the server stored.
   */
  private fun editProfileData(body: EditProfileBody) {
    userViewModel.editProfile(body).observe(viewLifecycleOwner) {
      when (it.status) {
        ResourceState.LOADING -> {
          showLoading(true)
        }
        ResourceState.SUCCESS -> {
          showLoading(false)
          getProfile()
        }
        else -> {
          // Any status other than LOADING or SUCCESS is handled as an error; a null errorMessage
          // shows nothing.
          showLoading(false)
          it.errorMessage?.show(requireActivity())
        }
      }
    }
  }

  /**
   * One request returns both the office branch list and the position list; mode only picks which
   * sheet opens afterwards. Example: tapping the branch row first calls this with
   * FETCH_BRANCH_MODE (1), fills both lists and opens the branch sheet, so a later tap on the
   * position row finds companyPositions non-empty and opens its sheet with no request.
   */
  private fun fetchUserRole(mode: Int) {
    companyViewModel.fetchUserRole().observe(viewLifecycleOwner) {
      when (it.status) {
        ResourceState.LOADING -> {
          showLoading(true)
        }
        ResourceState.SUCCESS -> {
          showLoading(false)
          it.data?.run {
            // Appended, not replaced; the rows only call this while the list they need is empty.
            branches.addAll(officeBranchList)
            companyPositions.addAll(userPositionList)
            // Any mode other than FETCH_BRANCH_MODE, including FETCH_POSITION_MODE (2), opens the
            // position sheet.
            when (mode) {
              FETCH_BRANCH_MODE -> {
                openBranchSelection()
              }
              else -> {
                openPositionSelection()
              }
            }
          }
        }
        else -> {
          it.errorMessage?.show(requireActivity())
          showLoading(false)
        }
      }
    }
  }

  /**
   * Reloads the profile by sending the stored access token through sendEmailToken; with no stored
   * user the token is null. On success the user from the response, which may be null, is handed to
   * userViewModel.updateUserData.
   */
  private fun getProfile() {
    val body = SendTokenBody(preferenceProvider.loggedUser?.accessToken)
    userViewModel.sendEmailToken(body).observe(viewLifecycleOwner) {
      when (it.status) {
        ResourceState.LOADING -> showLoading(true)
        ResourceState.SUCCESS -> {
          showLoading(false)
          userViewModel.updateUserData(it.data?.user)
        }
        else -> {
          showLoading(false)
          it.errorMessage?.show(requireActivity())
        }
      }
    }
  }

  /**
   * Lists the cached branches; choosing one sends type "branch" with the branch id, and the stored
   * result reaches the screen through getProfile.
   */
  private fun openBranchSelection() {
    val bottomSheet = ListBottomSheet.newInstance(
      states = branches,
      title = getString(R.string.text_pilih_cawangan),
    )
    bottomSheet.setBottomSheetListener(object : ListBottomSheet.BottomSheetListener<Branch> {
      override fun onBottomSheetItemClicked(data: Branch) {
        // update data
        val body = EditProfileBody(
          type = "branch",
          idReference = data.branchId,
        )
        editProfileData(body)
      }
    })
    bottomSheet.show(childFragmentManager, "bottom-sheet-branch")
  }

  /**
   * Same flow as openBranchSelection, with type "position" and the position id.
   */
  private fun openPositionSelection() {
    val bottomSheet = ListBottomSheet.newInstance(
      states = companyPositions,
      title = getString(R.string.text_pilih_jawatan),
    )
    bottomSheet.setBottomSheetListener(object : ListBottomSheet.BottomSheetListener<CompanyPosition> {
      override fun onBottomSheetItemClicked(data: CompanyPosition) {
        // update data
        val body = EditProfileBody(
          type = "position",
          positionId = data.positionId,
        )
        editProfileData(body)
      }
    })
    bottomSheet.show(childFragmentManager, "bottom-sheet-position")
  }

  /**
   * The url comes from appConfig.supportPhone and is opened with ACTION_VIEW. The one-argument
   * Util.checkAppInstalled check is tried first and the "com.whatsapp.w4b" package second; if
   * neither passes, only a message is shown. Exceptions thrown here are caught by the help row's
   * click handler.
   */
  private fun openWhatsApp(url: String?) {
    Timber.i("whatsapp url $url")
    if (Util.checkAppInstalled(requireContext())) {
      // open whatsapp
      val i = Intent(Intent.ACTION_VIEW)
      i.data = Uri.parse(url)
      startActivity(i)
    } else {
      if (Util.checkAppInstalled(requireContext(), "com.whatsapp.w4b")) {
        // open whatsapp business
        val i = Intent(Intent.ACTION_VIEW)
        i.data = Uri.parse(url)
        startActivity(i)
      } else {
        Util.showMessage(requireActivity(), getString(R.string.text_no_whatsapp_found))
      }
    }
  }

  /**
   * Logs a "logout" analytics event whose user_id is the stored user's id, or null when no user is
   * stored.
   */
  private fun sendEvent() {
    // save log to firebase
    FirebaseAnalytics.getInstance(requireContext()).logEvent("logout", Bundle().apply {
      val user = preferenceProvider.loggedUser
      putString("user_id", user?.userId)
    })
  }

  /**
   * Clearing happens only after the user confirms; the progress message is shown before
   * userViewModel.clearCache is called.
   */
  private fun showClearCacheConfirmationDialog() {
    DialogUtil.showConfirmationDialog(
      requireContext(),
      message = getString(R.string.text_clear_cache_message),
      yesText = R.string.button_yes,
      noText = R.string.button_no
    ) {
      Util.showMessage(requireActivity(), getString(R.string.text_clearing_cache))
      userViewModel.clearCache(requireContext())
    }

  }

  /**
   * Offers two entries told apart by MENU_COMPANY_VIEW and MENU_COMPANY_LIST: the first opens the
   * user's own company, the second the company list. The first entry is titled with companyName,
   * or with "firstName lastName" when companyName is null.
   */
  fun showCompanyOption() {
    val menus = ArrayList<BottomSheetMenu>().apply {
      add(
        BottomSheetMenu(
          code = MENU_COMPANY_VIEW,
          name = userData?.companyName
            ?: "${userData?.firstName} ${userData?.lastName}"
        )
      )
      add(
        BottomSheetMenu(
          code = MENU_COMPANY_LIST,
          name = getString(R.string.text_other_company)
        )
      )
    }
    val bottomSheet = ListBottomSheet.newInstance(
      states = menus,
      title = getString(R.string.button_pengurusan_syarikat)
    )
    bottomSheet.setBottomSheetListener(object : ListBottomSheet.BottomSheetListener<BottomSheetMenu> {
      override fun onBottomSheetItemClicked(data: BottomSheetMenu) {
        // userData is read at click time, so it is the latest value copied by ProfileUiContent;
        // companyId may be null if no user has loaded.
        val intent = if (data.code == MENU_COMPANY_VIEW) {
          intentFactory.createIntentCompanyViewActivity(requireContext(), userData?.companyId)
        } else {
          intentFactory.createIntentCompanyListActivity(requireContext())
        }
        startActivity(intent)
      }
    }
    )
    bottomSheet.show(childFragmentManager, "bottom-sheet-branch")
  }

  /**
   * Prefills the current names; the sheet's button sends both names together as type "name".
   */
  private fun showEditNameDialog() {
    val bottomSheet = ProfileNameInputBottomSheet.newInstance(userData?.firstName, userData?.lastName)
      .apply {
        setButtonAction { firstName: String, lastName: String ->
          val body = EditProfileBody(
            type = "name",
            firstName = firstName,
            lastName = lastName
          )
          editProfileData(body)
        }
      }
    bottomSheet.show(childFragmentManager, "edit-username")
  }

  /**
   * Shown instead of the logout confirmation while a draft report or inspection exists; it has
   * only the acknowledge button and changes no state.
   */
  private fun showInfoDialog() {
    DialogUtil.showConfirmationBottomSheet(
      childFragmentManager,
      title = getString(R.string.text_logout_info_title),
      message = getString(R.string.text_logout_info_message),
      hideNoButton = true,
      yesButton = ButtonAttribute(
        text = R.string.button_got_it,
        textColor = R.color.white,
        buttonColor = R.color.black,
      )
    )
  }

  /**
   * Opens a single-field input sheet for type, prefilled with value. The type the sheet reports
   * back decides the request: "MyKad" and "Passport" go to editPersonalData, and every other type
   * goes through editProfileData with the value in the phone field and all spaces removed, e.g.
   * "012 345 678" becomes "012345678".
   */
  private fun showInputDialog(type: String, value: String? = "") {
    val bottomSheet = ProfileInputBottomSheet.newInstance(type, value)
      .apply {
        setInputListener(object : ProfileInputBottomSheet.InputListener {
          override fun onInputChanged(type: String, value: String?) {
            Timber.d("type: $type, value : $value")
            if (type == "MyKad" || type == "Passport") {
              editPersonalData(type, value!!)
            } else {
              val body = EditProfileBody(
                type = type,
                phone = value?.replace(" ", "")
              )
              editProfileData(body)
            }
          }
        })
      }
    bottomSheet.show(childFragmentManager, "profile-input")
  }

  private fun showLanguageSelection() {
    // Ids 1 to 4 identify the entries; the codes are the same ones the language row maps back to
    // labels.
    val langList = arrayListOf(
      Language(
        1,
        getString(R.string.language_malay),
        "ms"
      ),
      Language(
        2,
        getString(R.string.language_english),
        "en"
      ),
      Language(
        3,
        getString(R.string.language_bangladesh),
        "bd"
      ),
      Language(
        4,
        getString(R.string.language_tamil),
        "ta"
      )
    )
    val bottomSheet = ListBottomSheet.newInstance(
      states = langList,
      title = getString(R.string.text_pilih_bahasa),
    )
    bottomSheet.setBottomSheetListener(object : ListBottomSheet.BottomSheetListener<Language> {
      override fun onBottomSheetItemClicked(data: Language) {
        // Picking the language already stored does nothing. Otherwise the code is saved to
        // preferences and LocaleManager, and the splash screen starts with CLEAR_TASK and NEW_TASK
        // so the whole task restarts under the new language before this activity finishes.
        if (preferenceProvider.appLanguage != data.languageCode) {
          preferenceProvider.appLanguage = data.languageCode
          LocaleManager.language = data.languageCode
          val i = intentFactory.createIntentSplashActivity(requireContext()).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
          }
          startActivity(i)
          requireActivity().finish()
        }
      }
    })
    // Shown on the activity's fragment manager, while the other sheets here use
    // childFragmentManager.
    bottomSheet.show(requireActivity().supportFragmentManager, "bottom-sheet-language")
  }

  /**
   * Loading is not held in the fragment; it is pushed to userViewModel, and the header spinner
   * reads uiState.loading.
   */
  private fun showLoading(show: Boolean = false) {
    userViewModel.updateLoading(show)
  }

  @SuppressLint("CheckResult")
  private fun showLogoutConfirmationDialog() {
    DialogUtil.showConfirmationBottomSheet(
      childFragmentManager,
      title = getString(R.string.text_logout_title),
      message = getString(R.string.text_logout_message),
      yesButton = ButtonAttribute(
        text = R.string.button_teruskan,
        textColor = R.color.white,
        buttonColor = R.color.validation_color,
      ),
      noButton = ButtonAttribute(
        text = R.string.button_no,
        textColor = R.color.black,
        buttonColor = R.color.white,
      )
    ) {
      // These steps run as soon as the user confirms, before and regardless of the logout result:
      // analytics event, push topic unsubscribe, removal of all notifications and of the location
      // JSON file.
      sendEvent()
      // The unsubscribe runs on the io scheduler with empty success and error handlers, so its
      // result and any failure are ignored; the returned Disposable is not kept, which is what the
      // CheckResult suppression covers.
      userViewModel.subscribePushyTopics(
        requireContext(),
        isSubscribe = false,
        topic = preferenceProvider.pushyTopics
      ).observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe({ }, { })
      notificationViewModel.removeAllNotification()
      Util.removeLocationJsonFile(requireContext())
      // On success getProfile runs with whatever token preferences hold at that point.
      userViewModel.logout().observe(viewLifecycleOwner) {
        when (it.status) {
          ResourceState.LOADING -> {
            showLoading(true)
          }
          ResourceState.SUCCESS -> {
            showLoading(false)
            getProfile()
          }
          else -> {
            showLoading(false)
            it.errorMessage?.show(requireActivity())
          }
        }
      }
    }
  }

  /**
   * Codes 1 to 3 map to clear cache, the system app-details screen and notification settings; code
   * 4, and any other code, opens account removal.
   */
  private fun showOtherSetting() {
    val menus = listOf(
      BottomSheetMenu(1, getString(R.string.title_setting_clear_cache), menuIcon = R.drawable.ic_app_clear_cache),
      BottomSheetMenu(2, getString(R.string.title_setting_app_setting), menuIcon = R.drawable.ic_app_settings_alt),
      BottomSheetMenu(3, getString(R.string.title_setting_notification), menuIcon = R.drawable.ic_app_notification),
      BottomSheetMenu(4, getString(R.string.title_setting_remove_account), menuIcon = R.drawable.ic_app_no_accounts),
    )
    val bottomSheet = ListBottomSheet.newInstance(
      states = menus,
      title = getString(R.string.title_setting),
    )
    bottomSheet.setBottomSheetListener(object : ListBottomSheet.BottomSheetListener<BottomSheetMenu> {
      override fun onBottomSheetItemClicked(data: BottomSheetMenu) {
        when (data.code) {
          1 -> {
            showClearCacheConfirmationDialog()
          }
          2 -> {
            // Builds a "package:" uri from the app's own package name so the system settings page
            // for this app opens.
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
              this.data = Uri.fromParts("package", bottomSheet.requireContext().packageName, null)
            }
            // Activities in this handler are started from the bottom sheet fragment with its
            // context, not from the profile fragment.
            bottomSheet.startActivity(intent)
          }
          3 -> {
            bottomSheet.startActivity(intentFactory.createIntentNotificationSettingsActivity(bottomSheet.requireContext()))
          }
          else -> {
            bottomSheet.startActivity(intentFactory.createIntentRemoveAccountActivity(bottomSheet.requireContext()))
          }
        }
      }
    })
    bottomSheet.show(childFragmentManager, "sheet menu")
  }

  /**
   * Registration here pairs with unregister in onDestroy, so ProfileEvent posts reach this
   * fragment for its whole lifetime, including while its view is destroyed.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    EventBus.getDefault().register(this)
  }

  /**
   * Delivered on the main thread; only events with refresh set to true reload the profile, so
   * posting ProfileEvent(false) has no effect.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onDataUpdated(event: ProfileEvent) {
    if (event.refresh) {
      getProfile()
    }
  }

  override fun onDestroy() {
    // Disposed before super.onDestroy, alongside the EventBus unregister.
    compositeDisposable.dispose()
    EventBus.getDefault().unregister(this)
    super.onDestroy()
  }

  /**
   * userData is first read here, each time the view is created, and ProfileUiContent keeps it
   * current as uiState changes. The company sheet and the setup cards act on this value.
   */
  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    // The draft flags follow these two observers for the life of the view; a list becoming empty
    // again brings back the normal logout confirmation.
    reportViewModel.loadAllTypeReport().observe(viewLifecycleOwner) { items ->
      hasDraftReport = items.isNotEmpty()
    }
    inspectionReportViewModel.loadInspectionReport().observe(viewLifecycleOwner) {
      hasDraftInspection = it.isNotEmpty()
    }
    userData = userViewModel.profileUiState.value.userData

    // ProfileUiContent is a member composable so it can call the fragment's handlers and read its
    // fields directly.
    binding.contentContainer.setContent {
      ProfileUiContent()
    }
  }

  /**
   * Only onAllGranted acts, opening the QR scanner; the two denial outcomes are just logged.
   */
  override fun permissionCallback(): PermissionManager.PermissionCallback {
    return object : PermissionManager.PermissionCallback {
      override fun onAllGranted() {
        startActivity(intentFactory.createIntentQRCodeScannerActivity(requireContext()))
      }

      override fun onAnyDeny() {
        Timber.d("permission denied")
      }

      override fun onAnyNotGranted() {
        Timber.d("permission not granted")
      }
    }
  }

  /**
   * Camera is the only permission requested.
   */
  override fun permissionList(): Array<String> {
    return arrayOf(Manifest.permission.CAMERA)
  }

  private fun showShortcutMenuSetting() {}

  companion object {

    private const val KEY_SHOW_CIDB = "show_cidb"
    /**
     * Codes that link the two company menu entries to the branch in showCompanyOption's click
     * handler.
     */
    private const val MENU_COMPANY_VIEW = 1
    private const val MENU_COMPANY_LIST = 2
    /**
     * Modes for fetchUserRole; only FETCH_BRANCH_MODE is compared, so any other value picks the
     * position sheet.
     */
    private const val FETCH_BRANCH_MODE = 1
    private const val FETCH_POSITION_MODE = 2

    /**
     * showCidb is stored under "com.eldavel.argsInstance". The CIDB row itself is gated by the
     * app config.
     */
    fun newInstance(showCidb: Int): ProfileFragment {
      val fragment = ProfileFragment()
      val args = Bundle().apply {
        putInt("com.eldavel.argsInstance", showCidb)
      }
      fragment.arguments = args
      return fragment
    }
  }

  /**
   * Posted through EventBus to ask this fragment to reload the profile.
   */
  data class ProfileEvent(val refresh: Boolean)

  /**
   * Redraws whenever profileUiState emits; on each composition it copies the user into userData
   * for handlers that run outside composition.
   */
  @Composable
  fun ProfileUiContent() {
    val uiState by userViewModel.profileUiState.collectAsState()
    val user = uiState.userData
    userData = user
    val scrollState = rememberScrollState()

    /**
     * The whole screen scrolls as one column, and the 50dp bottom padding keeps the last row off
     * the screen edge.
     */
    Column(
      modifier = Modifier
        .padding(start = 20.dp, end = 20.dp, bottom = 50.dp)
        .fillMaxSize()
        .verticalScroll(scrollState)
    ) {
      Row(
        modifier = Modifier
          .fillMaxWidth()
          .padding(top = 16.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
      ) {
        Text(
          text = stringResource(R.string.title_profile),
          modifier = Modifier.padding(end = 16.dp),
          fontSize = 20.sp,
          fontWeight = FontWeight.Bold
        )
        // Pushes the QR and loading box to the right edge of the title row.
        Spacer(modifier = Modifier.weight(1f))
        // Both children are 45dp and aligned at TopEnd, so while loading the spinner draws over
        // the QR button.
        Box(contentAlignment = Alignment.TopEnd) {
          // uiState.qrLogin decides whether the QR button exists; tapping it asks for camera
          // permission before the scanner opens.
          if (uiState.qrLogin) {
            FloatingActionButton(
              onClick = { permissionManager.request() },
              modifier = Modifier.size(45.dp),
              backgroundColor = colorResource(R.color.white)
            ) {
              Text(text = "QR")
            }
          }
          if (uiState.loading) {
            ProgressIndicator(size = 45.dp, strokeWidth = 2.dp)
          }
        }
      }

      ViewSpace(15.dp)
      // Shows an empty line when the user or its companyName is null.
      Text(
        text = user?.companyName ?: "",
        fontSize = 20.sp,
        fontWeight = FontWeight.Bold
      )
      ViewSpace(15.dp)

      // The tap is ignored until a user has loaded.
      FormFieldItem(
        title = stringResource(R.string.button_pengurusan_syarikat),
        subtitle = stringResource(R.string.button_pengurusan_syarikat_subtitle),
        onClick = { user?.let { showCompanyOption() } },
        icon = Icons.Default.Business,
      )
      ViewSpace(15.dp)

      // card info
      user?.cidbInfo?.let {
        CompanyCard(
          companyName = user.companyName,
          info = it,
        )
      }

      // required information
      user?.companySetup?.run {
        // The section header shows only when at least one setup button is enabled; CompanySetupUI
        // is still composed and draws an empty row when both are off.
        val hasCompanySetup = (buttonInfo || buttonBank)
        if (hasCompanySetup) {
          HeaderTitle(id = R.string.text_maklumat_yang_diperlukan)
        }
        CompanySetupUI(this)
      }

      HeaderTitle(id = R.string.text_maklumat_diri)
      // Each row's validated flag is true exactly when the value it shows is non-null; for the
      // name only firstName is checked, not lastName.
      ProfileItem(
        icon = Icons.Outlined.AccountCircle,
        title = stringResource(R.string.title_name),
        subtitle = if (user?.firstName != null) {
          "${user.firstName} ${user.lastName}"
        } else {
          stringResource(R.string.text_belum_dikemaskini)
        },
        validated = (user?.firstName != null),
        onClick = { showEditNameDialog() },
      )
      // The phone and email rows open showInputDialog with types "phone" and "email", so both are
      // sent through editProfileData.
      ProfileItem(
        icon = Icons.Default.Phone,
        title = stringResource(R.string.title_setting_phone),
        subtitle = user?.phoneNumberFull ?: stringResource(R.string.title_setting_update_phone),
        validated = (user?.phoneNumberFull != null),
        onClick = {
          showInputDialog("phone", user?.phoneNumberFull)
        },
      )
      ProfileItem(
        icon = Icons.Outlined.AlternateEmail,
        title = stringResource(R.string.title_setting_email),
        subtitle = user?.email ?: stringResource(R.string.title_setting_update_email),
        validated = (user?.email != null),
        onClick = {
          showInputDialog("email", user?.email)
        }
      )
      // The signature row only reports whether a signature exists; the current value is handed to
      // the signature screen.
      ProfileItem(
        icon = Icons.Default.Edit,
        title = stringResource(R.string.title_setting_signature),
        subtitle = if (user?.signature != null) {
          stringResource(R.string.text_telah_dikemaskini)
        } else {
          stringResource(R.string.title_setting_update_signature)
        },
        validated = (user?.signature != null),
        onClick = {
          startActivity(intentFactory.createIntentSignatureActivity(requireContext(), user?.signature))
        }
      )
      ProfileItem(
        icon = Icons.Outlined.LocationCity,
        title = stringResource(R.string.text_cawangan),
        subtitle = if (user?.branchName != null) {
          user.branchName ?: ""
        } else {
          stringResource(R.string.title_select_branch)
        },
        validated = (user?.branchName != null),
        onClick = {
          if (branches.isEmpty()) {
            // load branches
            fetchUserRole(FETCH_BRANCH_MODE)
          } else {
            openBranchSelection()
          }
        }
      )
      ProfileItem(
        icon = Icons.Outlined.Work,
        title = stringResource(R.string.text_jawatan),
        subtitle = user?.positionName ?: stringResource(R.string.text_pilih_jawatan),
        validated = (user?.positionName != null),
        onClick = {
          if (companyPositions.isEmpty()) {
            // load positions
            fetchUserRole(FETCH_POSITION_MODE)
          } else {
            openPositionSelection()
          }
        }
      )
      // cidb status
      preferenceProvider.appConfig?.run {
        if (showCidb) {
          ProfileItem(
            icon = Icons.Outlined.CreditCard,
            title = stringResource(R.string.text_cidb),
            subtitle = user?.constructionNo ?: stringResource(R.string.title_setting_cidb),
            validated = (user?.constructionNo != null),
            helperText = {
              user?.personalNo?.let {
                Text(text = it, fontSize = 12.sp)
              }
            },
            onClick = {
              showInputDialog("MyKad", user?.personalNo)
            }
          )
        }
      }

      HeaderTitle(id = R.string.text_lain_lain)
      // The try/catch covers anything openWhatsApp throws and shows the missing-WhatsApp message
      // instead.
      OtherProfileItem(
        modifier = Modifier.padding(bottom = 20.dp),
        title = stringResource(R.string.title_setting_help),
        icon = Icons.Default.Help,
        onClick = {
          // help center
          try {
            openWhatsApp(preferenceProvider.appConfig?.supportPhone)
          } catch (e: Exception) {
            Util.showMessage(requireActivity(), getString(R.string.text_no_wa_installed))
          }
        }
      )
      // The stored code is read each time this row composes; "ms", "en" and "bd" get their labels
      // and any other code, including "ta", shows the Tamil label.
      OtherProfileItem(
        modifier = Modifier.padding(bottom = 20.dp),
        title = stringResource(R.string.title_setting_language),
        icon = Icons.Outlined.Translate,
        helperText = {
          val locale = preferenceProvider.appLanguage
          Text(
            text = when (locale) {
              "ms" -> getString(R.string.language_malay)
              "en" -> getString(R.string.language_english)
              "bd" -> getString(R.string.language_bangladesh)
              else -> getString(R.string.language_tamil)
            },
            modifier = Modifier.padding(end = 16.dp),
            color = colorResource(R.color.black),
            fontSize = 14.sp
          )
        },
        onClick = {
          showLanguageSelection()
        }
      )
      OtherProfileItem(
        modifier = Modifier.padding(bottom = 20.dp),
        title = stringResource(R.string.title_setting),
        icon = Icons.Outlined.Settings,
        onClick = {
          showOtherSetting()
        }
      )
      // The version row has no onClick, so tapping it does nothing, and its arrow is hidden.
      OtherProfileItem(
        modifier = Modifier.padding(bottom = 20.dp),
        title = stringResource(R.string.title_setting_app_version),
        icon = Icons.Outlined.Info,
        showNavIcon = false,
        helperText = {
          Text(
            text = BuildConfig.VERSION_NAME,
            modifier = Modifier.padding(end = 16.dp),
            fontSize = 14.sp
          )
        },
      )
      // Logout is blocked while either draft flag is true. Example: one unsent inspection makes
      // hasDraftInspection true, so tapping shows only the info sheet.
      OtherProfileItem(
        modifier = Modifier.padding(bottom = 20.dp),
        title = stringResource(R.string.title_setting_logout),
        icon = Icons.Outlined.Logout,
        showNavIcon = false,
        onClick = {
          if (hasDraftReport || hasDraftInspection) {
            showInfoDialog()
          } else {
            showLogoutConfirmationDialog()
          }
        }
      )
    }
  }

  /**
   * Section divider: 30dp space, 1dp divider, 15dp space, bold title, then another 15dp space.
   */
  @Composable
  fun HeaderTitle(
    id: Int,
  ) {
    ViewSpace(30.dp)
    Divider(
      color = colorResource(R.color.setting_divider_color),
      thickness = 1.dp
    )
    ViewSpace(15.dp)
    Text(
      text = stringResource(id),
      fontSize = 20.sp,
      fontWeight = FontWeight.Bold
    )
    ViewSpace(15.dp)
  }

  /**
   * Passes its arguments to ReportTaskItem by position with a fixed 24dp size and black color,
   * then adds a 15dp gap; the argument order must match ReportTaskItem's parameters.
   */
  @Composable
  fun ProfileItem(
    modifier: Modifier = Modifier,
    icon: ImageVector,
    title: String,
    subtitle: String,
    validated: Boolean = false,
    helperText: (@Composable () -> Unit)? = null,
    onClick: () -> Unit,
  ) {
    Column {
      ReportTaskItem(
        modifier,
        icon,
        24.dp,
        title,
        subtitle,
        validated,
        R.color.black,
        helperText,
        onClick
      )
      ViewSpace(15.dp)
    }
  }

  @Composable
  fun OtherProfileItem(
    modifier: Modifier = Modifier,
    title: String,
    icon: ImageVector,
    showNavIcon: Boolean = true,
    helperText: (@Composable () -> Unit)? = null,
    onClick: (() -> Unit)? = null,
  ) {
    // The same shape is used for clip and for the card, and clip comes before clickable, so the
    // click ripple stays inside the rounded corners.
    val shape = RoundedCornerShape(9.dp)
    // Always clickable; with a null onClick a tap shows the ripple but does nothing.
    Card(
      modifier = modifier
        .clip(shape)
        .clickable { onClick?.invoke() },
      shape = shape,
      border = BorderStroke(0.8.dp, colorResource(R.color.grey_quantity)),
    ) {
      Row(
        modifier = Modifier.padding(12.dp),
        verticalAlignment = Alignment.CenterVertically
      ) {
        Icon(imageVector = icon, contentDescription = null)
        Text(
          text = title,
          modifier = Modifier.padding(start = 12.dp)
        )
        Spacer(modifier = Modifier.weight(1f))
        helperText?.invoke()
        // A plain text arrow marks rows that navigate.
        if (showNavIcon) {
          Text(text = ">")
        }
      }
    }
  }

  /**
   * Each visible button gets weight 0.5; weights are relative, so a single button fills the row
   * and two buttons split it evenly after the 16dp gap.
   */
  @Composable
  fun CompanySetupUI(companySetup: CompanySetup) {
    Row(
      modifier = Modifier.fillMaxWidth(),
      horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
      // company details
      if (companySetup.buttonInfo) {
        CompanySetupItem(
          modifier = Modifier.weight(0.5f),
          title = stringResource(R.string.button_maklumat_syarikat),
          subtitle = stringResource(R.string.button_maklumat_syarikat_subtitle),
          onClick = {
            userData?.let {
              val intent = intentFactory.createIntentAddressFormActivity(requireContext(), it.companyId)
              startActivity(intent)
            }
          }
        )
      }
      // bank details
      if (companySetup.buttonBank) {
        CompanySetupItem(
          modifier = Modifier.weight(0.5f),
          title = stringResource(R.string.button_bank_syarikat),
          subtitle = stringResource(R.string.button_bank_syarikat_subtitle),
          onClick = {
            userData?.run {
              // Carries companyId, bankId and bankList from the current user to the add-bank
              // screen.
              val bankAccountParam = AddBankAccountActivity.BankAccountParam(
                companyId = companyId,
                bankId = bankId,
                bankList = bankList,
              )
              val intent = intentFactory.createIntentAddBankAccountActivity(requireContext(), bankAccountParam)
              startActivity(intent)
            }
          }
        )
      }
    }
  }

  @Composable
  fun CompanySetupItem(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String,
    onClick: () -> Unit,
  ) {
    Card(
      modifier = modifier,
      shape = RoundedCornerShape(12.dp),
      backgroundColor = colorResource(R.color.white),
      border = BorderStroke(2.dp, colorResource(R.color.black)),
    ) {
      Column(
        modifier = Modifier
          .clickable(onClick = onClick)
          .padding(12.dp)
      ) {
        Text(text = title, fontWeight = FontWeight.Bold)
        Text(text = subtitle, fontSize = 12.sp)
      }
    }
  }

  /**
   * Shows the CIDB id and its expiry date under the company name.
   */
  @Composable
  fun CompanyCard(companyName: String?, info: CidbInfo) {
    Card(shape = RoundedCornerShape(12.dp)) {
      Column(modifier = Modifier.padding(16.dp)) {
        Text(text = companyName ?: "", fontWeight = FontWeight.Bold)
        Text(text = info.id)
        // info.expired is wrapped in java.util.Date and formatted by Util.simpleFormattedDate.
        Text(text = Util.simpleFormattedDate(Date(info.expired)))
      }
    }
  }

  /**
   * Adds height only and no width, so it spaces items inside a Column.
   */
  @Composable
  fun ViewSpace(space: Dp) {
    Spacer(modifier = Modifier.height(space))
  }
}
