/*
 * Runs the main screen: a bottom navigation bar whose four items switch between four fragment
 * stacks (home, program, warning, profile) held by a FragNavController. The tab badges combine
 * local draft counts, observed as LiveData from ReportViewModel, with a server NavigationIndicator
 * that is fetched only after the user profile loads successfully. EventBus events received on the
 * main thread can switch tabs at once or on the next resume, or force a return to login. Startup
 * also registers or reads the Pushy push token, syncs Pushy topics, and checks for a Play update
 * only when no drafts exist. Location results from the base class are saved as the user's last
 * position.
 */
package com.eldavel.ui

import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import app.intent.intentLogin
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.navigation.NavigationBarView
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ncapdevi.fragnav.FragNavController
import com.ncapdevi.fragnav.FragNavSwitchController
import com.ncapdevi.fragnav.FragNavTransactionOptions
import com.ncapdevi.fragnav.tabhistory.UniqueTabHistoryStrategy
import com.eldavel.base.BaseFragment
import com.eldavel.base.BaseLocationActivity
import com.eldavel.databinding.ActivityMain1Binding
import com.eldavel.db.PreferenceProvider
import com.eldavel.entity.ActiveTabEvent
import com.eldavel.entity.LogoutEvent
import com.eldavel.entity.TapToTopEvent
import com.eldavel.location.AppLocation
import com.eldavel.presentation.NotificationViewModel
import com.eldavel.presentation.ReportViewModel
import com.eldavel.presentation.ResourceState
import com.eldavel.presentation.UserViewModel
import com.eldavel.rest.body.SendTokenBody
import com.eldavel.rest.response.NavigationIndicator
import com.eldavel.ui.fragment.HomeFragment
import com.eldavel.ui.fragment.NotificationFragment
import com.eldavel.ui.fragment.ProfileFragment
import com.eldavel.ui.fragment.ProgramFragment
import com.eldavel.ui.fragment.WarningFragment
import com.eldavel.util.InternetUtil
import com.eldavel.util.ScrollListener
import com.eldavel.util.Util
import com.rutin.ypm.R
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import me.pushy.sdk.Pushy
import me.pushy.sdk.util.PushyAuthentication
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

class MainActivity : BaseLocationActivity<ActivityMain1Binding>(), NavigationBarView.OnItemSelectedListener, BaseFragment.FragmentNavigation,
    FragNavController.TransactionListener, ScrollListener {
    /**
     * Badge drawables for the four bottom items. They are created in initIndicatorView and stay
     * null before that, so every update goes through a null-safe let.
     */
    private var reportBadge: BadgeDrawable? = null
    private var programBadge: BadgeDrawable? = null
    private var warningBadge: BadgeDrawable? = null
    private var profileBadge: BadgeDrawable? = null
    /**
     * Draft counts from the local report LiveData. They are kept here so badge updates driven by
     * the server can add them in later.
     */
    private var programDraft = 0
    private  var warningDraft = 0
    private var reportDraft = 0
    private var hasProgramDraft = false
    private  var hasWarningDraft = false
    private var canAddCompany = false
    private var manageAccount = false

    @Inject
    lateinit var reportViewModel: ReportViewModel
    @Inject
    lateinit var preferenceProvider: PreferenceProvider
    @Inject
    lateinit var appUpdateManager: AppUpdateManager
    @Inject
    lateinit var notificationViewModel: NotificationViewModel
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()
    private val fragNavController = FragNavController(supportFragmentManager, R.id.fragmentContainer)
    /**
     * Index of the FragNavController tab now shown. It is set in onTabTransaction and compared
     * against TAB1 to decide the status bar layout and the tap-to-top flag.
     */
    private var selectedPage = 0
    /**
     * Tab requested by an ActiveTabEvent without directOpen. It is applied in onResume when
     * updateTabPosition is set, then the flag is cleared.
     */
    private var requestedTabPosition = 0
    private var updateTabPosition = false
    /**
     * Top status bar inset in pixels, captured by the window insets listener and used as a
     * negative top margin on the home tab.
     */
    private var statusBarHeight = 0
    private var viewAllCompany: Boolean = true
    private var companyId: Int = -1
    private var showArahanTab = true
    override val bindingInflater: (LayoutInflater) -> ActivityMain1Binding
        get() = ActivityMain1Binding::inflate
    /**
     * One shared LayoutParams instance that setLayoutParam changes and reassigns to the fragment
     * container on every tab change.
     */
    private val layoutParams = CoordinatorLayout.LayoutParams(CoordinatorLayout.LayoutParams.MATCH_PARENT,
        CoordinatorLayout.LayoutParams.MATCH_PARENT)
    /**
     * Latest server indicator. It stays null until getNavigationIndicator succeeds, and the draft
     * observers skip their program and warning badge updates while it is null.
     */
    private var navigationIndicator: NavigationIndicator? = null
    @Inject
    lateinit var userViewModel: UserViewModel
    /**
     * GPS state, refreshed in onResume, cleared on location failure and set on a non-empty
     * location result.
     */
    private var isGpsOn: Boolean = false

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> {
        return dispatchingAndroidInjector
    }

    /**
     * Switches only when the requested tab differs from the current one. For example, on tab 0 an
     * event for tab 2 with directOpen false stores 2, and the switch happens at the next onResume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleActiveTab(tabEvent: ActiveTabEvent) {
        if (selectedPage != tabEvent.tabPosition) {
            if (tabEvent.directOpen) {
                fragNavController.switchTab(tabEvent.tabPosition)
            } else {
                requestedTabPosition = tabEvent.tabPosition
                updateTabPosition = true
            }
        }
    }

    override fun pushFragment(fragment: Fragment){
        fragNavController.pushFragment(fragment)
    }

    /**
     * Back from any tab other than the first returns to the first tab, and back from the first tab
     * finishes the activity, so stacks within a tab are not popped here.
     */
    override fun handleOnBackPressed() {
        if (fragNavController.currentStackIndex==FragNavController.TAB1){
            finish()
        }else{
            fragNavController.switchTab(FragNavController.TAB1)
        }
    }

    /**
     * When a re-login is required, the login intent clears the task so no screen of this session
     * stays on the back stack.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleUpdateData(event: LogoutEvent) {
        if (event.needRelogin) {
            val intent: Intent =
                intentFactory.intentLogin(this)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent);
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Start the Pushy notification listener service
        Pushy.listen(this)
        // Drafts of report type 3 drive the program badge. The badge is refreshed here only if the
        // server indicator has already arrived, and otherwise bindIndicator applies the stored
        // count later.
        reportViewModel.loadReport(3).observe(this) { drafts ->
            hasProgramDraft = drafts.isNotEmpty()
            programDraft = drafts.size
            navigationIndicator?.let { updateProgramTabIndicator(it) }
        }

        // Drafts of report type 5 feed the warning badge in the same way, added to the server
        // warning counts.
        reportViewModel.loadReport(5).observe(this){
            warningDraft = it.size
            hasWarningDraft = it.isNotEmpty()
            navigationIndicator?.let { updateWarningTabIndicator(it) }
        }
        // Drafts of report type 0 drive the report badge alone, with no server data, so this
        // observer updates that badge straight away.
        reportViewModel.loadReport(0).observe(this){
            reportDraft = it.size
            updateReportTabIndicator()
        }
        // Applies the stored notification preference to Pushy on each creation of the activity.
        Pushy.toggleNotifications(preferenceProvider.enableNotification, this)
        EventBus.getDefault().register(this)
        // Each new insets pass records the status bar height and reapplies the layout for the
        // current tab, so the home tab's negative margin follows the real inset.
        ViewCompat.setOnApplyWindowInsetsListener(
            binding.mainLayout
        ) { v: View?, insets: WindowInsetsCompat ->
            statusBarHeight = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            setLayoutParam(selectedPage == FragNavController.TAB1)
            insets
        }

        initAnalyticsUser()
        // The stored app config may be absent, in which case the field keeps true.
        showArahanTab = preferenceProvider.appConfig?.tabArahan ?: true
        // Each role or user flag is copied only when present, so a missing logged user leaves the
        // field defaults (false, false, true, -1).
        preferenceProvider.loggedUser?.role?.manageCompany?.let {
            canAddCompany = it
        }
        preferenceProvider.loggedUser?.role?.manageAccount?.let {
            manageAccount = it
        }
        preferenceProvider.loggedUser?.viewAllCompany?.let {
            viewAllCompany = it
        }
        preferenceProvider.loggedUser?.companyId?.let{
            companyId = it
        }
        // Starts the chain of profile request, then navigation indicator, then badges, topics and
        // header.
        getProfile()
        val navigationView = binding.bottomNavigation
        navigationView.setOnItemSelectedListener(this)
        // Clears any menu from the layout before inflating the full navigation menu, then creates
        // the badges for the new menu items.
        navigationView.menu.clear()
        navigationView.inflateMenu(R.menu.all_navigation)

        initIndicatorView()

        // Root fragments by tab index: TAB1 home, TAB2 program, TAB3 warning, TAB4 profile.
        // onNavigationItemSelected maps menu ids onto these indexes.
        val fragmentList: ArrayList<Fragment> = ArrayList()
        fragmentList.add(HomeFragment.newInstance(0))
        fragmentList.add(ProgramFragment.newInstance(0, preferenceProvider.showArahanProgramButton))
        fragmentList.add(WarningFragment.newInstance(0))
        fragmentList.add(ProfileFragment.newInstance(0))

        // The transaction listener is set before initialize so that the first tab selection
        // already reaches onTabTransaction.
        fragNavController.apply {
            transactionListener = this@MainActivity
            defaultTabIndex = FragNavController.TAB3
            rootFragments = fragmentList
            fragmentTransactionOptions = FragNavTransactionOptions.newBuilder().customAnimations(
                R.anim.slide_in_from_right,
                R.anim.slide_out_to_left,
                R.anim.slide_in_from_left,
                R.anim.slide_out_to_right
            ).build()
            // UniqueTabHistoryStrategy keeps each tab once in the back history and switches
            // through the controller itself, without passing on transition options.
            navigationStrategy = UniqueTabHistoryStrategy(object : FragNavSwitchController {
                override fun switchTab(index: Int, transitionOptions: FragNavTransactionOptions?) = fragNavController.switchTab(index)
            })
            // Starts on TAB1, or restores the saved stacks when a saved state bundle exists.
            initialize(FragNavController.TAB1, savedInstanceState)
        }

        if (savedInstanceState == null) {
            binding.bottomNavigation.selectedItemId = 0
        }

        // The update check runs on every emission that reports no drafts of any type, so pending
        // drafts hold back the update screen.
        reportViewModel.loadAllTypeReport().observe(this){
            if (it.isEmpty()){
                checkForUpdate()
            }else{
                Timber.d("The app have draft report ${it.size}")
            }
        }

        // The token is registered only online and only once. fcmIntegrated is set on success, so a
        // failure retries on a later creation.
        if (InternetUtil.isInternetOn() && !preferenceProvider.fcmIntegrated) {
            compositeDisposable.add(userViewModel.registerPushyToken(this).subscribeOn(
                Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({ deviceToken: String? ->
                            preferenceProvider.fcmIntegrated = true
                            sendDeviceToken(deviceToken)
                        }, { throwable: Throwable ->
                            Timber.e("Found some error " + throwable.message)
                        }))
        } else {
            // Otherwise the token is read from credentials Pushy already stores on the device, if
            // there are any.
            val deviceCredentials = PushyAuthentication.getDeviceCredentials(this)
            if (deviceCredentials != null) {
                preferenceProvider.pushyToken = null
                preferenceProvider.pushyToken = deviceCredentials.token
            }
        }
    }

    /**
     * Sends the logged user's access token, which may be null when no user is stored. Only a
     * SUCCESS status goes on to fetch the navigation indicator, and any other status is just
     * logged.
     */
    private fun getProfile(){
        val body = SendTokenBody(preferenceProvider.loggedUser?.accessToken)
        userViewModel.userProfile(body).observe(this){
            when(it.status) {
                ResourceState.SUCCESS -> {
                    Timber.i("User profile updated already")
                    getNavigationIndicator()

                }
                else -> {
                    Timber.i("Error while getting user profile")
                }
            }
        }

    }

    /**
     * On success the indicator is cached first, so later draft observer emissions can use it, and
     * then badges, topic subscription and header are updated from it.
     */
    private fun getNavigationIndicator(){
        val observable = userViewModel.navigationIndicator()
        observable.observe(this){ resource ->
            when(resource.status) {
                ResourceState.SUCCESS -> {
                    resource.data?.let {
                        navigationIndicator = it.navigationIndicator
                        bindIndicator(it.navigationIndicator)
                        checkForTopicsSubscription(it.navigationIndicator)
                        bindHeader(it.navigationIndicator)
                    }
                }
                else -> {
                    Timber.i("Error while getting nav indicator")
                }
            }
        }
    }

    /**
     * News is always stored. Title and subtitle are stored only when both are present, so one
     * missing value keeps both old values. The HeaderEvent is posted either way.
     */
    private fun bindHeader(navigationIndicator: NavigationIndicator){
        preferenceProvider.newsData = navigationIndicator.news
        if (navigationIndicator.headerTitle != null && navigationIndicator.headerSubtitle != null){
            preferenceProvider.headerTitle = navigationIndicator.headerTitle ?: ""
            preferenceProvider.headerSubtitle = navigationIndicator.headerSubtitle ?: ""
        }
        EventBus.getDefault().post(HomeFragment.HeaderEvent(true))
    }

    /**
     * Refreshes the program and warning badges with the current draft counts, shows the profile
     * badge from the server flag, and posts a NotificationEvent for subscribers.
     */
    private fun bindIndicator(navigationIndicator: NavigationIndicator){
        updateProgramTabIndicator(navigationIndicator)
        updateWarningTabIndicator(navigationIndicator)
        profileBadge?.let {
            it.isVisible = navigationIndicator.profile
        }
        EventBus.getDefault().post(NotificationFragment.NotificationEvent(true))
    }

    /**
     * Reuses an existing badge on the menu item or creates one, anchored to the top end corner.
     */
    private fun initBadge(menuItemId: Int): BadgeDrawable{
        val badgeDrawable = binding.bottomNavigation.getOrCreateBadge(menuItemId)
        badgeDrawable.badgeGravity = BadgeDrawable.TOP_END

        return badgeDrawable
    }

    /**
     * All four badges start hidden until draft or server data makes them visible.
     */
    private fun initIndicatorView(){
        reportBadge = initBadge(R.id.navigation_report)
        programBadge = initBadge(R.id.navigation_program)
        warningBadge = initBadge(R.id.navigation_warning)
        profileBadge = initBadge(R.id.navigation_setting)

        reportBadge?.let {
            it.isVisible = false
        }
        programBadge?.let {
            it.isVisible = false
        }
        warningBadge?.let {
            it.isVisible = false
        }
        profileBadge?.let {
            it.isVisible = false
        }
    }

    /**
     * Subscribes only when the server topic version is newer than the stored one. The version is
     * saved only in the success callback, so a failed subscribe is retried on the next indicator
     * fetch.
     */
    private fun checkForTopicsSubscription(navigationIndicator: NavigationIndicator){
        if (preferenceProvider.pushyTopicVersion < navigationIndicator.pushyTopicsVersion){
            preferenceProvider.pushyTopics = navigationIndicator.pushyTopics
            compositeDisposable.add(userViewModel.subscribePushyTopics(this, true, navigationIndicator.pushyTopics)
                .subscribeOn(
                    Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    preferenceProvider.pushyTopicVersion = navigationIndicator.pushyTopicsVersion
                    Timber.i("topics  subscribed")
                }, { throwable ->
                    Timber.e("Found some error " + throwable.message)
                }))

        }
    }

    /**
     * Uses the same user id for Analytics and Crashlytics so reports from both can be matched.
     */
    private fun initAnalyticsUser(){
        preferenceProvider.loggedUser?.let {
            FirebaseAnalytics.getInstance(this).setUserId(it.userId.toString())
            FirebaseCrashlytics.getInstance().setUserId(it.userId)
        }
    }

    /**
     * The home tab draws under a translucent status bar by pulling the container up by the inset.
     * For example, a 72 px status bar gives topMargin -72, and other tabs get 0. Both branches
     * request dark status bar icons.
     */
    private fun setLayoutParam(fullScreen: Boolean = false) {
        if (fullScreen) {
            // Translucent status bar
            window.statusBarColor = ContextCompat.getColor(this, R.color.white_transparent_status_bar_2)
            WindowInsetsControllerCompat(
                window,
                window.decorView
            ).isAppearanceLightStatusBars = true
        } else {
            // Default status bar color
            window.statusBarColor = ContextCompat.getColor(this, R.color.white)
            WindowInsetsControllerCompat(
                window,
                window.decorView
            ).isAppearanceLightStatusBars = true
        }
        layoutParams.topMargin = if (fullScreen) -statusBarHeight else 0
        binding.fragmentContainer.layoutParams = layoutParams
    }


    /**
     * Menu ids map to tabs as report to TAB1, program to TAB2, warning to TAB3 and setting to
     * TAB4. Unknown ids return false, so the item is not selected.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.navigation_report -> {
                // scroll handler
                scrollToTopHandler()
                fragNavController.switchTab(FragNavController.TAB1)
                return true
            }
            R.id.navigation_warning -> {
                fragNavController.switchTab(FragNavController.TAB3)
                return true
            }
            R.id.navigation_program -> {
                fragNavController.switchTab(FragNavController.TAB2)
                return true
            }
            R.id.navigation_setting -> {
                fragNavController.switchTab(FragNavController.TAB4)
                return true
            }
        }
        return false
    }

    /**
     * The second argument tells subscribers whether the home tab was already showing when its item
     * was tapped.
     */
    private fun scrollToTopHandler() {
        EventBus.getDefault()
            .post(TapToTopEvent(FragNavController.TAB1, selectedPage == FragNavController.TAB1))
    }

    override fun onFragmentTransaction(fragment: Fragment?, transactionType: FragNavController.TransactionType) {
        Timber.d("===TransactionType ${transactionType.name}")

    }

    /**
     * Checks the menu item at the same index as the tab, which relies on the menu order matching
     * the root fragment order, and reapplies the status bar layout.
     */
    override fun onTabTransaction(fragment: Fragment?, selectedPage: Int) {
        binding.bottomNavigation.menu.getItem(selectedPage).isChecked = true
        this.selectedPage = selectedPage

        //This always for home page
        setLayoutParam(selectedPage == FragNavController.TAB1)
    }

    /**
     * Saves the controller's stacks after the base state so initialize can restore them in
     * onCreate.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        fragNavController.onSaveInstanceState(outState)
    }

    /**
     * The count is local drafts only, while visibility also follows the server program flag, so
     * the badge can be visible with a count of zero.
     */
    private fun updateProgramTabIndicator(navigationIndicator: NavigationIndicator){
        programBadge?.let{
            it.number = programDraft
            it.isVisible = navigationIndicator.program || hasProgramDraft

        }
    }

    /**
     * For example, warningSite 2, warningReport 1 and 3 drafts give a count of 6. The badge shows
     * if any of the three sources is non-zero.
     */
    private fun updateWarningTabIndicator(navigationIndicator: NavigationIndicator){
        warningBadge?.let{
            it.number = navigationIndicator.warningSite + navigationIndicator.warningReport + warningDraft
            it.isVisible = navigationIndicator.warningReport != 0 || navigationIndicator.warningSite != 0 || hasWarningDraft
        }
    }

    private fun updateReportTabIndicator(){
        reportBadge?.let{
            it.number = reportDraft
            it.isVisible = reportDraft != 0
        }
    }

    /**
     * Opens the app update screen only when Play reports UPDATE_AVAILABLE. Failures are only
     * logged.
     */
    private fun checkForUpdate() {
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo

        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if(appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                startActivity(intentFactory.createIntentAppUpdateActivity(this))
            } else {
                Timber.d("No Update available")
            }
        }.addOnFailureListener {
            Timber.d("No Update available ${it.message}")
        }
    }

    /**
     * Shows or hides the bottom bar with animation as scroll listeners report direction.
     */
    override fun onScroll(show: Boolean) {
        if (show){
            binding.bottomBar.performShow(true)
        }else{
            binding.bottomBar.performHide(true)
        }
    }

    /**
     * Applies a tab switch that was deferred while the activity was in the background, then
     * restarts location updates.
     */
    override fun onResume() {
        super.onResume()
        isGpsOn = Util.isGpsAvailable(this)
        if (updateTabPosition) {
            fragNavController.switchTab(requestedTabPosition)
            updateTabPosition = false
        }
        startLocationUpdate()
        Timber.d("on resume called in activity")

    }

        /**
         * A null token leaves the stored token unchanged.
         */
        private fun sendDeviceToken(deviceToken: String?){
            deviceToken?.let {
                preferenceProvider.pushyToken = it
            }

        }

    /**
     * Unregisters from EventBus and drops pending Rx subscriptions before destruction, so no
     * callback reaches a destroyed activity.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        compositeDisposable.clear()
        super.onDestroy()
    }

    override fun onlyOneTime(): Boolean {
        return true
    }

    /**
     * Returns 10000 as the update interval used by the base location activity.
     */
    override fun updateInterval(): Long {
        return 10000
    }

    override fun onContinuesUpdate(location: Location) {
    }

    override fun onFailure(locationFailedEnum: AppLocation.LocationFailedEnum) {
        super.onFailure(locationFailedEnum)
        isGpsOn = false
    }

    /**
     * Only the first location is stored. An empty list changes neither the stored position nor
     * isGpsOn.
     */
    override fun onSuccess(locations: ArrayList<Location>) {
        if (locations.isNotEmpty()){
            preferenceProvider.lastUserPosition = LatLng(locations[0].latitude, locations[0].longitude)
            isGpsOn = true
        }
    }

}
