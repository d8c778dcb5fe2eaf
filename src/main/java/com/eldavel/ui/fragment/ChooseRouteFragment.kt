/*
 * Shows a dialog where the user picks company routes grouped by district. When the view is
 * created, the listener supplies district ids and route ids that were already chosen. Districts
 * are fetched from the view model unless some are already held, then flattened into header rows
 * and route rows for the adapter. Category chips, a debounced search box and a select-all checkbox
 * each replace or update what the adapter shows. Each route toggle reruns validateForm, which
 * rebuilds the selected ids from the routes' checked flags, and saving hands those ids to the
 * listener before dismissing.
 */
package com.eldavel.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.jakewharton.rxbinding4.view.clicks
import com.eldavel.base.BaseDialogFragment
import com.eldavel.databinding.FragmentChooseRouteBinding
import com.eldavel.di.Injectable
import com.eldavel.entity.CompanyDistrict
import com.eldavel.entity.CompanyRoute
import com.eldavel.entity.CompanyRouteWrapper
import com.eldavel.entity.FilterCategory
import com.eldavel.epoxy.controller.CompanyRouteAdapter
import com.eldavel.presentation.ReportViewModel
import com.eldavel.presentation.ResourceState
import com.eldavel.rx.RxSearchObservable
import com.rutin.ypm.R
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ChooseRouteFragment : BaseDialogFragment<FragmentChooseRouteBinding>(), Injectable {

  data class DistrictEvent(
          val district: MutableList<Int> = arrayListOf(),
          val routes: MutableList<Int> = arrayListOf(),
          var refresh: Boolean = false
  )

  data class RouteEvent(
          val route: List<Int> = arrayListOf()
  )

  @Inject
  lateinit var reportViewModel: ReportViewModel

  private val compositeDisposable = CompositeDisposable()
  /**
   * District ids taken from the first element of the listener's initial data and sent to
   * fetchDistrictRoute.
   */
  private val district = arrayListOf<Int>()
  /**
   * Rebuilt from the routes' isChecked flags by getSelectedId, and this is what the save button
   * hands to the listener.
   */
  private val selectedRouteIds = arrayListOf<Int>()
  /**
   * Route ids chosen before the dialog opened; bindData uses them to set each route's starting
   * isChecked flag.
   */
  private val lastSelectedRouteIds = arrayListOf<Int>()
  private val companyDistricts = arrayListOf<CompanyDistrict>()
  private val tempCompanyRoutes = arrayListOf<CompanyRoute>()
  private val companyRouteWrappers = arrayListOf<CompanyRouteWrapper>()
  /**
   * Snapshot of the full flattened list, used to restore the unfiltered rows after a category
   * filter or search.
   */
  private val copyCompanyRouteWrappers = arrayListOf<CompanyRouteWrapper>()
  /**
   * Zero means no category filter is active.
   */
  private var lastCategoryFilter: Int = 0
  /**
   * The adapter is built on the same companyRouteWrappers list, and its callback runs on each
   * route toggle.
   */
  private val routeAdapter = CompanyRouteAdapter(companyRouteWrappers) {
    validateForm()
  }
  var listener: RouteListener? = null

  override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentChooseRouteBinding =
          FragmentChooseRouteBinding::inflate

  /**
   * Category 0 shows the full snapshot. Any other category keeps every header and only routes with
   * that categoryId, so rows [header A, route cat 3, route cat 5] filtered by 3 become [header A,
   * route cat 3]. A header stays even when none of its routes match.
   */
  private fun applyFilter(categoryId: Int = 0, dataList: List<CompanyRouteWrapper>) {
    val result = if (categoryId != 0) {
      arrayListOf<CompanyRouteWrapper>().apply {
        clear()
        dataList.forEach { wrapper ->
          // 100 marks a district header row, which is always kept
          if (wrapper.type == 100) {
            add(wrapper)
          } else if (wrapper.route?.categoryId == categoryId) {
            add(wrapper)
          }
        }
      }
    } else {
      copyCompanyRouteWrappers
    }
    routeAdapter.setNewData(result)
  }

  /**
   * Each district becomes a type 100 header row followed by one type 200 row per route. This needs
   * companyDistricts to be filled first.
   */
  private fun bindData() {
    tempCompanyRoutes.clear()
    companyRouteWrappers.clear()
    for (district in companyDistricts) {
      companyRouteWrappers.add(
              CompanyRouteWrapper(
                      type = 100,
                      district = district
              )
      )
      for (route in district.routes) {
        tempCompanyRoutes.add(route)
        route.isChecked = lastSelectedRouteIds.contains(route.routeId)
        companyRouteWrappers.add(
                CompanyRouteWrapper(
                        type = 200,
                        route = route
                )
        )
      }
    }
    copyCompanyRouteWrappers.clear()
    copyCompanyRouteWrappers.addAll(companyRouteWrappers)
    // The whole range is reported as inserted because the adapter holds this same list.
    routeAdapter.notifyItemRangeInserted(0, companyRouteWrappers.size)
    // The dialog's menu is shown only when there is at least one row.
    setMenuVisibility(companyRouteWrappers.isNotEmpty())
    validateForm()
  }

  private fun bindFilter(categories: List<FilterCategory>) {
    // Old chips are removed so that repeated fetches don't stack duplicate chips.
    binding.stateChipGroup.removeAllViews()
    for (category in categories) {
      binding.stateChipGroup.addView(requireContext().createChips(category) { categoryId ->
        if (categoryId != 0 && lastCategoryFilter != 0) {
          applyFilter(dataList = companyRouteWrappers)
        }
        applyFilter(categoryId, companyRouteWrappers)
        lastCategoryFilter = categoryId
      })
    }
  }

  /**
   * Sets the flag on every route row. Checking adds each route id, and unchecking clears the ids;
   * validateForm then rebuilds them from the flags anyway.
   */
  private fun bulkSelect(isChecked: Boolean) {
    companyRouteWrappers.forEach {
      it.route?.isChecked = isChecked
      if (isChecked) {
        it.route?.let { route ->
          selectedRouteIds.add(route.routeId)
        }
      } else {
        selectedRouteIds.clear()
      }
    }
    routeAdapter.notifyItemRangeChanged(0, companyRouteWrappers.size)
    validateForm()
  }

  private fun Context.createChips(
          category: FilterCategory,
          checked: (Int) -> Unit
  ) = Chip(this).apply {
    setChipDrawable(ChipDrawable.createFromAttributes(context, null, 0, R.style.Widget_MaterialComponents_Chip_Choice))
    text = category.categoryName
    setTextColor(ContextCompat.getColorStateList(this@createChips, R.color.selector_chip_text))
    isCheckedIconVisible = false
    isCheckable = true
    isClickable = true
    isChecked = category.selected
    chipBackgroundColor = ContextCompat.getColorStateList(this@createChips, R.color.selector_chip_background)
    chipStrokeColor = ContextCompat.getColorStateList(this@createChips, R.color.black)
    chipStrokeWidth = resources.getDimension(R.dimen.margin_2px)
    shapeAppearanceModel = ShapeAppearanceModel().withCornerSize(
            resources.getDimension(R.dimen.margin_5dp)
    )

    // Only the change to checked calls back with the category id, so unchecking a chip leaves the
    // current filter in place.
    setOnCheckedChangeListener { _, isChecked ->
      if (isChecked) {
        checked(category.id)
      }
    }
  }

  private fun enableButton(enable: Boolean) {
    binding.saveButton.apply {
      isEnabled = enable
      // The button's tint follows its enabled state: black when enabled, the disabled colour
      // otherwise.
      backgroundTintList =
              ContextCompat.getColorStateList(
                      requireContext(),
                      if (isEnabled) R.color.black else R.color.disable_button
              )
    }
  }

  private fun filterList(
          query: String,
          routeList: List<CompanyRouteWrapper>?
  ): ObservableSource<List<CompanyRouteWrapper>> {
    // An empty query emits the full snapshot. Otherwise it emits the headers plus routes whose
    // name contains the query ignoring case, or that are checked. For example, query "12" keeps
    // "Route 12" and any checked route. A null list emits nothing.
    return Observable.create<List<CompanyRouteWrapper>> { observer ->
      if (query.isNotEmpty()) {
        val filteredList = arrayListOf<CompanyRouteWrapper>()
        routeList?.let {
          filteredList.clear()
          routeList.forEach { wrapper ->
            if (wrapper.type == 100) {
              filteredList.add(wrapper)
            } else {
              val route = wrapper.route
              // checked routes stay visible whatever the query
              if (route != null && (route.routeName.contains(
                      query,
                      ignoreCase = true
                  ) || route.isChecked)
              ) {
                filteredList.add(wrapper)
              }
            }
          }
          observer.onNext(filteredList)
        }
      } else {
        observer.onNext(copyCompanyRouteWrappers)
      }
    }
  }

  private fun getDistrictRoute() {
    // Nothing is fetched when the listener gave no district ids.
    if (district.isNotEmpty()) {
      reportViewModel.fetchDistrictRoute(district)
              .observe(this, androidx.lifecycle.Observer {
                when (it.status) {
                  ResourceState.LOADING -> {
                    showProgress(true)
                  }
                  ResourceState.SUCCESS -> {
                    showProgress()
                    // Success without data only hides the progress bar and leaves the rows
                    // unchanged.
                    val networkCompanyDistrict = it.data ?: return@Observer
                    companyDistricts.clear()
                    companyDistricts.addAll(networkCompanyDistrict.data)
                    // Chips are rebuilt only when the response carries filters, so an empty filter
                    // list keeps the previous chips.
                    if (networkCompanyDistrict.filters.isNotEmpty()) {
                      bindFilter(networkCompanyDistrict.filters)
                    }
                    bindData()
                  }
                  else -> {
                    it.errorMessage?.show(requireActivity())
                    showProgress()
                  }
                }

              })
    }
  }

  private fun getSelectedId() {
    // After the clear, the ids follow the list order of routes whose isChecked flag is set.
    selectedRouteIds.clear()
    companyRouteWrappers.forEach {
      it.route?.let { route ->
        if (route.isChecked) {
          selectedRouteIds.add(route.routeId)
        } else {
          selectedRouteIds.remove(route.routeId)
        }
      }
    }
  }

  private fun initData() {
    // The pair holds district ids first and preselected route ids second; without a listener
    // nothing loads.
    listener?.initialData()?.let { data ->
            district.clear()
            district.addAll(data.first)
            selectedRouteIds.clear()
            selectedRouteIds.addAll(data.second)
            lastSelectedRouteIds.clear()
            lastSelectedRouteIds.addAll(data.second)
            // Districts kept from an earlier view of this fragment instance are rebound without
            // another fetch.
            if (companyDistricts.isEmpty()) {
              getDistrictRoute()
            } else {
              bindData()
            }
          }
  }

  override fun onViewCreated(
          view: View,
          savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    initData()
    compositeDisposable.add(
            binding.saveButton.clicks().subscribe {
              getSelectedId()
              listener?.onRouteSelected(selectedRouteIds)
              dismiss()
            }
    )
    binding.toolbar.setNavigationOnClickListener {
      dismiss()
    }
    binding.routeRecyclerView.layoutManager = LinearLayoutManager(requireContext())
    binding.routeRecyclerView.adapter = routeAdapter
    // The search waits 300 ms of quiet and drops repeated queries. switchMap then abandons the
    // source for the previous query, so only the latest query's rows reach the adapter, on the
    // main thread.
    val searchObservable = RxSearchObservable.fromView(binding.searchView)
            .debounce(300, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()

    val subscription = searchObservable
            .switchMap {
              filterList(it, companyRouteWrappers)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    compositeDisposable.add(subscription.subscribe {
      routeAdapter.setNewData(it)
    })

    // Restores the full snapshot. Returning true tells SearchView to skip its default clearing and
    // collapsing.
    binding.searchView.setOnCloseListener {
      routeAdapter.setNewData(copyCompanyRouteWrappers)
      true
    }

    binding.selectAllCheckbox.setOnCheckedChangeListener { _, isChecked ->
      bulkSelect(isChecked)
    }
  }

  private fun showProgress(show: Boolean = false) {
    binding.routeProgressBar.visibility = if (show) View.VISIBLE else View.GONE
  }

  /**
   * The title shows the selected count, so three checked routes fill the format string with 3;
   * with none it shows the plain title.
   */
  private fun validateForm() {
    getSelectedId()
    enableButton(selectedRouteIds.isNotEmpty())

    binding.toolbar.title = if (selectedRouteIds.isEmpty()) {
      getString(R.string.text_laluan)
    } else {
      String.format(getString(R.string.text_selected_laluan_format), selectedRouteIds.size)
    }
  }

  override fun onDestroy() {
    // Disposing ends the save-click and search subscriptions together.
    compositeDisposable.dispose()
    super.onDestroy()
  }

  /**
   * The host implements this to supply the starting district and route ids and to receive the ids
   * when the user saves.
   */
  interface RouteListener {
    fun initialData(): Pair<List<Int>, List<Int>>
    fun onRouteSelected(routeIds: List<Int>)
  }

  companion object {
    /**
     * Takes no arguments, so the caller must set listener before the view is created for any data
     * to load.
     */
    fun newInstance(): ChooseRouteFragment {
      return ChooseRouteFragment()
    }
  }

}
