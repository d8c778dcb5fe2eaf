/*
 * Shows a dialog for picking an EldaVelUser from a list passed in through the fragment arguments,
 * with a live search box that filters that list by name. onCreate copies the list into userList
 * and loads it into the Epoxy controller. onViewCreated then sends debounced search text through
 * filterList and pushes each result back into the same controller. A tapped user goes to
 * eldaVelUserListener, so that listener should be set before the user can tap a row.
 */
package com.eldavel.ui.dialog

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.eldavel.base.BaseDialogFragment
import com.eldavel.databinding.FragmentEldavelUserBinding
import com.eldavel.entity.EldaVelUser
import com.eldavel.epoxy.controller.EldaVelUserController
import com.eldavel.rx.RxSearchObservable
import com.rutin.ypm.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class EldaVelUserFragment : BaseDialogFragment<FragmentEldavelUserBinding>() {

    interface EldaVelUserListener {
        fun onUserSelected(user: EldaVelUser)
    }

    private val compositeDisposable = CompositeDisposable()
    private val userList = mutableListOf<EldaVelUser>()

    /**
     * Returns a source that emits one list and never completes. A keyword such as "an" keeps users
     * whose fullName contains "an", ignoring case. An empty keyword emits the full userList field
     * rather than the parameter, which restores the unfiltered view.
     */
    private fun filterList(
        keyword: String,
        userList: List<EldaVelUser>?
    ): ObservableSource<List<EldaVelUser>> {
        return Observable.create {
            if (keyword.isNotEmpty()) {
                userList?.filter {
                    it.fullName.contains(keyword, true)

                }?.toList()?.let { result -> it.onNext(result) }
            } else {
                it.onNext(this.userList)
            }
        }
    }

    /**
     * Forwards the tapped user. If no listener is set, the tap is dropped and the dialog stays
     * open.
     */
    private val eldaVelUserController = EldaVelUserController {
        eldaVelUserListener?.onUserSelected(it)
    }

    companion object {
        private const val EXTRA_LIST_USER = "extra-list-user"

        /**
         * The list is stored as a parcelable ArrayList, so it must be an ArrayList at runtime; any
         * other List type makes the cast throw ClassCastException.
         */
        fun create(routeList: List<EldaVelUser>): EldaVelUserFragment {
            val fragment = EldaVelUserFragment()
            val arguments = Bundle()
            arguments.putParcelableArrayList(EXTRA_LIST_USER, routeList as ArrayList<EldaVelUser>)
            fragment.arguments = arguments

            return fragment
        }
    }

    var eldaVelUserListener: EldaVelUserListener? = null

    override val bindingInflater: (
        LayoutInflater,
        ViewGroup?,
        Boolean
    ) -> FragmentEldavelUserBinding = FragmentEldavelUserBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let { args ->
            @Suppress("DEPRECATION")
            val list =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    args.getParcelableArrayList(EXTRA_LIST_USER, EldaVelUser::class.java)
                } else {
                    args.getParcelableArrayList<EldaVelUser>(EXTRA_LIST_USER)
                }

            // A missing extra leaves userList empty, so the controller shows no rows.
            list?.let {
                for (user in it) {
                    userList.add(user)
                }
            }

            eldaVelUserController.setData(userList)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            userRecyclerView.setController(eldaVelUserController)
            userRecyclerView.setItemSpacingDp(1)

            toolbarTitle.text = getString(R.string.text_pilih_user)
            buttonClose.setOnClickListener { dismiss() }



            // Only text that stays unchanged for 300 ms passes through, and repeats of the same
            // text are dropped.
            val searchObservable = RxSearchObservable
                .fromView(searchView)
                .debounce(300, TimeUnit.MILLISECONDS)
                .distinctUntilChanged()

            // switchMap disposes the previous filter source whenever new text arrives, so only the
            // latest keyword's result reaches the controller; results are delivered on the main
            // thread.
            val userObservable =
                searchObservable.switchMap { filterList(it, userList) }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())

            this@EldaVelUserFragment.compositeDisposable.add(
                userObservable.subscribe {
                    eldaVelUserController.setData(it)
                }
            )

            // Returning true consumes the close event after restoring the full list.
            searchView.setOnCloseListener {
                eldaVelUserController.setData(userList)
                return@setOnCloseListener true
            }
        }
    }

    override fun onDestroyView() {
        // clear disposes the search subscription so it cannot reach a destroyed view, and leaves
        // the container usable when the view is created again.
        compositeDisposable.clear()
        super.onDestroyView()
    }
}
