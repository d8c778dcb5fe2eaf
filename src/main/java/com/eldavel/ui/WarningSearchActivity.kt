/*
 * Shows tabbed warning search results for a single term passed in the intent. onCreate reads a
 * TermItem and a term-type string from the extras and shows the term's name. It hands both, with
 * the tab titles, to a pager adapter. TabLayoutMediator then labels each tab from the same titles
 * array. Tapping the close button or the search container finishes the activity.
 */
package com.eldavel.ui

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.eldavel.adapter.WarningSearchPagerAdapter
import com.eldavel.base.BaseBackActivity
import com.eldavel.databinding.ActivityWarningSearchBinding
import com.eldavel.entity.TermItem
import com.eldavel.presentation.ReportViewModel
import com.rutin.ypm.R
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import javax.inject.Inject

class WarningSearchActivity : BaseBackActivity<ActivityWarningSearchBinding>() {

    companion object {
        const val EXTRA_SEARCH_TERM_ITEM = "extra-search-term-item"
        const val EXTRA_SEARCH_TERM_TYPE = "extra-search-term-type"
    }

    /**
     * Returned from androidInjector so that objects hosted by this activity can be injected
     * through it.
     */
    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>
    @Inject
    lateinit var reportViewModel: ReportViewModel

    private var termItem: TermItem? = null
    private var searchTermType: String? = null

    override val bindingInflater: (LayoutInflater) -> ActivityWarningSearchBinding =
        { ActivityWarningSearchBinding.inflate(it) }

    override fun androidInjector(): AndroidInjector<Any> {
        return dispatchingAndroidInjector
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(binding.toolbar)

        // From API 33 the typed getParcelableExtra is used, and older versions use the deprecated
        // form with a safe cast. Either way, a missing or wrongly typed extra yields null.
        termItem = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(EXTRA_SEARCH_TERM_ITEM, TermItem::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>(EXTRA_SEARCH_TERM_ITEM) as? TermItem
        }
        searchTermType = intent.getStringExtra(EXTRA_SEARCH_TERM_TYPE)

        // A null termItem leaves the query text empty.
        binding.queryTextView.text = termItem?.name

        // One array feeds both the adapter and the tab labels; the mediator indexes it by page
        // position, so it needs an entry for each page.
        val tabTitles = resources.getStringArray(R.array.title_tab_warning_search)
        binding.warningViewPager.adapter =
            WarningSearchPagerAdapter(
                this,
                tabTitles,
                searchTermType,
                termItem
            )
        // Fixed mode spreads every tab across the bar's width instead of scrolling.
        binding.tabLayout.tabMode = TabLayout.MODE_FIXED
        TabLayoutMediator(binding.tabLayout, binding.warningViewPager) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()

        binding.closeSearchButton.setOnClickListener { finish() }

        // Tapping the search area closes this screen, just as the close button does.
        binding.searchContainer.setOnClickListener { finish() }
    }
}
