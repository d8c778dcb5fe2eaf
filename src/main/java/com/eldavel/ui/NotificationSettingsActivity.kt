/*
 * Shows the user's notification subscriptions for companies and districts as a list rendered by an
 * epoxy controller. Each value from liveNotificationSetting is stored and triggers a fetch of the
 * subscription list. The fetched companies, districts and the stored flag are then passed together
 * to the controller. A delete click opens a confirmation bottom sheet whose callback removes the
 * subscription by id and, on success, fetches the list again. One progress bar reflects whichever
 * request is currently loading.
 */
package com.eldavel.ui

import android.os.Bundle
import android.view.LayoutInflater

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import com.eldavel.base.BaseBackActivity
import com.eldavel.databinding.ActivityNotificationSettingsBinding
import com.eldavel.entity.ButtonAttribute
import com.eldavel.epoxy.controller.SubscribeNotificationController
import com.eldavel.epoxy.listener.SubscribeNotificationListener
import com.eldavel.presentation.ResourceState
import com.eldavel.presentation.UserViewModel
import com.eldavel.rest.response.SubscribeItem
import com.eldavel.rest.response.SubscribeNotificationResponse
import com.eldavel.util.DialogUtil
import com.eldavel.util.LiveNotificationSetting
import com.rutin.ypm.R
import javax.inject.Inject

class NotificationSettingsActivity : BaseBackActivity<ActivityNotificationSettingsBinding>(), SubscribeNotificationListener {

    /**
     * Must be assigned in onCreate before the setting observer is registered, because bindData
     * calls it once the first fetch succeeds.
     */
    private lateinit var controller: SubscribeNotificationController

    @Inject
    lateinit var liveNotificationSetting: LiveNotificationSetting
    @Inject
    lateinit var userViewModel: UserViewModel

    /**
     * Stays false until liveNotificationSetting first emits, and is passed to the controller on
     * every bind.
     */
    private var notificationEnabled = false

    override val bindingInflater: (LayoutInflater) -> ActivityNotificationSettingsBinding
        get() = { ActivityNotificationSettingsBinding.inflate(it) }

    private fun bindData(res: SubscribeNotificationResponse) {
        binding.apply {
            // The header shows when at least one list has entries, so empty companies and
            // districts hide both title and subtitle.
            reportTitle.isVisible = res.companies.isNotEmpty() || res.districts.isNotEmpty()
            reportSubtitle.isVisible = res.companies.isNotEmpty() || res.districts.isNotEmpty()
        }
        controller.setData(res.companies, res.districts, notificationEnabled)
    }

    private fun fetchSubscribeList() {
        userViewModel.subscribeNotificationList().observe(this) {
            when (it.status) {
                ResourceState.LOADING -> showProgressBar(true)
                ResourceState.SUCCESS -> {
                    // The default argument of false hides the bar.
                    showProgressBar()
                    it.data?.let { data -> bindData(data) }
                }
                else -> {
                    showProgressBar()
                    it.errorMessage?.show(this)
                }
            }
        }
    }

    private fun showProgressBar(isShow: Boolean = false) {
        binding.notifProgressbar.isVisible = isShow
    }

    private fun unsubscribeNotification(id: Int) {
        userViewModel.removeSubscribeNotification(id).observe(this) {
            when (it.status) {
                ResourceState.LOADING -> showProgressBar(true)
                ResourceState.SUCCESS -> {
                    // The bar is not hidden here, so it stays visible through the follow-up fetch
                    // until that fetch succeeds or fails.
                    fetchSubscribeList()
                }
                else -> {
                    showProgressBar()
                    it.errorMessage?.show(this)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)

        controller = SubscribeNotificationController(this, this)

        binding.notifRecyclerView.apply {
            setController(controller)
            layoutManager = LinearLayoutManager(this@NotificationSettingsActivity)
        }

        // Every emission refetches, so a changed setting redraws the list with the new flag.
        liveNotificationSetting.observe(this) {
            notificationEnabled = it
            fetchSubscribeList()
        }
    }

    override fun onDeleteClicked(item: SubscribeItem) {
        val confirmDialogTitle = getString(R.string.text_remove_notification_confirmation)
        // The item's name fills the placeholder in the confirmation text.
        val confirmationMessage =
            String.format(getString(R.string.text_delete_list_item_confimation), item.name)

        DialogUtil.showConfirmationBottomSheet(
            supportFragmentManager,
            title = confirmDialogTitle,
            message = confirmationMessage,
            noButton = ButtonAttribute(
                text = R.string.button_batal,
                textColor = R.color.black,
                buttonColor = R.color.white
            ),
            yesButton = ButtonAttribute(
                text = R.string.button_teruskan,
                textColor = R.color.white,
                buttonColor = R.color.black
            )
        ) {
            // Removal is keyed by the item's id, not its name.
            unsubscribeNotification(item.id)
        }
    }

    override fun onEmptyViewActionClicked() {
        startActivity(intentFactory.createIntentNotificationSettings(this))
    }

}
