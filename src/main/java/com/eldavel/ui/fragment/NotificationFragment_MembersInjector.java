/*
 * Supplies a NotificationFragment with an IntentFactory, a NotificationViewModel and a
 * LiveNotificationSetting. Three providers are captured once, when the injector is built. Each
 * injectMembers call resolves all three in declaration order and assigns the results to the
 * fragment's fields. Whether repeated injections share objects depends on how each provider is
 * bound, because this class asks for a value every time. The static setters assign one field at a
 * time from a value the caller supplies.
 */
package com.eldavel.ui.fragment;

import com.eldavel.presentation.NotificationViewModel;
import com.eldavel.util.IntentFactory;
import com.eldavel.util.LiveNotificationSetting;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class NotificationFragment_MembersInjector implements MembersInjector<NotificationFragment> {
  private final Provider<IntentFactory> intentFactoryProvider;

  private final Provider<NotificationViewModel> notificationViewModelProvider;

  private final Provider<LiveNotificationSetting> liveNotificationSettingProvider;

  public NotificationFragment_MembersInjector(
      Provider<IntentFactory> intentFactoryProvider,
      Provider<NotificationViewModel> notificationViewModelProvider,
      Provider<LiveNotificationSetting> liveNotificationSettingProvider) {
    this.intentFactoryProvider = intentFactoryProvider;
    this.notificationViewModelProvider = notificationViewModelProvider;
    this.liveNotificationSettingProvider = liveNotificationSettingProvider;
  }

  /**
   * Works the same as the constructor. The three Provider types differ, so passing them in the
   * wrong order fails to compile instead of filling the wrong field.
   */
  public static MembersInjector<NotificationFragment> create(
      Provider<IntentFactory> intentFactoryProvider,
      Provider<NotificationViewModel> notificationViewModelProvider,
      Provider<LiveNotificationSetting> liveNotificationSettingProvider) {
    return new NotificationFragment_MembersInjector(
        intentFactoryProvider, notificationViewModelProvider, liveNotificationSettingProvider);
  }

  @Override
  public void injectMembers(NotificationFragment instance) {
    // Each get() is called afresh on every injection, and nothing returned by an earlier call is
    // reused here.
    instance.intentFactory = intentFactoryProvider.get();
    instance.notificationViewModel = notificationViewModelProvider.get();
    instance.liveNotificationSetting = liveNotificationSettingProvider.get();
  }

  public static void injectIntentFactory(
      NotificationFragment instance, IntentFactory intentFactory) {
    instance.intentFactory = intentFactory;
  }

  public static void injectNotificationViewModel(
      NotificationFragment instance,
      NotificationViewModel notificationViewModel) {
    instance.notificationViewModel = notificationViewModel;
  }

  /**
   * Writes only liveNotificationSetting and consults no provider.
   */
  public static void injectLiveNotificationSetting(
      NotificationFragment instance,
      LiveNotificationSetting liveNotificationSetting) {
    instance.liveNotificationSetting = liveNotificationSetting;
  }
}
