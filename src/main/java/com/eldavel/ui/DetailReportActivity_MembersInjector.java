/*
 * Fills the injectable fields of a DetailReportActivity from six Dagger providers. The constructor
 * and create only store the providers, so nothing is resolved until injectMembers runs.
 * injectMembers calls get on each provider once, in constructor order. It sets the inherited
 * intent factory through BaseActivity_MembersInjector and hands each remaining value to the
 * matching static inject method, which writes one activity field. The static methods can also be
 * called alone to set a single field, for example in a test.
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

import javax.inject.Provider;

public final class DetailReportActivity_MembersInjector implements MembersInjector<DetailReportActivity> {
  private final Provider<IntentFactory> intentFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<ReportViewModel> reportViewModelProvider;

  /**
   * Despite its name this holds a Provider<PreferenceProvider>; the activity field of the same
   * name receives the PreferenceProvider returned by get, not this provider.
   */
  private final Provider<PreferenceProvider> preferenceProvider;

  private final Provider<UserViewModel> userViewModelProvider;

  private final Provider<NotificationViewModel> notificationViewModelProvider;

  public DetailReportActivity_MembersInjector(
      Provider<IntentFactory> intentFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ReportViewModel> reportViewModelProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<UserViewModel> userViewModelProvider,
      Provider<NotificationViewModel> notificationViewModelProvider) {
    this.intentFactoryProvider = intentFactoryProvider;
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.reportViewModelProvider = reportViewModelProvider;
    this.preferenceProvider = preferenceProvider;
    this.userViewModelProvider = userViewModelProvider;
    this.notificationViewModelProvider = notificationViewModelProvider;
  }

  public static MembersInjector<DetailReportActivity> create(
      Provider<IntentFactory> intentFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ReportViewModel> reportViewModelProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<UserViewModel> userViewModelProvider,
      Provider<NotificationViewModel> notificationViewModelProvider) {
    // Equivalent to calling the constructor. The providers are not checked for null here, so a
    // null provider only fails later, when injectMembers calls get on it.
    return new DetailReportActivity_MembersInjector(intentFactoryProvider, 
        dispatchingAndroidInjectorProvider, reportViewModelProvider, preferenceProvider,
        userViewModelProvider, notificationViewModelProvider);
  }

  /**
   * Writes the field directly, so the activity field must be visible from com.eldavel.ui.
   */
  public static void injectDispatchingAndroidInjector(DetailReportActivity instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  /**
   * Like the other static inject methods, this stores whatever it is given, including null; a null
   * instance makes the field write throw NullPointerException.
   */
  public static void injectNotificationViewModel(DetailReportActivity instance,
      NotificationViewModel notificationViewModel) {
    instance.notificationViewModel = notificationViewModel;
  }

  public static void injectPreferenceProvider(DetailReportActivity instance,
      PreferenceProvider preferenceProvider) {
    instance.preferenceProvider = preferenceProvider;
  }

  public static void injectReportViewModel(DetailReportActivity instance,
      ReportViewModel reportViewModel) {
    instance.reportViewModel = reportViewModel;
  }

  public static void injectUserViewModel(DetailReportActivity instance,
      UserViewModel userViewModel) {
    instance.userViewModel = userViewModel;
  }

  @Override
  public void injectMembers(DetailReportActivity instance) {
    // The intent factory is set through the base-class injector in com.eldavel.base rather than by
    // a method here. If any get call throws, the fields set before it keep their new values and
    // the later ones stay as they were, since nothing is rolled back.
    BaseActivity_MembersInjector.injectIntentFactory(instance, intentFactoryProvider.get());
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectReportViewModel(instance, reportViewModelProvider.get());
    injectPreferenceProvider(instance, preferenceProvider.get());
    injectUserViewModel(instance, userViewModelProvider.get());
    injectNotificationViewModel(instance, notificationViewModelProvider.get());
  }
}
