package com.eldavel.ui;

import com.eldavel.base.BaseActivity_MembersInjector;
import com.eldavel.db.PreferenceProvider;
import com.eldavel.presentation.NotificationViewModel;
import com.eldavel.presentation.ReportViewModel;
import com.eldavel.presentation.UserViewModel;
import com.eldavel.util.IntentFactory;

import eg.a_2;

import fg.c_2;

/**
 * Fills the injectable fields of a DetailReportActivity from six providers. It keeps no
 * per-activity state, so one injector can serve any number of activity instances.
 */
public final class DetailReportActivity_MembersInjector implements a_2<DetailReportActivity> {
  private final gh.a_2<IntentFactory> intentFactoryProvider;

  private final gh.a_2<c_2<Object>> dispatchingAndroidInjectorProvider;

  private final gh.a_2<ReportViewModel> reportViewModelProvider;

  /**
   * Despite lacking the "Provider" suffix, this holds the provider. The activity's own
   * preferenceProvider field receives the value that get() returns.
   */
  private final gh.a_2<PreferenceProvider> preferenceProvider;

  private final gh.a_2<UserViewModel> userViewModelProvider;

  private final gh.a_2<NotificationViewModel> notificationViewModelProvider;

  public DetailReportActivity_MembersInjector(
      gh.a_2<IntentFactory> intentFactoryProvider,
      gh.a_2<c_2<Object>> dispatchingAndroidInjectorProvider,
      gh.a_2<ReportViewModel> reportViewModelProvider,
      gh.a_2<PreferenceProvider> preferenceProvider,
      gh.a_2<UserViewModel> userViewModelProvider,
      gh.a_2<NotificationViewModel> notificationViewModelProvider) {
    this.intentFactoryProvider = intentFactoryProvider;
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.reportViewModelProvider = reportViewModelProvider;
    this.preferenceProvider = preferenceProvider;
    this.userViewModelProvider = userViewModelProvider;
    this.notificationViewModelProvider = notificationViewModelProvider;
  }

  public static a_2<DetailReportActivity> create(
      gh.a_2<IntentFactory> intentFactoryProvider,
      gh.a_2<c_2<Object>> dispatchingAndroidInjectorProvider,
      gh.a_2<ReportViewModel> reportViewModelProvider,
      gh.a_2<PreferenceProvider> preferenceProvider,
      gh.a_2<UserViewModel> userViewModelProvider,
      gh.a_2<NotificationViewModel> notificationViewModelProvider) {
    // Arguments are positional. Each provider has a distinct type argument, so swapping two of
    // them fails to compile rather than wiring the wrong object.
    return new DetailReportActivity_MembersInjector(intentFactoryProvider, 
        dispatchingAndroidInjectorProvider, reportViewModelProvider, preferenceProvider,
        userViewModelProvider, notificationViewModelProvider);
  }

  /**
   * Writes the field directly, so the activity field must be visible from com.eldavel.ui.
   */
  public static void injectDispatchingAndroidInjector(DetailReportActivity instance,
      c_2<Object> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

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
    // The base-class field is set first, through the base injector, and the subclass fields
    // follow. Each call invokes get() again, so injecting the same activity twice overwrites all
    // six fields. If a get() throws, earlier fields stay set and later ones are left untouched.
    BaseActivity_MembersInjector.injectIntentFactory(instance, intentFactoryProvider.get());
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectReportViewModel(instance, reportViewModelProvider.get());
    injectPreferenceProvider(instance, preferenceProvider.get());
    injectUserViewModel(instance, userViewModelProvider.get());
    injectNotificationViewModel(instance, notificationViewModelProvider.get());
  }
}
