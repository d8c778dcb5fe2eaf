/*
 * Shows notifications in a paged, pull-to-refresh Epoxy list and lets the user delete them one,
 * several or all at a time. Pages are requested from the view model, and its LiveData result
 * replaces the list for page 1 or appends to it for later pages. Scrolling asks for the next page
 * while one exists. Every deletion posts a NotificationEvent, which this same fragment receives to
 * reload from page 1. A long press starts an action mode in which taps toggle a selection keyed by
 * adapter position, and swiping is off.
 */
package com.eldavel.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ActionMode
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.intent.intentDetailInstruction
import app.intent.intentDetailReport
import app.intent.intentDetailWarningSite
import app.intent.intentWeb
import com.airbnb.epoxy.EpoxyTouchHelper
import com.eldavel.base.BaseFragment
import com.eldavel.databinding.FragmentNotificationBinding
import com.eldavel.di.Injectable
import com.eldavel.entity.ButtonAttribute
import com.eldavel.entity.Notification
import com.eldavel.epoxy.controller.NotificationController
import com.eldavel.epoxy.listener.NotificationListener
import com.eldavel.epoxy.model.NotificationView_
import com.eldavel.presentation.NotificationViewModel
import com.eldavel.ui.WebActivity
import com.eldavel.util.DialogUtil
import com.eldavel.util.EndlessRecyclerViewScrollListener
import com.eldavel.util.IntentFactory
import com.eldavel.util.LiveNotificationSetting
import com.eldavel.util.LoadMoreCallback
import com.eldavel.util.RecycleSwipeRefreshListener
import com.rutin.ypm.R
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

const val DATA_PER_PAGE = 20

class NotificationFragment : BaseFragment<FragmentNotificationBinding>(), Injectable,
    NotificationListener, LoadMoreCallback, SwipeRefreshLayout.OnRefreshListener,
    ActionMode.Callback, MenuProvider {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentNotificationBinding
        get() = { inflater, container, b ->
            FragmentNotificationBinding.inflate(inflater, container, b)
        }

    @Inject
    lateinit var intentFactory: IntentFactory

    /**
     * Holds every loaded row in adapter order, because the swipe handler looks rows up by adapter
     * position. A page-1 result clears it and later pages append to it.
     */
    private val notifications: MutableList<Notification> = ArrayList()
    /**
     * Takes this fragment as its LoadMoreCallback. Its loading flag is cleared each time a page
     * result is observed.
     */
    private val loadMoreListener: EndlessRecyclerViewScrollListener =
        EndlessRecyclerViewScrollListener(this, 1)

    private lateinit var notifController: NotificationController

    /**
     * Copied from each result. While false, onLoadMore sends no request.
     */
    private var hasNextPage = false
    /**
     * Next page to request. It is reset to 1 on refresh and moves forward only when a result
     * reports another page.
     */
    private var page = 1
    /**
     * Last value from liveNotificationSetting, passed to the controller on every setData. It stays
     * false until the setting emits.
     */
    private var notificationEnabled = false
    /**
     * Lets onRefresh tell a fresh pull from a second pull made while a load is pending.
     */
    private var isRefreshing = false
    /**
     * Non-null while selection mode is active. In that state swipes are blocked and taps toggle
     * selection instead of opening details.
     */
    private var actionMode: ActionMode? = null
    /**
     * Kept from onCreateMenu so manageMenuVisibility can show or hide the delete item. While it is
     * null, the visibility update is skipped.
     */
    private var deleteMenu: Menu? = null
    /**
     * Keyed by adapter position, so each row can be selected at most once.
     */
    private val selectedNotifications = mutableMapOf<Int, Notification>()

    @Inject
    lateinit var notificationViewModel: NotificationViewModel

    @Inject
    lateinit var liveNotificationSetting: LiveNotificationSetting

    companion object {
        fun newInstance(index: Int): NotificationFragment {
            val args = Bundle().apply {
                // Stored in the arguments bundle, so the index survives fragment recreation.
                putInt("com.eldavel.argsInstance", index)
            }
            return NotificationFragment().apply { arguments = args }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered from onCreate until onDestroy, so the fragment also receives the
        // NotificationEvent posts it makes itself.
        EventBus.getDefault().register(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val menuHost: MenuHost = requireActivity()
        // The provider is active only while the view is RESUMED and is removed with the view
        // lifecycle.
        menuHost.addMenuProvider(this, viewLifecycleOwner, Lifecycle.State.RESUMED)

        notifController = NotificationController(requireContext(), this)

        binding.notificationSwipeRefreshLayout.setOnRefreshListener(this)

        binding.notifRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            setController(notifController)
            setItemSpacingPx(2)
            addOnScrollListener(RecycleSwipeRefreshListener(binding.notificationSwipeRefreshLayout))
            addOnScrollListener(loadMoreListener)
        }

        // Only caches the flag. Rows already handed to the controller are not rebuilt when it
        // changes.
        liveNotificationSetting.observe(viewLifecycleOwner) { enable ->
            notificationEnabled = enable
        }

        // Requested before the observer below is registered. LiveData still delivers its latest
        // value once that observer becomes active.
        loadData()

        EpoxyTouchHelper.initSwiping(binding.notifRecyclerView)
            .leftAndRight()
            .withTarget(NotificationView_::class.java)
            .andCallbacks(object : EpoxyTouchHelper.SwipeCallbacks<NotificationView_>() {
                // Rows stay fixed while selections keyed by position are held.
                override fun isSwipeEnabledForModel(model: NotificationView_): Boolean {
                    return actionMode == null
                }

                override fun onSwipeCompleted(
                    model: NotificationView_?,
                    itemView: View?,
                    position: Int,
                    direction: Int
                ) {
                    Timber.i("swipe position $position")
                    // Relies on notifications matching adapter order. The row is not removed
                    // locally; the posted event reloads page 1 instead.
                    val notification = notifications[position]
                    notificationViewModel.removeNotification(notification)
                    EventBus.getDefault().post(NotificationEvent(true))
                }
            })

        notificationViewModel.loadNotification.observe(viewLifecycleOwner) {
            // A page-1 result replaces the list and other pages append. For example, a page 1 of
            // 20 rows leaves 20, and a page 2 of 20 rows then brings it to 40.
            val firstPage = it.currentPage == 1
            if (firstPage) {
                notifications.clear()
            }
            loadMoreListener.setLoading(false)

            this.notifications.addAll(it.data)
            // Only this page's items go to the controller, together with firstPage. The full list
            // stays in notifications.
            notifController.setData(it.data, notificationEnabled, it.hasNextPage, firstPage)

            if (firstPage && notifications.isNotEmpty()) {
                binding.notifRecyclerView.scrollToPosition(0)
            }
            hasNextPage = it.hasNextPage
            // Example: currentPage 2 with hasNextPage gives page 3. Without a next page, page
            // keeps its old value and onLoadMore sends nothing.
            if (it.hasNextPage) {
                this.page = it.currentPage + 1
            }
            // Both flags are cleared so the next pull starts a new load.
            binding.notificationSwipeRefreshLayout.isRefreshing = false
            isRefreshing = false

            // The delete item's visibility is recomputed after every page result.
            manageMenuVisibility()
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_delete, menu)
        deleteMenu = menu
    }

    override fun onPrepareMenu(menu: Menu) {
        super.onPrepareMenu(menu)
        manageMenuVisibility()
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == R.id.actionDelete) {
            // The removal runs only from yesAction. The item counts as handled whatever the user
            // picks.
            DialogUtil.showConfirmationBottomSheet(
                childFragmentManager,
                getString(R.string.text_remove_all_notification),
                getString(R.string.text_remove_all_notification_confirmation),
                noButton = ButtonAttribute(R.string.button_batal, R.color.black, R.color.white),
                yesButton = ButtonAttribute(R.string.button_remove, R.color.white, R.color.validation_color),
                yesAction = {
                    removeAllNotification()
                }
            )
            return true
        }
        return false
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateData(event: NotificationEvent) {
        if (event.refresh) {
            loadData()
        }
    }

    /**
     * The default refresh resets to page 1. With refresh false, the stored next page is requested.
     */
    private fun loadData(refresh: Boolean = true) {
        if (refresh) {
            page = 1
        }
        notificationViewModel.loadNotification(page)
    }

    override fun onRefresh() {
        // A second pull while a load is pending only stops the spinner and sends no new request.
        // The pending result still arrives and is applied.
        if (!isRefreshing) {
            loadData()
            isRefreshing = true
        } else {
            binding.notificationSwipeRefreshLayout.isRefreshing = false
            isRefreshing = false
        }
    }

    override fun onLoadMore() {
        // With no next page, no request is made. The controller instead gets an empty, non-first
        // update with hasNextPage false.
        if (hasNextPage) {
            loadData(refresh = false)
        } else {
            notifController.setData(emptyList<Notification>(), notificationEnabled, false, false)
        }
    }

    override fun onEmptyViewActionClicked() {
        startActivity(
            intentFactory.createIntentNotificationSettings(requireContext())
        )
    }

    override fun onNotificationClicked(position: Int, notification: Notification) {
        // Dispatches on the notification type, and any type not listed opens the inspection
        // detail. The two webview types differ only in includeHeader. In selection mode a tap
        // toggles the row instead.
        if (actionMode == null) {
            when (notification.type) {
                "webview" -> startActivity(
                    intentFactory.intentWeb(
                        requireContext(),
                        WebActivity.WebViewParam(notification.title, notification.message),
                        pageMode = 2,
                        includeHeader = false
                    )
                )

                "webview_auth" -> startActivity(
                    intentFactory.intentWeb(
                        requireContext(),
                        WebActivity.WebViewParam(notification.title, notification.message),
                        pageMode = 2,
                        includeHeader = true
                    )
                )

                "arahan" -> startActivity(
                    intentFactory.intentDetailInstruction(
                        requireContext(), notification.notificationId, viewMode = 1
                    )
                )

                "program" -> startActivity(
                    intentFactory.intentDetailInstruction(
                        requireContext(), notification.notificationId, viewMode = 3
                    )
                )

                "report_warning", "warning_message_report" -> startActivity(
                    intentFactory.createIntentDetailWarningInboxActivity(
                        requireContext(), notification.notificationId
                    )
                )

                "amaran" -> startActivity(
                    intentFactory.createIntentDetailReportActivity(
                        requireContext(), notification.notificationId, true
                    )
                )

                "amaran_tapak", "warning_message_site" -> startActivity(
                    intentFactory.intentDetailWarningSite(
                        requireContext(), idReport = notification.notificationId
                    )
                )

                "report" -> startActivity(
                    intentFactory.intentDetailReport(
                        requireContext(), notification.notificationId
                    )
                )

                else -> startActivity(
                    intentFactory.createIntentDetailInspectionActivity(
                        requireContext(), notification.notificationId
                    )
                )
            }
        } else {
            toggleSelection(position, notification)
        }
    }

    override fun onNotificationLongClicked(position: Int, notification: Notification) {
        if (actionMode == null) {
            // A long press starts the mode only once and then toggles. Long-pressing a row that is
            // already selected deselects it, and if that row was the last selection the mode
            // finishes.
            actionMode = (requireActivity() as AppCompatActivity).startSupportActionMode(this)
        }
        toggleSelection(position, notification)
    }

    override fun onCreateActionMode(mode: ActionMode?, menu: Menu): Boolean {
        // Reuses menu_delete, so its actionDelete item reaches onActionItemClicked.
        mode?.menuInflater?.inflate(R.menu.menu_delete, menu)
        return true
    }

    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        // Returning false means the menu is left unchanged when invalidate runs.
        return false
    }

    override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
        when (item?.itemId) {
            R.id.actionDelete -> {
                deleteNotificationRange()
                return true
            }
        }
        return false
    }

    override fun onDestroyActionMode(mode: ActionMode?) {
        // Runs after any finish() call or when the user dismisses the mode. It clears the icon at
        // every selected position before emptying the map.
        actionMode = null
        selectedNotifications.forEach {
            toggleIcon(it.key, false)
        }
        selectedNotifications.clear()
    }

    fun hideActionMode() {
        // Does nothing when no action mode is active.
        actionMode?.finish()
    }

    /**
     * If no model exists at the position, the cast gives null and the icon call is skipped.
     */
    private fun toggleIcon(position: Int, show: Boolean) {
        (notifController.adapter.getModelAtPosition(position) as NotificationView_?)?.toggleIcon(
            show
        )
    }

    private fun toggleSelection(position: Int, notification: Notification) {

        // An empty result means the position is not yet selected, so it is added; otherwise it is
        // removed.
        val map = selectedNotifications.filter { it.key == position }

        if (map.isEmpty()) {
            selectedNotifications[position] = notification
            toggleIcon(position, true)
        } else {
            selectedNotifications.remove(position)
            toggleIcon(position, false)
        }

        val count = selectedNotifications.size

        // When the count drops to zero, the mode finishes and onDestroyActionMode clears the rest.
        // Otherwise the title shows the count, for example "2 selected" after two rows.
        if (count == 0) {
            actionMode?.finish()
        } else {
            actionMode?.title = "$count selected"
            actionMode?.invalidate()
        }
    }

    private fun removeAllNotification() {
        // The list is not cleared locally; the posted event reloads page 1.
        notificationViewModel.removeAllNotification()
        EventBus.getDefault().post(NotificationEvent(true))
    }

    private fun manageMenuVisibility() {
        // The count comes from the view model, not from the size of the loaded list.
        val size = notificationViewModel.notificationCount()
        Timber.d("Notification Count : $size")
        deleteMenu?.findItem(R.id.actionDelete)?.let {
            it.isVisible = size > 0
        }
    }

    data class NotificationEvent(val refresh: Boolean)

    private fun deleteNotificationRange() {

        /**
         * Collects each selected row's id, not its notificationId, in map iteration order.
         */
        val selectedNotificationIdList = mutableListOf<Int>()

        /**
         * With an empty selection nothing is removed and the action mode stays open.
         */
        if (selectedNotifications.isNotEmpty()) {

            selectedNotifications.forEach {
                selectedNotificationIdList.add(it.value.id)
            }

            notificationViewModel.removeNotification(selectedNotificationIdList)

            EventBus.getDefault().post(NotificationEvent(true))

            // Finishing the mode clears the selection map and icons after the reload has been
            // requested.
            actionMode?.finish()
        }
    }
}
