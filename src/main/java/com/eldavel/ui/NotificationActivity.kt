/*
 * The badge is refreshed once on creation and again whenever NotificationFragment posts a
 * NotificationEvent with refresh set. EventBus registration in onCreate is paired with
 * unregistration in onDestroy. Each refresh reads the unread count from notificationViewModel.
 */
package com.eldavel.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.eldavel.base.BaseBackActivity
import com.eldavel.databinding.ActivityNotificationBinding
import com.eldavel.presentation.NotificationViewModel
import com.eldavel.ui.fragment.NotificationFragment
import com.rutin.ypm.R
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Hosts NotificationFragment below a toolbar whose badge shows the unread count.
 */
class NotificationActivity : BaseBackActivity<ActivityNotificationBinding>() {

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var notificationViewModel: NotificationViewModel

    override val bindingInflater: (LayoutInflater) -> ActivityNotificationBinding =
        ActivityNotificationBinding::inflate

    // NotificationFragment is Injectable, so it is injected through this activity.
    override fun androidInjector(): AndroidInjector<Any> = dispatchingAndroidInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)
        // EventBus throws if the same subscriber registers twice, so onDestroy must unregister
        // before a new instance registers.
        EventBus.getDefault().register(this)

        // On recreation the fragment manager restores the fragment, so it is added only once.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragmentContainer, NotificationFragment.newInstance(0))
                .commit()
        }
        // The badge is set straight away, before the fragment has loaded anything.
        updateBadge()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleUpdateBadge(event: NotificationFragment.NotificationEvent) {
        // Events with refresh false leave the badge unchanged.
        if (event.refresh) updateBadge()
    }

    private fun updateBadge() {
        val unreadCount = notificationViewModel.unreadNotification()
        // A count of 0 hides the whole badge. For example, 5 shows "5".
        binding.badgeContainer.visibility = if (unreadCount > 0) View.VISIBLE else View.GONE
        // Same cap as the Home bell: 150 shows "99+".
        binding.badgeTextView.text = if (unreadCount > 99) "99+" else unreadCount.toString()
    }
}
