/*
 * Fills the dependency fields of a MainActivity. The constructor, or the static create factory,
 * stores one javax.inject Provider per dependency. injectMembers pulls a value from each provider
 * and hands it to a static setter that assigns the matching activity field. The intent factory
 * goes through BaseActivity_MembersInjector, while the six other values use this class's own
 * setters. The providers are the only state and are fixed at construction, so one injector can
 * fill many activities, and each injectMembers call asks every provider again.
 */
package com.eldavel.ui;

import com.eldavel.base.BaseActivity_MembersInjector;
import com.eldavel.db.PreferenceProvider;
import com.eldavel.presentation.NotificationViewModel;
import com.eldavel.presentation.ReportViewModel;
import com.eldavel.presentation.UserViewModel;
import com.eldavel.util.IntentFactory;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import com.google.android.play.core.appupdate.AppUpdateManager;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * One provider per injected field. This class calls get() on them only inside injectMembers,
   * never at construction, so it asks for no dependency until an activity is injected.
   */
  private final Provider<IntentFactory> intentFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  private final Provider<UserViewModel> userViewModelProvider;

  private final Provider<ReportViewModel> reportViewModelProvider;

  private final Provider<NotificationViewModel> notificationViewModelProvider;

  private final Provider<AppUpdateManager> appUpdateManagerProvider;

  public MainActivity_MembersInjector(Provider<IntentFactory> intentFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<UserViewModel> userViewModelProvider,
      Provider<ReportViewModel> reportViewModelProvider,
      Provider<NotificationViewModel> notificationViewModelProvider,
      Provider<AppUpdateManager> appUpdateManagerProvider) {
    this.intentFactoryProvider = intentFactoryProvider;
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.preferenceProvider = preferenceProvider;
    this.userViewModelProvider = userViewModelProvider;
    this.reportViewModelProvider = reportViewModelProvider;
    this.notificationViewModelProvider = notificationViewModelProvider;
    this.appUpdateManagerProvider = appUpdateManagerProvider;
  }

  /**
   * Takes the same arguments in the same order as the constructor and adds no checks, so a null
   * provider is only noticed when injectMembers calls get() on it.
   */
  public static MembersInjector<MainActivity> create(
      Provider<IntentFactory> intentFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<UserViewModel> userViewModelProvider,
      Provider<ReportViewModel> reportViewModelProvider,
      Provider<NotificationViewModel> notificationViewModelProvider,
      Provider<AppUpdateManager> appUpdateManagerProvider) {
    return new MainActivity_MembersInjector(intentFactoryProvider, dispatchingAndroidInjectorProvider, preferenceProvider, userViewModelProvider, reportViewModelProvider, notificationViewModelProvider, appUpdateManagerProvider);
  }

  /**
   * Assigns the field directly with whatever value is passed, null included, without touching any
   * provider.
   */
  public static void injectAppUpdateManager(MainActivity instance, AppUpdateManager appUpdateManager) {
    instance.appUpdateManager = appUpdateManager;
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The intent factory setter lives in BaseActivity_MembersInjector and is reused here; it runs
    // first, ahead of the six MainActivity setters.
    BaseActivity_MembersInjector.injectIntentFactory(instance, intentFactoryProvider.get());
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectPreferenceProvider(instance, preferenceProvider.get());
    injectUserViewModel(instance, userViewModelProvider.get());
    injectReportViewModel(instance, reportViewModelProvider.get());
    injectNotificationViewModel(instance, notificationViewModelProvider.get());
    injectAppUpdateManager(instance, appUpdateManagerProvider.get());
  }

  /**
   * Like the other static setters, it can be called on its own to replace one dependency after
   * injection.
   */
  public static void injectDispatchingAndroidInjector(MainActivity instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static void injectPreferenceProvider(MainActivity instance,
      PreferenceProvider preferenceProvider) {
    instance.preferenceProvider = preferenceProvider;
  }

  public static void injectUserViewModel(MainActivity instance, UserViewModel userViewModel) {
    instance.userViewModel = userViewModel;
  }

  public static void injectReportViewModel(MainActivity instance, ReportViewModel reportViewModel) {
    instance.reportViewModel = reportViewModel;
  }

  public static void injectNotificationViewModel(MainActivity instance,
      NotificationViewModel notificationViewModel) {
    instance.notificationViewModel = notificationViewModel;
  }
}
