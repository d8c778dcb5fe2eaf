/*
 * Shows a dialog that loads groups of search terms for one type, lists them through an Epoxy
 * controller, and narrows each group's items as the user types. The type is stored in the
 * arguments by create, read in onViewCreated, and picks both the hint text and which view model
 * fetch runs. Fetched groups are kept in termList, which is both the unfiltered display set and
 * the source for every filter pass. A tapped item goes to the listener set with
 * setSuggestionListener.
 */
package com.eldavel.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.eldavel.base.BaseDialogFragment
import com.eldavel.databinding.FragmentSearchSuggestionBinding
import com.eldavel.di.Injectable
import com.eldavel.entity.SearchTerm
import com.eldavel.entity.TermItem
import com.eldavel.epoxy.controller.SearchSuggestionController
import com.eldavel.presentation.PeriodicViewModel
import com.eldavel.presentation.ReportViewModel
import com.eldavel.presentation.Resource
import com.eldavel.presentation.ResourceState
import com.eldavel.rest.response.BaseDataResponse
import com.eldavel.rx.RxSearchObservable
import com.eldavel.util.NpaLinearLayoutManager
import com.rutin.ypm.R
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class SearchSuggestionFragment : BaseDialogFragment<FragmentSearchSuggestionBinding>(), Injectable {

    companion object {
        private const val EXTRA_SEARCH_TYPE = "extra-search-type"

        /**
         * The type is put in the arguments bundle rather than a field, so it is restored when the
         * system recreates the fragment.
         */
        fun create(type: String) : SearchSuggestionFragment {
            val fragment = SearchSuggestionFragment()
            val args = Bundle().apply {
                putString(EXTRA_SEARCH_TYPE, type)
            }

            fragment.arguments = args
            return fragment
        }
    }

    override val bindingInflater: (
        LayoutInflater,
        ViewGroup?,
        Boolean
    ) -> FragmentSearchSuggestionBinding =
        { inflater, container, attachToParent ->
            FragmentSearchSuggestionBinding.inflate(inflater, container, attachToParent)
        }

    @Inject
    lateinit var reportViewModel: ReportViewModel

    @Inject
    lateinit var periodicViewModel: PeriodicViewModel

    /**
     * Assigned in onViewCreated from the arguments, so it must not be read before then.
     */
    private lateinit var type: String
    private val compositeDisposable = CompositeDisposable()
    private val termList = mutableListOf<SearchTerm>()
    /**
     * Selections are dropped when no listener has been set.
     */
    private val termController = SearchSuggestionController { searchTerm, termItem ->
        suggestionListener?.onSuggestionSelected(searchTerm, termItem)
    }

    private var suggestionListener: SuggestionListener? = null

    fun setSuggestionListener(listener: SuggestionListener) { suggestionListener = listener }

    interface SuggestionListener {
        fun onSuggestionSelected(searchTerm: SearchTerm, termItem: TermItem)
    }

    /**
     * For a non-empty query, each group is copied with only the items whose name contains the
     * query, ignoring case; a group stays in the result even when none of its items match. For
     * example, query "ab" on a group holding "Abc" and "xyz" yields that group with only "Abc". An
     * empty query emits termList itself, and a null list emits nothing. The emitter never
     * completes.
     */
    private fun filterList(query: String, list: List<SearchTerm>?): Observable<List<SearchTerm>> {
        return Observable.create { emitter ->
            if (query.isNotEmpty()) {
                if (list != null) {
                    val filteredList = mutableListOf<SearchTerm>()
                    list.forEach { searchTerm ->
                        val copiedSearchTerm = searchTerm.termList.filter {
                            it.name.contains(query, true)
                        }

                        filteredList.add(
                            SearchTerm(
                                searchTerm.searchTermId,
                                searchTerm.name,
                                searchTerm.type,
                                copiedSearchTerm.toMutableList()
                            )
                        )
                    }

                    emitter.onNext(filteredList)
                }
            } else {
                emitter.onNext(termList)
            }
        }
    }

    private fun getTermItem() {
        if (type == "periodic") {
            periodicViewModel.fetchPeriodicSearchTerm().observe(this, Observer {
                handleData(it)
            })
        } else {
            // Only the instruction type sends the "program" query; every other non-periodic type
            // sends null.
            val query = if (type == "instruction") "program" else null
            reportViewModel.fetchSearchTerm(type, query).observe(this, Observer {
                handleData(it)
            })
        }
    }

    private fun handleData(resource: Resource<BaseDataResponse<SearchTerm>>) {
        when(resource.status) {
            ResourceState.LOADING -> showProgress(true)
            ResourceState.SUCCESS -> {
                showProgress()
                resource.data?.let {
                    // The list is cleared and refilled in place, not replaced, because the filter
                    // stream and the close listener hold this same list.
                    termList.clear()
                    termList.addAll(it.data)
                    termController.setData(termList)
                }
            }
            else -> {
                // On failure, any error message is shown and the spinner is hidden.
                resource.errorMessage?.show(requireActivity())
                showProgress()
            }
        }
    }

    private fun setFocus() {
        binding.searchView.apply {
            isFocusable = true
            requestFocus()
        }
    }

    /**
     * The false default means a bare call hides the spinner.
     */
    private fun showProgress(show: Boolean = false) {
        binding.suggestionProgressBar.isVisible = show
    }

    override fun onResume() {
        super.onResume()
        // Focus is requested again on every resume, so the search field is active whenever the
        // dialog comes back.
        setFocus()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.suggestionRecyclerView.apply {
            layoutManager = NpaLinearLayoutManager(requireContext())
            setController(termController)
        }

        arguments?.let {
            type = it.getString(EXTRA_SEARCH_TYPE) as String
        }

        binding.buttonClose.setOnClickListener { dismiss() }

        // Any type not listed falls back to the district or company hint.
        val hintText = when (type) {
            "instruction" -> getString(R.string.text_search_suggestion_hint_program)
            "periodic" -> getString(R.string.text_search_suggestion_hint_periodic)
            "inspection_v2" -> getString(R.string.text_search_suggestion_hint_inspection)
            "warning_v2" -> getString(R.string.text_search_user_district_or_company)
            else -> getString(R.string.text_search_district_or_company)
        }

        binding.searchView.queryHint = hintText

        // The query is emitted only after 300 ms without typing, and a repeat of the last query is
        // skipped. switchMap then filters termList on the main thread and drops the previous inner
        // stream, so only the latest query updates the list.
        val disposable = RxSearchObservable.fromView(binding.searchView)
            .debounce(300, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .switchMap {
                filterList(it, termList)
            }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                termController.setData(it)
            }

        compositeDisposable.add(disposable)

        // Closing the search view restores the full unfiltered list; returning true marks the
        // close as handled.
        binding.searchView.setOnCloseListener {
            termController.setData(termList)
            true
        }

        // Fetching runs last, so the controller and the search stream are already set up when data
        // arrives.
        getTermItem()
    }

    override fun onDestroyView() {
        // clear disposes the search subscription but leaves the container reusable if the view is
        // created again.
        compositeDisposable.clear()
        super.onDestroyView()
    }
}
