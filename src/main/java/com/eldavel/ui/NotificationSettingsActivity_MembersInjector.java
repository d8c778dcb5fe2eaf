/*
 * Fills the injectable fields of a NotificationSettingsActivity through Dagger's MembersInjector
 * contract. The constructor, or create, keeps three providers. injectMembers then takes one value
 * from each provider and writes it into the activity: first the intent factory that BaseActivity
 * declares, then the user view model, then the live notification setting. The two static inject
 * methods each write a single field directly, so other injection code can set one field without
 * holding this object.
 */
package com.eldavel.ui;

import com.eldavel.base.BaseActivity_MembersInjector;
import com.eldavel.presentation.UserViewModel;
import com.eldavel.util.IntentFactory;
import com.eldavel.util.LiveNotificationSetting;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationSettingsActivity_MembersInjector implements MembersInjector<NotificationSettingsActivity> {
  /**
   * Feeds the intentFactory field inherited from BaseActivity; that write goes through
   * BaseActivity_MembersInjector rather than through a method of this class.
   */
  private final Provider<IntentFactory> intentFactoryProvider;

  private final Provider<UserViewModel> userViewModelProvider;

  private final Provider<LiveNotificationSetting> liveNotificationSettingProvider;

  public NotificationSettingsActivity_MembersInjector(
      Provider<IntentFactory> intentFactoryProvider, Provider<UserViewModel> userViewModelProvider,
      Provider<LiveNotificationSetting> liveNotificationSettingProvider) {
    this.intentFactoryProvider = intentFactoryProvider;
    this.userViewModelProvider = userViewModelProvider;
    this.liveNotificationSettingProvider = liveNotificationSettingProvider;
  }

  public static MembersInjector<NotificationSettingsActivity> create(
      Provider<IntentFactory> intentFactoryProvider, Provider<UserViewModel> userViewModelProvider,
      Provider<LiveNotificationSetting> liveNotificationSettingProvider) {
    return new NotificationSettingsActivity_MembersInjector(intentFactoryProvider, userViewModelProvider, liveNotificationSettingProvider);
  }

  public static void injectLiveNotificationSetting(NotificationSettingsActivity instance,
      LiveNotificationSetting liveNotificationSetting) {
    // Plain assignment with no null check; whatever value is passed replaces the current field.
    instance.liveNotificationSetting = liveNotificationSetting;
  }

  public static void injectUserViewModel(NotificationSettingsActivity instance,
      UserViewModel userViewModel) {
    instance.userViewModel = userViewModel;
  }

  @Override
  public void injectMembers(NotificationSettingsActivity instance) {
    // The base class field is written first, so the inherited dependency is in place before the
    // subclass fields are set.
    BaseActivity_MembersInjector.injectIntentFactory(instance, intentFactoryProvider.get());
    injectUserViewModel(instance, userViewModelProvider.get());
    injectLiveNotificationSetting(instance, liveNotificationSettingProvider.get());
  }
}
