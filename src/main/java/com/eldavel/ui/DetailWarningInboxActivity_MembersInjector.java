/*
 * Populates a DetailWarningInboxActivity with an intent factory, a report view model, a
 * notification view model and a dispatching Android injector, each taken from a Provider stored by
 * the constructor or create. No provider is asked for a value until injectMembers. That method
 * calls each get exactly once per call and assigns the results in constructor order: first the
 * base-class intent factory through BaseActivity_MembersInjector, then the three activity fields
 * through the static inject methods, which write the fields directly.
 */
package com.eldavel.ui;

import com.eldavel.base.BaseActivity_MembersInjector;
import com.eldavel.presentation.NotificationViewModel;
import com.eldavel.presentation.ReportViewModel;
import com.eldavel.util.IntentFactory;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DetailWarningInboxActivity_MembersInjector implements MembersInjector<DetailWarningInboxActivity> {
  private final Provider<IntentFactory> intentFactoryProvider;

  private final Provider<ReportViewModel> reportViewModelProvider;

  private final Provider<NotificationViewModel> notificationViewModelProvider;

  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  public DetailWarningInboxActivity_MembersInjector(
      Provider<IntentFactory> intentFactoryProvider,
      Provider<ReportViewModel> reportViewModelProvider,
      Provider<NotificationViewModel> notificationViewModelProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    this.intentFactoryProvider = intentFactoryProvider;
    this.reportViewModelProvider = reportViewModelProvider;
    this.notificationViewModelProvider = notificationViewModelProvider;
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<DetailWarningInboxActivity> create(
      Provider<IntentFactory> intentFactoryProvider,
      Provider<ReportViewModel> reportViewModelProvider,
      Provider<NotificationViewModel> notificationViewModelProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    return new DetailWarningInboxActivity_MembersInjector(intentFactoryProvider, 
        reportViewModelProvider, notificationViewModelProvider, dispatchingAndroidInjectorProvider);
  }

  public static void injectDispatchingAndroidInjector(DetailWarningInboxActivity instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    // The direct write needs this field to be reachable from com.eldavel.ui; making it private in
    // the activity would stop this class compiling.
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static void injectNotificationViewModel(DetailWarningInboxActivity instance,
      NotificationViewModel notificationViewModel) {
    instance.notificationViewModel = notificationViewModel;
  }

  public static void injectReportViewModel(DetailWarningInboxActivity instance,
      ReportViewModel reportViewModel) {
    instance.reportViewModel = reportViewModel;
  }

  @Override
  public void injectMembers(DetailWarningInboxActivity instance) {
    // A call to injectMembers runs these four steps unconditionally; calling it twice on one
    // activity asks each provider again and overwrites every field with the newer values.
    BaseActivity_MembersInjector.injectIntentFactory(instance, intentFactoryProvider.get());
    injectReportViewModel(instance, reportViewModelProvider.get());
    injectNotificationViewModel(instance, notificationViewModelProvider.get());
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
  }
}
