/*
 * A bottom-sheet dialog that lists companies of type T, filters them by title as the user types,
 * and reports the tapped one to a listener. The listener should be set before the view is created,
 * because onViewCreated copies its initialData into contractorList. That list is shared: the
 * controller draws it, the search filter reads it, and updateData rewrites its checked flags.
 * Search text is debounced, filtered off the main thread and drawn on the main thread, and the
 * subscription is cleared in onDestroyView.
 */
package com.eldavel.ui.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.eldavel.base.BaseBottomSheetDialogFragment
import com.eldavel.databinding.FragmentContractorBinding
import com.eldavel.entity.BaseCompany
import com.eldavel.epoxy.controller.ContractorController
import com.eldavel.rx.RxSearchObservable
import com.rutin.ypm.R.id as ViewIds

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.concurrent.TimeUnit

class ContractorFragment<T: BaseCompany> : BaseBottomSheetDialogFragment<FragmentContractorBinding>() {

    companion object {
        fun <T: BaseCompany>create(): ContractorFragment<T> {
            return ContractorFragment()
        }
    }

    var contractorListener: ContractorListener<T>? = null
    /**
     * The JvmName gives Java callers putContractorListener and keeps this explicit setter from
     * clashing with the setter Kotlin already generates for the contractorListener property.
     */
    @JvmName("putContractorListener") fun setContractorListener(listener: ContractorListener<T>?) { contractorListener = listener }
    private val compositeDisposable = CompositeDisposable()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentContractorBinding
            = FragmentContractorBinding::inflate

    private val contractorList = mutableListOf<T>()

    /**
     * A tap notifies the listener first and then syncs the checked flags across the whole list.
     */
    private val contractorController = ContractorController<T> { contractor ->
        contractorListener?.onContractorSelected(contractor)
        updateData(contractor)
    }

    /**
     * Matching is a case-insensitive substring test on title, so the query "ab" keeps both "Abc"
     * and "Slab". An empty query emits the full contractorList instead. A null list emits nothing.
     */
    private fun filterList(query: String, list: List<T>?): ObservableSource<List<T>> {
        return Observable.create { emitter ->
            if (query.isNotEmpty()) {
                list?.let {
                    val listBrand = it.filter { company ->
                        company.title.contains(query, ignoreCase = true)
                    }
                    emitter.onNext(listBrand)
                }
            } else {
                emitter.onNext(contractorList)
            }
        }
    }


    /**
     * The sheet's height is forced to MATCH_PARENT so that the expanded sheet fills the window
     * instead of wrapping its content.
     */
    @SuppressLint("RestrictedApi")
    private fun setupFullHeight(
        view: View
    ) {
        val lp = view.layoutParams
        lp.height = WindowManager.LayoutParams.MATCH_PARENT
        view.layoutParams = lp
    }

    /**
     * Only an item whose id matches keeps the incoming checked value, and every other item is
     * unchecked. For ids 1, 2, 3 and a tapped 2 with checked true, the result is false, true,
     * false. The full list is then redrawn, which replaces any filtered view.
     */
    private fun updateData(company: T) {
        for (contractor in contractorList) {
            if (contractor.id == company.id) {
                contractor.checked = company.checked
                continue
            }
            contractor.checked = false
        }
        contractorController.setData(contractorList)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).apply {
            // The container is looked up only once the dialog is shown. Setting STATE_EXPANDED
            // opens the sheet fully instead of at its peek height.
            setOnShowListener { dialogInterface ->
                val bottomSheetDialog = dialogInterface as BottomSheetDialog
                val bottomSheet =
                    bottomSheetDialog.findViewById<View?>(ViewIds.design_bottom_sheet)
                bottomSheet?.let {
                    val behavior = BottomSheetBehavior.from(bottomSheet)
                    setupFullHeight(bottomSheet)
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a listener, contractorList stays empty, so both search and close show nothing.
        contractorListener?.run {
            contractorList.addAll(initialData())
            contractorController.setData(initialData())
        }
        binding.routeRecyclerView.setController(contractorController)
        binding.routeRecyclerView.setItemSpacingDp(1)

        val searchView = binding.searchView

        // Each query is emitted only after 300 ms without typing, and a query equal to the
        // previous one is dropped before filtering.
        val searchViewEventObservable = RxSearchObservable.fromView(searchView)
            .debounce(300, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
            .flatMap {
                filterList(it, contractorList)
            }

        compositeDisposable.add(searchViewEventObservable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { filteredList ->
                contractorController.setData(filteredList)
            })

        searchView.apply {
            isFocusable = true
            requestFocus()
            // Closing the search view redraws the unfiltered list. Returning true tells SearchView
            // that the listener handled the close itself.
            setOnCloseListener {
                contractorController.setData(contractorList)
                true
            }
        }
    }

    override fun onDestroyView() {
        // clear() disposes the current subscription but leaves the container usable for a later
        // view.
        compositeDisposable.clear()
        super.onDestroyView()
    }

    /**
     * The host supplies the starting companies and receives each tapped one.
     */
    interface ContractorListener<T: BaseCompany> {
        fun initialData(): List<T>
        fun onContractorSelected(contractor: T)
    }

}
