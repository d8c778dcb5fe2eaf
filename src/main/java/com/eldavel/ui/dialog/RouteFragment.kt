/*
 * Shows a dialog for picking a Route, with the dialog title naming the district passed in through
 * the arguments. The route list is not passed in the arguments; it is pulled from
 * routeListener.loadRoute() in onViewCreated. So the listener must be set before the view is
 * created, or routeList stays null and nothing is shown. Debounced search text is filtered by
 * route name or number and pushed into the StateController. Selecting a row dismisses the dialog
 * and then reports the route to the listener.
 */
package com.eldavel.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.eldavel.base.BaseDialogFragment
import com.eldavel.databinding.FragmentRouteBinding
import com.eldavel.entity.Route
import com.eldavel.epoxy.controller.StateController
import com.eldavel.rx.RxSearchObservable
import com.eldavel.util.Util
import com.rutin.ypm.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class RouteFragment : BaseDialogFragment<FragmentRouteBinding>() {

    interface RouteListener {
        fun loadRoute(): List<Route>
        fun onRouteSelected(route: Route)
    }

    private val compositeDisposable = CompositeDisposable()
    private var routeList: List<Route>? = null

    /**
     * Emits one list and never completes. A keyword matches a route if it appears in either
     * routeName or routeNumber, ignoring case, so "12" can match by number alone. An empty keyword
     * re-emits the loaded routeList, but emits nothing while that list is null.
     */
    private fun filterList(
        keyword: String,
        routeList: List<Route>?
    ): ObservableSource<List<Route>> {
        return Observable.create {
            if (keyword.isNotEmpty()) {
                routeList?.filter {
                    it.routeName.contains(keyword, true) ||
                            it.routeNumber.contains(keyword, true)

                }?.toList()?.let { result -> it.onNext(result) }
            } else {
                this.routeList?.let { list -> it.onNext(list) }
            }
        }
    }

    /**
     * dismiss runs before the callback, so the listener receives the route after the dialog has
     * started closing.
     */
    private val routeController = StateController<Route>(itemListener = {
        dismiss()
        routeListener?.onRouteSelected(it)
    })

    companion object {
        const val EXTRA_DISTRICT = "extra-district"

        fun create(districtName: String): RouteFragment {
            val fragment = RouteFragment()
            val arguments = Bundle()
            arguments.putString(EXTRA_DISTRICT, districtName)
            fragment.arguments = arguments

            return fragment
        }
    }

    var routeListener: RouteListener? = null
    /**
     * The var above already generates a JVM setter named setRouteListener, so this explicit setter
     * is renamed to putRouteListener to avoid a signature clash.
     */
    @JvmName("putRouteListener") fun setRouteListener(listener: RouteListener?) { routeListener = listener }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentRouteBinding =
        FragmentRouteBinding::inflate

    private fun setFocus() {
        with(binding.searchView) {
            isFocusable = true
            requestFocus()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            routeRecyclerView.setController(routeController)
            routeRecyclerView.setItemSpacingDp(1)

            // Routes load only when arguments exist, which create() always provides.
            arguments?.let { args ->
                routeList = routeListener?.loadRoute()
                routeList?.let(routeController::setData)

                setFocus()

                val district = args.getString(EXTRA_DISTRICT)
                // If the district extra is absent, the format receives null and prints the text
                // "null".
                toolbarTitle.text = String.format(getString(R.string.text_route_title_format), district)
            }

            buttonClose.setOnClickListener { dismiss() }

            val searchObservable = RxSearchObservable
                .fromView(searchView)
                .debounce(300, TimeUnit.MILLISECONDS)
                .distinctUntilChanged()

            // switchMap drops any earlier filter in favour of the newest keyword, and the result
            // is observed on the main thread before it updates the controller.
            val routeObservable =
                searchObservable.switchMap { filterList(it, routeList) }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())

            this@RouteFragment.compositeDisposable.add(
                routeObservable
                    .subscribe(
                        { routeController.setData(it) },
                        {
                            // An error in the stream shows a toast and ends the subscription, so
                            // later typing no longer filters until the view is recreated.
                            Util.showToastMessage(
                                requireActivity(),
                                getString(R.string.text_something_unexpected_happen_please_try_again)
                            )
                        }
                    )
            )

            // Restores the unfiltered routes. Returning true keeps SearchView from running its
            // default close behaviour.
            searchView.setOnCloseListener {
                routeController.setData(routeList)
                return@setOnCloseListener true
            }
        }
    }

    override fun onDestroyView() {
        // Disposing the subscriptions on view teardown stops callbacks into a destroyed binding.
        // clear rather than dispose lets the next view reuse the same container.
        compositeDisposable.clear()
        super.onDestroyView()
    }
}
