/*
 * Shows a full-height bottom sheet that lists the work methods passed in through the fragment
 * arguments, with a search box that narrows the list as the user types. newInstance stores the
 * list in the arguments, and onViewCreated copies it into wmList, attaches the controller and
 * subscribes the search stream. That stream debounces the text and switches to filterList for each
 * new query. Picking an item reports it through Callback and dismisses the sheet, and
 * onDestroyView clears the search subscription.
 */
package com.eldavel.bottomsheet

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.eldavel.base.BaseBottomSheetDialogFragment
import com.eldavel.databinding.BottomSheetAddWorkMethodBinding
import com.eldavel.entity.WorkMethod
import com.eldavel.epoxy.controller.PeriodicWorkMethodController
import com.eldavel.rx.RxSearchObservable
import com.rutin.ypm.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import org.apache.commons.collections4.CollectionUtils

class AddWorkMethodBottomSheet : BaseBottomSheetDialogFragment<BottomSheetAddWorkMethodBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> BottomSheetAddWorkMethodBinding =
        { inflater, parent, attachToRoot ->
            BottomSheetAddWorkMethodBinding.inflate(inflater, parent, attachToRoot)
        }

    companion object {

        fun newInstance(categories: List<WorkMethod>): AddWorkMethodBottomSheet {
            val bundle = Bundle().apply {
                // putParcelableArrayList takes an ArrayList, so the list is cast and callers must
                // pass one; the key must match the one read in onViewCreated.
                putParcelableArrayList("extra-wm-suggestion-list", categories as ArrayList<WorkMethod>)
            }
            return AddWorkMethodBottomSheet().apply {
                arguments = bundle
            }
        }

    }

    private val compositeDisposable = CompositeDisposable()
    /**
     * Holds the full argument list; filterList searches it, and an empty query or a closed search
     * shows it whole.
     */
    private val wmList = mutableListOf<WorkMethod>()

    /**
     * Emits one list per query and never completes, so switchMap drops it when the next query
     * arrives; a non-empty query with a null list emits nothing. Example: query "pa" keeps "Paint"
     * and "Repair" but not "Drill".
     */
    private fun filterList(query: String, list: List<WorkMethod>?): ObservableSource<List<WorkMethod>> {
        return Observable.create {
            if (query.isNotEmpty()) {
                list?.let { l ->
                    // keeps the methods whose name contains the query, ignoring case
                    val listBrand = CollectionUtils.select(l) { c -> c.methodName.contains(query, true) }
                    it.onNext(listBrand.toList())
                }
            } else {
                it.onNext(wmList)
            }
        }
    }

    /**
     * Set by the host before the sheet is shown; while it is null, picking an item only dismisses
     * the sheet.
     */
    var listener: Callback? = null

    interface Callback {
        fun onSelectedItem(item: WorkMethod)
    }

    private fun setupFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = BottomSheetDialog(requireContext(), theme)
        // The sheet container only exists once the dialog is shown, so its height and state are
        // set in the show listener; MATCH_PARENT plus STATE_EXPANDED opens it at full screen
        // instead of the peek height.
        bottomSheetDialog.setOnShowListener { dialog ->
            val bottomSheet = (dialog as BottomSheetDialog).findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)
                setupFullHeight(it)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return bottomSheetDialog
    }

    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = PeriodicWorkMethodController(requireContext(), 2) {
            listener?.onSelectedItem(it)
            dismiss()
        }

        arguments?.let { a ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                a.getParcelableArrayList("extra-wm-suggestion-list", WorkMethod::class.java)
            } else {
                a.getParcelableArrayList<WorkMethod>("extra-wm-suggestion-list")
            }?.let { li -> wmList.addAll(li) }

            binding.workMethodRecyclerView.run {
                setController(adapter)
                layoutManager = LinearLayoutManager(requireContext())
            }

            // Starts with no query and an empty list; rows appear once the search stream emits.
            adapter.setData(null, emptyList())
        }

        // debounced search text, filtered on a background scheduler and shown on the main thread
        compositeDisposable.add(
            RxSearchObservable.fromView(binding.searchView)
                .debounce(300, TimeUnit.MILLISECONDS)
                .distinctUntilChanged()
                .switchMap { txt -> filterList(txt, wmList) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { list -> adapter.setData(binding.searchView.query?.toString(), list) }
        )

        // Returning true consumes the close event, so SearchView skips its default handling and
        // the full list is restored here instead.
        binding.searchView.setOnCloseListener {
            adapter.setData(null, wmList)
            true
        }

        binding.searchView.findViewById<SearchView.SearchAutoComplete>(R.id.search_src_text)?.run {
            isFocusable
            requestFocus()
        }
    }

    override fun onDestroyView() {
        // Uses clear rather than dispose, so the composite still accepts subscriptions if the view
        // is created again.
        compositeDisposable.clear()
        super.onDestroyView()
    }

}
