/*
 * Lets the user pick a term from a searchable list in a bottom sheet, which can optionally open at
 * full height. The factory stores a parcelable term set and search options in the arguments.
 * onViewCreated reads them, shows the initial items and builds the parameter that pull-to-refresh
 * uses to fetch a new list through the view model. Typed queries are debounced and filtered
 * case-insensitively against the current list, and a tapped item is forwarded to the registered
 * listener.
 */
package com.eldavel.bottomsheet

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.eldavel.base.BaseBottomSheetDialogFragment
import com.eldavel.databinding.FragmentSearchTermBinding
import com.eldavel.di.Injectable
import com.eldavel.domain.FetchSearchTermUseCase
import com.eldavel.entity.SearchTerm
import com.eldavel.entity.TermItem
import com.eldavel.epoxy.controller.StateController
import com.eldavel.presentation.ReportViewModel
import com.eldavel.presentation.ResourceState
import com.eldavel.rx.RxSearchObservable
import com.eldavel.util.RecycleSwipeRefreshListener
import com.rutin.ypm.R
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class SearchTermFragment : BaseBottomSheetDialogFragment<FragmentSearchTermBinding>()
    , SwipeRefreshLayout.OnRefreshListener
    , Injectable {

    // Read in onCreate, which runs before onCreateDialog, so the choice of dialog can depend on
    // it.
    private var fullScreen = false

    private var section: String? = null

    // Assigned only when a SearchTerm is found in the arguments. It must be set before getTermItem
    // runs, or the lateinit access throws.
    private lateinit var searchTermParam: FetchSearchTermUseCase.SearchTermParam

    /* ViewModel */
    @Inject
    lateinit var reportViewModel: ReportViewModel

    // Holds the search subscription so that onDestroyView can clear it together with the view.
    private val compositeDisposable = CompositeDisposable()

    // The unfiltered source for every search and for the reset when the search view closes. A
    // successful refresh replaces it.
    private var termList = mutableListOf<TermItem>()

    private var termListener: TermListener? = null

    fun setTermListener(listener: TermListener?) { termListener = listener }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSearchTermBinding
        get() = FragmentSearchTermBinding::inflate

    // Each clicked item goes to the listener if one is set; otherwise the click is ignored.
    private val termController = StateController<TermItem> {
        termListener?.onTermSelected(it)
    }

    private lateinit var type: String

    companion object {
        private const val ARG_SEARCH_TERM = "extra-search-term"
        private const val ARG_SEARCH_TYPE = "extra-search-type"
        private const val ARG_SEARCH_SECTION = "extra-search-section"
        private const val ARG_FULL_SCREEN_MODE = "extra-full-screen-mode"

        /**
         * section may be null and fullScreen defaults to false. The arguments bundle is the only
         * way these values reach the fragment.
         */
        fun create(
            searchTerm: SearchTerm,
            type: String,
            section: String? = null,
            fullScreen: Boolean = false
        ): SearchTermFragment {
            return SearchTermFragment().apply {
                val bundle = Bundle().apply {
                    putParcelable(ARG_SEARCH_TERM, searchTerm)
                    putString(ARG_SEARCH_TYPE, type)
                    putString(ARG_SEARCH_SECTION, section)
                    putBoolean(ARG_FULL_SCREEN_MODE, fullScreen)
                }
                arguments = bundle
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            fullScreen = it.getBoolean(ARG_FULL_SCREEN_MODE)
        }
    }

    private fun setFocus() {
        with(binding.searchView) {
            isFocusable = true
            requestFocus()
        }
    }

    // In full-screen mode, once the dialog is shown, the sheet view is looked up by the material
    // design id, stretched to the parent's height and expanded. Otherwise the base class dialog is
    // used unchanged.
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return if (fullScreen) {
            BottomSheetDialog(requireContext(), theme).apply {
                setOnShowListener {
                    val view = (it as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)
                    view?.let {v ->
                        val behavior = (BottomSheetBehavior.from(v))
                        setupFullHeight(v)
                        behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }
            }
        } else {
            super.onCreateDialog(savedInstanceState)
        }
    }

    // A MATCH_PARENT height lets the expanded sheet fill the window instead of wrapping its
    // content.
    private fun setupFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
    }

    // Fetches only while the refresh indicator is showing, which is the case when the swipe
    // gesture triggered this call.
    override fun onRefresh() {
        if (binding.searchSwipeRefreshLayout.isRefreshing) {
            getTermItem()
        }
    }

    override fun onResume() {
        super.onResume()
        setFocus()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.searchSwipeRefreshLayout
            .setOnRefreshListener(this)

        binding.routeRecyclerView.setController(termController)
        binding.routeRecyclerView.setItemSpacingDp(1)
        binding.routeRecyclerView.addOnScrollListener(RecycleSwipeRefreshListener(binding.searchSwipeRefreshLayout))

        arguments?.let {
            // Cast to a non-null String, so the type argument must be present; create always
            // stores one.
            type = it.getString(ARG_SEARCH_TYPE) as String
            section = it.getString(ARG_SEARCH_SECTION)

            // API 33 adds the typed getParcelable. Older versions use the untyped call with a safe
            // cast, so a value of the wrong type yields null.
            val term = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(ARG_SEARCH_TERM, SearchTerm::class.java)
            } else {
                it.getParcelable<Parcelable>(ARG_SEARCH_TERM) as? SearchTerm
            }

            // When no term is found, the list stays empty and searchTermParam stays unset.
            term?.let { searchParcelable ->
                termList.addAll(searchParcelable.termList)
                termController.setData(searchParcelable.termList)

                searchTermParam = FetchSearchTermUseCase.SearchTermParam(type, section, searchParcelable.type)
            }

        }

        // A 300 ms debounce turns quick typing of "a" then "ab" into one query, "ab".
        // distinctUntilChanged drops a repeat of the same text. switchMap discards the pending
        // result of an older query once a newer one arrives. Results are applied on the main
        // thread.
        val d = RxSearchObservable.fromView(binding.searchView)
            .debounce(300L, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
            .switchMap {
                // termList is read at the time of each query, so searches made after a refresh
                // filter the newly fetched items.
                filterList(it, termList)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                termController.setData(it)
            }

        compositeDisposable.add(d)

        // Closing the search view restores the full list. Returning true marks the close as
        // handled.
        binding.searchView.setOnCloseListener {
            termController.setData(termList)
            true
        }
    }

    override fun onDestroyView() {
        compositeDisposable.clear()
        super.onDestroyView()
    }

    // Emits one list and never completes. For example, the query "ste" keeps both "Steel" and
    // "Pastel", because matching ignores case and looks anywhere in the name. An empty query emits
    // the whole termList, and a null list with a non-empty query emits nothing.
    private fun filterList(query: String, list: List<TermItem>?)
            : Observable<List<TermItem>> {
        return Observable.create {
            when {
                query.isNotEmpty() -> {
                    list?.let {tList ->
                        val listBrand = tList.filter { brand -> brand.name.contains(query, true) }
                        it.onNext(listBrand)
                    }
                }
                else -> it.onNext(termList)
            }
        }
    }

    private fun getTermItem() {
        reportViewModel.fetchSearchTermItemList(searchTermParam).observe(this@SearchTermFragment, Observer { value ->
            when(value.status) {
                // LOADING shows the spinner, SUCCESS hides it and applies the data, and any other
                // status shows the error message if there is one and hides the spinner.
                ResourceState.LOADING -> {
                    binding.searchSwipeRefreshLayout.isRefreshing = true
                }
                ResourceState.SUCCESS -> {
                    binding.searchSwipeRefreshLayout
                        .isRefreshing = false

                    value.data?.data?.let {
                        // The list is replaced with a new one, so later searches filter the fetched
                        // items. Null data leaves the current list unchanged.
                        termList = it.toMutableList()
                        termController.setData(termList)
                    }
                }
                else -> {
                    value.errorMessage?.show(requireActivity())
                    binding.searchSwipeRefreshLayout.isRefreshing = false
                }
            }
        })
    }

    interface TermListener {
        fun onTermSelected(item: TermItem)
    }
}
