/*
 * Shows a list of items in a bottom-sheet dialog fragment and reports the tapped item to a
 * listener. Everything except the list travels in Bundle arguments set by newInstance. onCreate
 * reads the full-screen flag so onCreateDialog can choose the dialog type. onViewCreated then
 * reads the other flags, builds the StateController, wires the search box and finally runs the
 * registered callback that loads the list. Search text is debounced, filtered against dataList and
 * pushed to the controller, and that subscription is cleared in onDestroyView.
 */
package com.eldavel.bottomsheet

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.eldavel.base.BaseBottomSheetDialogFragment
import com.eldavel.databinding.BottomSheetStateBinding
import com.eldavel.entity.BaseBottomSheetData
import com.eldavel.epoxy.controller.StateController
import com.eldavel.rx.RxSearchObservable
import com.eldavel.util.applyUnderline
import com.rutin.ypm.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class ListBottomSheet<T : BaseBottomSheetData> :
  BaseBottomSheetDialogFragment<BottomSheetStateBinding>() {

  var bottomSheetListener: BottomSheetListener<T>? = null
  /**
   * JvmName keeps this setter's JVM signature from clashing with the setter the var property
   * generates under the same name.
   */
  @JvmName("putBottomSheetListener") fun setBottomSheetListener(listener: BottomSheetListener<T>?) { bottomSheetListener = listener }
  private var extraAction: (() -> Unit)? = null
  /**
   * Runs as the last step of onViewCreated, after the controller exists.
   */
  private var onViewCreated: (() -> Unit)? = null

  private lateinit var stateController: StateController<T>
  /**
   * Read in onCreate, which runs before onCreateDialog, so the dialog choice sees the argument
   * value.
   */
  private var fullScreen = false
  private val compositeDisposable = CompositeDisposable()
  /**
   * Unfiltered list last given to setListData; an empty query restores it.
   */
  private var dataList: List<T>? = null

  override val bindingInflater: (
    inflater: LayoutInflater,
    container: ViewGroup?,
    attachToParent: Boolean
  ) -> BottomSheetStateBinding = { inflater, container, attached ->
    BottomSheetStateBinding.inflate(
      inflater,
      container,
      attached
    )
  }

  fun interface BottomSheetListener<T : BaseBottomSheetData> {
    fun onBottomSheetItemClicked(item: T)
  }

  companion object {
    fun <T : BaseBottomSheetData> newInstance(
      states: List<T>,
      title: String,
      subTitle: String? = null,
      fullScreen: Boolean = false,
      hasButton: Boolean = false,
      hasNavIcon: Boolean = false,
      selectable: Boolean = true,
      replaceCloseIcon: Boolean = false,
      enableSearch: Boolean = false,
      searchQueryHint: String? = null,
    ): ListBottomSheet<T> {
      val bottomSheet = ListBottomSheet<T>()
      bottomSheet.arguments = Bundle().apply {
        putString("extra-title", title)
        putString("extra-sub-title", subTitle)
        putBoolean("extra-full-screen", fullScreen)
        putBoolean("extra-has-button", hasButton)
        putBoolean("extra-has-nav-icon", hasNavIcon)
        putBoolean("extra-selectable", selectable)
        putBoolean("extra-replace-close-icon", replaceCloseIcon)
        putBoolean("extra-enable-search", enableSearch)
        putString("extra-search-query-hint", searchQueryHint)
      }
      // The list is handed over through this callback rather than the Bundle, because setListData
      // ignores data until the controller is built in onViewCreated.
      bottomSheet.setOnViewCreated { bottomSheet.setListData(states) }
      return bottomSheet
    }
  }

  // Emits the items whose title contains the query, or the full list when the query is empty.
  private fun filterList(query: String, list: List<T>?): ObservableSource<List<T>> {
    return Observable.create<List<T>> { emitter ->
      if (query.isNotEmpty()) {
        // With a non-empty query and a null list nothing is emitted, so the displayed list stays
        // as it was.
        if (list != null) {
          val listBrand = list.filter {
            it.title.contains(query, ignoreCase = true)
          }
          emitter.onNext(listBrand)
        }
      } else {
        if (dataList != null) {
          emitter.onNext(dataList!!)
        }
      }
    }
  }

  internal fun setListData(data: List<T>?) {
    // Calls made before onViewCreated are dropped and leave dataList unchanged.
    if (::stateController.isInitialized) {
      dataList = data
      stateController.setData(data)
    }
  }

  /**
   * MATCH_PARENT on the sheet container lets the expanded state fill the screen instead of
   * wrapping the content.
   */
  private fun setupFullHeight(bottomSheet: View) {
    val layoutParams = bottomSheet.layoutParams
    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
    bottomSheet.layoutParams = layoutParams
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    arguments?.also {
      fullScreen = it.getBoolean("extra-full-screen")
    }
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    return if (fullScreen) {
      BottomSheetDialog(requireContext(), theme).apply {
        // The design_bottom_sheet view is looked up only once the dialog is shown, so height and
        // state are set in this listener.
        setOnShowListener { dialog ->
          val dialogApply = dialog as BottomSheetDialog
          val bottomSheet: View? =
            dialogApply.findViewById(R.id.design_bottom_sheet)
          bottomSheet?.also {
            val behavior = BottomSheetBehavior.from(it)
            setupFullHeight(it)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
          }
        }
      }
    } else {
      super.onCreateDialog(savedInstanceState)
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    arguments?.also {
      val _title = it.getString("extra-title")
      binding.textView9.text = _title

      val _subTitle = it.getString("extra-sub-title")
      if (_subTitle != null) {
        binding.subTitleTextView.visibility = View.VISIBLE
        binding.subTitleTextView.text = _subTitle
      }

      val hasNavigationIcon = it.getBoolean("extra-has-nav-icon", false)
      val selectable = it.getBoolean("extra-selectable", true)
      // A tap first dismisses the sheet and then notifies the listener with the tapped item.
      stateController = StateController(hasNavigationIcon, selectable) { item ->
        dismiss()
        bottomSheetListener?.onBottomSheetItemClicked(item)
      }

      binding.stateRecyclerView.apply {
        layoutManager = LinearLayoutManager(requireContext())
        setController(stateController)
        setItemSpacingDp(1)
      }

      val hasButton = it.getBoolean("extra-has-button")
      binding.okButton.apply {
        visibility = if (hasButton) View.VISIBLE else View.GONE
        setOnClickListener { dismiss() }
      }

      val replaceCloseIcon = it.getBoolean("extra-replace-close-icon")
      // This flag swaps the close button for the extra button, so only one of them is shown.
      binding.closeButton.visibility = if (!replaceCloseIcon) View.VISIBLE else View.GONE
      binding.extraButton.apply {
        visibility = if (replaceCloseIcon) View.VISIBLE else View.GONE
        applyUnderline(getString(R.string.text_bantuan_pemilihan))
        setOnClickListener { extraAction?.invoke() }
      }

      val enableSearch = it.getBoolean("extra-enable-search")
      binding.searchContainer.visibility = if (enableSearch) View.VISIBLE else View.GONE
      if (enableSearch) {
        // Focuses the SearchView's inner text field so typing can start right away.
        binding.searchView.findViewById<SearchView.SearchAutoComplete>(R.id.search_src_text)?.requestFocus()
      }

      it.getString("extra-search-query-hint")
        ?.also { binding.searchView.queryHint = it }
    }

    // Filtering waits for 300 ms without typing, skips a query equal to the previous one, and
    // switchMap drops the pending result of an older query. For example, typing "a" then "ab"
    // within 300 ms filters only for "ab". Results are observed on the main thread because setData
    // updates the RecyclerView.
    val searchViewDisposable = RxSearchObservable.fromView(binding.searchView)
      .debounce(300, TimeUnit.MILLISECONDS)
      .distinctUntilChanged()
      .switchMap { query -> filterList(query, dataList) }
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe { stateController.setData(it) }

    compositeDisposable.apply {
      add(searchViewDisposable)
    }

    binding.closeButton.setOnClickListener { dismiss() }
    // Invoked last so that setListData finds stateController initialized.
    onViewCreated?.invoke()
  }

  override fun onDestroyView() {
    // clear, unlike dispose, leaves the composite usable, so a recreated view can add its new
    // search subscription.
    compositeDisposable.clear()
    super.onDestroyView()
  }

  fun setExtraAction(extraAction: (() -> Unit)?) {
    this.extraAction = extraAction
  }

  fun setOnViewCreated(onViewCreated: (() -> Unit)?) {
    this.onViewCreated = onViewCreated
  }
}
