/*
 * Hosts two tabs, an inspection list and an inspection summary, inside a FragNavController. It
 * keeps the toolbar title, search box, progress bar and create button in step with whichever tab
 * is showing. The starting tab comes from an intent extra and is checked again when going back.
 * Tab changes come from the controller or from EventBus events, and each passes through
 * onTabTransaction, which records the page that the app bar scroll listener reads. Subscriptions
 * and the EventBus registration made in onCreate are released in onDestroy.
 */
package com.eldavel.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import app.intent.intentCreateInspection
import app.intent.intentDailyReportSearch
import com.google.android.material.appbar.AppBarLayout
import com.jakewharton.rxbinding4.view.clicks
import com.ncapdevi.fragnav.FragNavController
import com.ncapdevi.fragnav.FragNavSwitchController
import com.ncapdevi.fragnav.FragNavTransactionOptions
import com.ncapdevi.fragnav.tabhistory.UniqueTabHistoryStrategy
import com.eldavel.base.BaseBackActivity
import com.eldavel.base.BaseFragment
import com.eldavel.databinding.ActivityInspectionReportBinding
import com.eldavel.db.PreferenceProvider
import com.eldavel.entity.SearchTerm
import com.eldavel.entity.TermItem
import com.eldavel.ui.dialog.SearchSuggestionFragment
import com.eldavel.ui.fragment.InspectionReportFragment
import com.eldavel.ui.fragment.InspectionReportSummaryFragment
import com.rutin.ypm.R
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import kotlin.math.abs
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

class InspectionReportActivity : BaseBackActivity<ActivityInspectionReportBinding>(),
    FragNavController.TransactionListener, BaseFragment.FragmentNavigation {

    companion object {
        /**
         * Intent key for the tab to open first; when it is missing, the value falls back to 0, the
         * inspection tab.
         */
        const val EXTRA_CURRENT_INDEX = "extra-current-index"
    }

    @Inject
    lateinit var preferenceProvider: PreferenceProvider

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>
    /**
     * Tab chosen by the launching intent; besides picking the first tab, it decides whether back
     * switches tabs or finishes.
     */
    private var primaryPage: Int = 0
    private val compositeDisposable = CompositeDisposable()
    /**
     * Last tab reported by onTabTransaction, read by the app bar offset listener to decide whether
     * the create button may shrink or extend.
     */
    private var currentPage: Int = INDEX_INSPECTION
    private val fragNavController: FragNavController =
        FragNavController(supportFragmentManager, R.id.fragmentContainer)

    override val bindingInflater: (LayoutInflater) -> ActivityInspectionReportBinding =
        { ActivityInspectionReportBinding.inflate(it) }

    override fun androidInjector(): AndroidInjector<Any> {
        return dispatchingAndroidInjector
    }

    private fun setToolbarTitle(title: String) {
        supportActionBar?.title = title
    }

    override fun handleOnBackPressed() {
        // Back returns to the inspection tab only when another tab is showing and the activity was
        // not opened on the summary; opened on 0 and now on 1 goes back to 0, while opened on 1
        // always finishes.
        if (fragNavController.currentStackIndex != INDEX_INSPECTION && primaryPage != INDEX_SUMMARY) {
            fragNavController.switchTab(INDEX_INSPECTION)
        } else {
            finish()
        }
    }

    /**
     * Lets other screens change the tab through EventBus; delivery runs on the main thread because
     * switchTab performs fragment transactions.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleSwitchContent(event: InspectionTabEvent) {
        Timber.d("tab index ${event.tabIndex}")
        fragNavController.switchTab(event.tabIndex)
    }

    data class InspectionTabEvent(val tabIndex: Int)

    /**
     * Shows or hides the progress bar when an event is posted, on the main thread since it touches
     * views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleUpdateSearchIndicator(event: InspectionSearchIndicatorEvent) {
        binding.createReportProgressBar.visibility =
            if (event.showProgress) View.VISIBLE else View.GONE
    }

    data class InspectionSearchIndicatorEvent(val showProgress: Boolean)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)
        EventBus.getDefault().register(this)
        primaryPage = intent.getIntExtra(EXTRA_CURRENT_INDEX, 0)
        /**
         * Root order must match INDEX_INSPECTION (0) and INDEX_SUMMARY (1), because tab indexes
         * are used directly as positions in this list.
         */
        val list = arrayListOf<Fragment>().apply {
            add(InspectionReportFragment.newInstance(0))
            add(InspectionReportSummaryFragment.newInstance(0))
        }
        fragNavController.apply {
            transactionListener = this@InspectionReportActivity
            fragmentHideStrategy = FragNavController.DETACH_ON_NAVIGATE_HIDE_ON_SWITCH
            rootFragments = list
            defaultTransactionOptions = FragNavTransactionOptions.newBuilder()
                .customAnimations(
                    R.anim.slide_in_from_right,
                    R.anim.slide_out_to_left,
                    R.anim.slide_in_from_left,
                    R.anim.slide_out_to_right
                )
                .build()
            // Tab switches driven by tab history go straight to the controller's own switchTab,
            // and the supplied transaction options are ignored.
            navigationStrategy = UniqueTabHistoryStrategy(object : FragNavSwitchController {
                override fun switchTab(
                    index: Int,
                    transactionOptions: FragNavTransactionOptions?
                ) {
                    this@apply.switchTab(index)
                }
            })
        }

        binding.toolbar.setNavigationOnClickListener {
            handleOnBackPressed()
        }

        /**
         * Restores saved tabs when savedInstanceState is present, otherwise opens primaryPage; it
         * must run after rootFragments and the listener are set.
         */
        fragNavController.initialize(primaryPage, savedInstanceState)
        val fabCreate = binding.addInspectionReport
        compositeDisposable.add(
            fabCreate.clicks()
                .subscribe {
                    startActivity(intentFactory.intentCreateInspection(this))
                }
        )

        binding.appbarLayout.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { appBarLayout, offSet ->
                //  Vertical offset == 0 indicates appBar is fully expanded.
                if (currentPage == INDEX_INSPECTION) {
                    // The bar is fully collapsed when the offset magnitude equals the scroll
                    // range: with a range of 200, an offset of -200 shrinks the button and -150
                    // extends it.
                    if (appBarLayout != null && abs(offSet) == appBarLayout.totalScrollRange) {
                        binding.addInspectionReport.shrink()
                    } else {
                        binding.addInspectionReport.extend()
                    }
                }
            }
        )

        val searchBox = binding.searchBox
        compositeDisposable.add(
            searchBox.clicks()
                .subscribe {
                    // Opens the suggestion dialog; a picked term launches the daily report search
                    // from the dialog fragment.
                    val fragment = SearchSuggestionFragment.create("inspection_v2")
                    fragment.setSuggestionListener(object :
                        SearchSuggestionFragment.SuggestionListener {
                        override fun onSuggestionSelected(searchTerm: SearchTerm, term: TermItem) {
                            val intent = intentFactory.intentDailyReportSearch(
                                this@InspectionReportActivity,
                                6,
                                searchTerm.type,
                                term
                            )
                            fragment.startActivity(intent)
                        }
                    })
                    fragment.show(supportFragmentManager, "suggestion-fragment")
                }
        )
    }

    override fun onDestroy() {
        // Stops click subscriptions and event delivery before the activity's views are torn down.
        compositeDisposable.dispose()
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the controller's tab stacks into the same bundle that is later passed to
        // initialize.
        fragNavController.onSaveInstanceState(outState)
    }

    override fun onTabTransaction(fragment: Fragment?, currentPage: Int) {
        // Cached for the app bar offset listener, which only resizes the button while the
        // inspection tab is showing.
        this.currentPage = currentPage
        // The summary tab hides the search box; any other tab shows it with the inspection search
        // hint.
        if (currentPage == INDEX_SUMMARY) {
            setToolbarTitle(getString(R.string.title_inspection_report))
            binding.searchBox.visibility = View.GONE
        } else {
            setToolbarTitle(getString(R.string.text_inspection_report))
            binding.searchBox.visibility = View.VISIBLE
            binding.searchBoxTitle.text = getText(R.string.text_search_inspection)
        }

        val fabCreate = binding.addInspectionReport
        // The create button appears only on the inspection tab.
        if (currentPage == INDEX_INSPECTION) {
            fabCreate.show()
        } else {
            fabCreate.hide()
        }
    }

    /**
     * Pushes onto the current tab's stack; child fragments reach it through
     * BaseFragment.FragmentNavigation.
     */
    override fun pushFragment(fragment: Fragment) {
        fragNavController.pushFragment(fragment)
    }

    /**
     * Push and pop transactions trigger nothing here; only tab changes update the UI.
     */
    override fun onFragmentTransaction(
        fragment: Fragment?,
        transactionType: FragNavController.TransactionType
    ) {
    }
}
