/*
 * Shows a two-tab pager of warning report and warning site pages, with count badges on the tabs, a
 * search button and a floating add-site button. onViewCreated binds the ViewPager2 to the
 * TabLayout and observes the report list and then the navigation indicator to set badge numbers.
 * It also puts click subscriptions into a CompositeDisposable that is cleared with each view.
 * EventBus events, registered from onCreate, either refresh the indicator or record a tab switch
 * that onResume applies. The add-site button checks permissions and GPS before it picks which
 * activity to start.
 */
package com.eldavel.ui.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager2.widget.ViewPager2

import app.intent.intentCreateWarningSite

import com.eldavel.ui.CreateReportActivity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.eldavel.adapter.WarningPagerAdapter
import com.eldavel.base.BaseFragment
import com.eldavel.databinding.FragmentWarningBinding
import com.eldavel.db.PreferenceProvider
import com.eldavel.di.Injectable
import com.eldavel.entity.SearchTerm
import com.eldavel.entity.TermItem
import com.eldavel.entity.WarningEvent
import com.eldavel.presentation.ReportViewModel
import com.eldavel.presentation.ResourceState
import com.eldavel.presentation.UserViewModel
import com.eldavel.rest.response.NavigationIndicator
import com.eldavel.ui.dialog.SearchSuggestionFragment
import com.eldavel.util.IntentFactory
import com.eldavel.util.PermissionManager
import com.eldavel.util.Util
import com.jakewharton.rxbinding4.view.clicks
import com.rutin.ypm.R

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import io.reactivex.rxjava3.disposables.CompositeDisposable
import timber.log.Timber

class WarningFragment : BaseFragment<FragmentWarningBinding>(), Injectable {
  @Inject lateinit var reportViewModel: ReportViewModel

  @Inject lateinit var userViewModel: UserViewModel

  @Inject lateinit var preferenceProvider: PreferenceProvider

  @Inject lateinit var intentFactory: IntentFactory

  private val compositeDisposable = CompositeDisposable()

  /**
   * Becomes null when preferenceProvider has no logged user.
   */
  private var companyId: Int? = 0

  private var currentTab = 0

  /**
   * changeTab and desireTab hold a pending tab switch: setSelectedTab writes them and onResume
   * applies and clears them.
   */
  private var changeTab = false

  private var desireTab = 0

  /**
   * Size of the latest list from loadReport(5), kept so bindIndicator can add it to the site badge
   * when the indicator arrives later.
   */
  private var draftSize = 0

  private var selectedSection = SECTION_REPORT

  /**
   * Copy of selectedSection taken when the search dialog opens.
   */
  private var lastRequestSection = SECTION_REPORT

  override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentWarningBinding =
    { inflater, container, attached ->
      FragmentWarningBinding.inflate(
        inflater,
        container,
        attached,
      )
    }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Registered for the fragment's whole life rather than the view's, so events that arrive while
    // the view is gone are still recorded.
    EventBus.getDefault().register(this)
  }

  override fun onDestroy() {
    EventBus.getDefault().unregister(this)
    // dispose, unlike the clear in onDestroyView, also rejects any disposable added later.
    compositeDisposable.dispose()
    super.onDestroy()
  }

  override fun onDestroyView() {
    // Click subscriptions belong to the current view and are added again in onViewCreated.
    compositeDisposable.clear()
    super.onDestroyView()
  }

  override fun onResume() {
    super.onResume()
    Timber.d("on resume called in warning fragment")
    // Example: a WarningEvent with tabIndex 1 while currentTab is 0 sets changeTab and desireTab
    // to 1. The next resume smooth-scrolls to page 1, and resetting the flag stops later resumes
    // from scrolling again.
    if (changeTab) {
      binding.warningViewPager.setCurrentItem(desireTab, true)
      changeTab = false
    }
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?,
  ) {
    super.onViewCreated(view, savedInstanceState)
    val loggedUser = preferenceProvider.loggedUser
    companyId = loggedUser?.companyId
    val titles = resources.getStringArray(R.array.title_tab_warning)
    val pagerAdapter =
      WarningPagerAdapter(
        childFragmentManager,
        titles,
        this,
      )
    with(binding.warningViewPager) {
      adapter = pagerAdapter

      // Set up page change callback to track current tab
      registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
          super.onPageSelected(position)
          currentTab = position
          // Any position other than TAB_REPORT counts as the site section.
          selectedSection = if (position == TAB_REPORT) SECTION_REPORT else SECTION_SITE
          // The FAB shows only on the site tab, and only when the preference allows it.
          if (position == TAB_SITE && preferenceProvider.showAmaranTapakButton) {
            binding.addSiteFab.show()
          } else {
            binding.addSiteFab.hide()
          }
        }
      })
      // Swiping is off, so pages change only through tab taps or setCurrentItem.
      isUserInputEnabled = false
    }
    with(binding.tabLayout) {
      tabMode = TabLayout.MODE_FIXED
      // titles is indexed by page position, so the string array needs an entry for each adapter
      // page.
      TabLayoutMediator(
        this,
        binding.warningViewPager,
      ) { tab: TabLayout.Tab, position: Int ->
        tab.text = titles[position]
      }.attach()
    }
    // Each emission first sets the site badge from the list size alone. getNavigationIndicator
    // then replaces it with warningSite plus draftSize.
    reportViewModel.loadReport(5).observe(viewLifecycleOwner) { reportDrafts ->
      draftSize = reportDrafts.size
      if (reportDrafts.isNotEmpty()) showBadges(tabSize = reportDrafts.size)
      getNavigationIndicator()
    }

    binding.searchButton.visibility =
      if (preferenceProvider.showAmaranFilterButton) {
        View.VISIBLE
      } else {
        View.GONE
      }
    compositeDisposable.add(
      binding.searchButton.clicks().subscribe {
        fetchSearchTerm()
      },
    )

    // Starts hidden; onPageSelected shows it on the site tab.
    binding.addSiteFab.hide()
    compositeDisposable.add(
      binding.addSiteFab.clicks().subscribe {
        // Permissions are checked at click time, so a grant made since the view was created is
        // seen.
        navigateToCreateReportPage(PermissionManager.areAllGranted(requireActivity(), permissionList()))
      },
    )
  }

  private fun bindIndicator(navigationIndicator: NavigationIndicator) {
    // Example: warningSite 3 and draftSize 2 give a site badge of 5, while the report tab shows
    // warningReport alone.
    showBadges(tabSize = navigationIndicator.warningSite + draftSize)
    showBadges(TAB_REPORT, navigationIndicator.warningReport)
  }

  private fun fetchSearchTerm() {
    lastRequestSection = selectedSection
    SearchSuggestionFragment.create("warning_v2").apply {
      setSuggestionListener(
        object : SearchSuggestionFragment.SuggestionListener {
          override fun onSuggestionSelected(
            searchTerm: SearchTerm,
            term: TermItem,
          ) {
            // The chosen term and its searchTerm.type go to the search activity built by
            // intentFactory.
            startActivity(intentFactory.createIntentWarningSearchActivity(requireContext(), searchTerm.type, term))
          }
        },
      )
      show(this@WarningFragment.childFragmentManager, "suggestion-fragment")
    }
  }

  private fun getNavigationIndicator() {
    userViewModel.navigationIndicator().observe(viewLifecycleOwner) { response ->
      when (response.status) {
        // Badges change only on SUCCESS with non-null data; other statuses are only logged.
        ResourceState.SUCCESS -> response.data?.run {
          bindIndicator(navigationIndicator)
        }

        else -> Timber.d("Error while getting nav indicator")
      }
    }
  }

  private fun showBadges(
    tabCode: Int = TAB_SITE,
    tabSize: Int = 0,
  ) {
    binding.tabLayout.getTabAt(tabCode)?.getOrCreateBadge()?.run {
      // With two characters the badge shows counts above 9 as "9+".
      maxCharacterCount = 2
      number = tabSize
      badgeGravity = Gravity.TOP or Gravity.END
      // A count of zero hides the badge instead of showing 0.
      isVisible = tabSize != 0
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun updateData(event: ReportFragment.ReportEvent) {
    // The view check matters because getNavigationIndicator observes with viewLifecycleOwner,
    // which cannot be used without a view.
    if (event.refresh && event.reportType == CreateReportActivity.REPORT_MODE_WARNING_SITE && view != null) getNavigationIndicator()
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun setSelectedTab(event: WarningEvent) {
    // A tabIndex equal to the current tab leaves nothing pending, and a later event overwrites an
    // earlier one.
    changeTab = event.tabIndex != currentTab
    desireTab = event.tabIndex
  }

  private fun navigateToCreateReportPage(isPermissionGranted: Boolean) {
    if (isPermissionGranted) {
      if (Util.isGpsAvailable(requireContext())) {
        startActivity(
          when {
            (preferenceProvider.firstTime) -> {
              // The flag is cleared before the tips activity starts, so tips appear on the first
              // click only and later clicks open site creation.
              preferenceProvider.firstTime = false
              intentFactory.createIntentCreateReportTipsActivity(requireContext(), 5)
            }

            else -> {
              intentFactory.intentCreateWarningSite(requireContext())
            }
          },
        )
      } else {
        startActivity(intentFactory.createIntentTurnOnGpsActivity(requireContext()))
      }
    } else {
      // Without the full permissions from permissionList() the permission screen opens, whatever
      // the GPS state.
      startActivity(intentFactory.createIntentPermissionActivity(requireContext(), 0, 5))
    }
  }

  companion object {
    const val PAGE_TYPE_MAIN = 200
    const val PAGE_TYPE_ME = 201
    const val PAGE_TYPE_ELDAVEL = 202

    const val TAB_REPORT = 0
    const val TAB_SITE = 1

    const val SECTION_REPORT = "report"
    const val SECTION_SITE = "site"

    fun newInstance(type: Int) =
      WarningFragment().apply {
        // Putting type in arguments lets it survive when the system recreates the fragment.
        arguments = Bundle().apply { putInt("com.eldavel.argsInstance", type) }
      }
  }
}
