/*
 * Sets the five injected members of a DetailWarningSiteActivity. The constructor and create only
 * keep the providers; injectMembers later calls get on each one once and assigns the values in
 * constructor order. The intent factory owned by the base class comes first, set by
 * BaseActivity_MembersInjector. The report view model, notification view model, dispatching
 * injector and preference provider follow, set through this class's static inject methods. Each
 * static method is a single field assignment with no checks, so it can also be used on its own to
 * replace one dependency.
 */
package com.eldavel.ui;

import com.eldavel.base.BaseActivity_MembersInjector;
import com.eldavel.db.PreferenceProvider;
import com.eldavel.presentation.NotificationViewModel;
import com.eldavel.presentation.ReportViewModel;
import com.eldavel.util.IntentFactory;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DetailWarningSiteActivity_MembersInjector implements MembersInjector<DetailWarningSiteActivity> {
  private final Provider<IntentFactory> intentFactoryProvider;

  private final Provider<ReportViewModel> reportViewModelProvider;

  private final Provider<NotificationViewModel> notificationViewModelProvider;

  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  /**
   * Holds a Provider<PreferenceProvider>, not the PreferenceProvider itself; only the value from
   * get reaches the activity.
   */
  private final Provider<PreferenceProvider> preferenceProvider;

  public DetailWarningSiteActivity_MembersInjector(
      Provider<IntentFactory> intentFactoryProvider,
      Provider<ReportViewModel> reportViewModelProvider,
      Provider<NotificationViewModel> notificationViewModelProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    this.intentFactoryProvider = intentFactoryProvider;
    this.reportViewModelProvider = reportViewModelProvider;
    this.notificationViewModelProvider = notificationViewModelProvider;
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<DetailWarningSiteActivity> create(
      Provider<IntentFactory> intentFactoryProvider,
      Provider<ReportViewModel> reportViewModelProvider,
      Provider<NotificationViewModel> notificationViewModelProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    // Only stores the providers, so creating the injector does not construct any dependency.
    return new DetailWarningSiteActivity_MembersInjector(intentFactoryProvider, 
        reportViewModelProvider, notificationViewModelProvider, dispatchingAndroidInjectorProvider,
        preferenceProvider);
  }

  public static void injectDispatchingAndroidInjector(DetailWarningSiteActivity instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static void injectNotificationViewModel(DetailWarningSiteActivity instance,
      NotificationViewModel notificationViewModel) {
    instance.notificationViewModel = notificationViewModel;
  }

  public static void injectPreferenceProvider(DetailWarningSiteActivity instance,
      PreferenceProvider preferenceProvider) {
    // Stores null as given; a null instance throws NullPointerException on this write.
    instance.preferenceProvider = preferenceProvider;
  }

  public static void injectReportViewModel(DetailWarningSiteActivity instance,
      ReportViewModel reportViewModel) {
    instance.reportViewModel = reportViewModel;
  }

  @Override
  public void injectMembers(DetailWarningSiteActivity instance) {
    BaseActivity_MembersInjector.injectIntentFactory(instance, intentFactoryProvider.get());
    injectReportViewModel(instance, reportViewModelProvider.get());
    injectNotificationViewModel(instance, notificationViewModelProvider.get());
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    // Runs last, so if an earlier get throws, the activity's preferenceProvider field is left as
    // it was.
    injectPreferenceProvider(instance, preferenceProvider.get());
  }
}
