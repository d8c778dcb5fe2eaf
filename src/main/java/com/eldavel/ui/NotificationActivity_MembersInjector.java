/*
 * Fills three dependency fields of a NotificationActivity. injectMembers takes one value from each
 * stored provider. The intent factory goes to BaseActivity_MembersInjector's setter, then the
 * dispatching injector and notification view model go to the two static setters here, which assign
 * them directly. The providers are final and set once, so the same injector can fill any number of
 * activities.
 */
package com.eldavel.ui;

import com.eldavel.base.BaseActivity_MembersInjector;
import com.eldavel.presentation.NotificationViewModel;
import com.eldavel.util.IntentFactory;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NotificationActivity_MembersInjector implements MembersInjector<NotificationActivity> {
  private final Provider<IntentFactory> intentFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<NotificationViewModel> notificationViewModelProvider;

  public NotificationActivity_MembersInjector(Provider<IntentFactory> intentFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<NotificationViewModel> notificationViewModelProvider) {
    this.intentFactoryProvider = intentFactoryProvider;
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.notificationViewModelProvider = notificationViewModelProvider;
  }

  /**
   * Takes the same arguments in the same order as the constructor, with no checking, so a null
   * provider only shows up as an error when injectMembers calls get().
   */
  public static MembersInjector<NotificationActivity> create(
      Provider<IntentFactory> intentFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<NotificationViewModel> notificationViewModelProvider) {
    return new NotificationActivity_MembersInjector(intentFactoryProvider, dispatchingAndroidInjectorProvider, notificationViewModelProvider);
  }

  @Override
  public void injectMembers(NotificationActivity instance) {
    BaseActivity_MembersInjector.injectIntentFactory(instance, intentFactoryProvider.get());
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectNotificationViewModel(instance, notificationViewModelProvider.get());
  }

  public static void injectDispatchingAndroidInjector(NotificationActivity instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  /**
   * Stores the view model as given. It can be called without a provider, and a later call
   * overwrites the earlier value.
   */
  public static void injectNotificationViewModel(NotificationActivity instance,
      NotificationViewModel notificationViewModel) {
    instance.notificationViewModel = notificationViewModel;
  }
}
