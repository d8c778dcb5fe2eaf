/*
 * Sets up a DailyReportSearchActivity with an IntentFactory, a DispatchingAndroidInjector and a
 * ReportViewModel, each taken from a provider stored at construction. injectMembers resolves the
 * three providers in order and writes each result into the activity. The base-class IntentFactory
 * is written through the base injector, and the other two go through this class's own static
 * setters. No PreferenceProvider is involved for this activity.
 */
package com.eldavel.ui;

import com.eldavel.base.BaseActivity_MembersInjector;
import com.eldavel.presentation.ReportViewModel;
import com.eldavel.util.IntentFactory;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DailyReportSearchActivity_MembersInjector implements MembersInjector<DailyReportSearchActivity> {
  private final Provider<IntentFactory> intentFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<ReportViewModel> reportViewModelProvider;

  public DailyReportSearchActivity_MembersInjector(Provider<IntentFactory> intentFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ReportViewModel> reportViewModelProvider) {
    this.intentFactoryProvider = intentFactoryProvider;
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.reportViewModelProvider = reportViewModelProvider;
  }

  /**
   * Only forwards to the constructor; providers are untouched until injection.
   */
  public static MembersInjector<DailyReportSearchActivity> create(
      Provider<IntentFactory> intentFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ReportViewModel> reportViewModelProvider) {
    return new DailyReportSearchActivity_MembersInjector(
        intentFactoryProvider,
        dispatchingAndroidInjectorProvider,
        reportViewModelProvider);
  }

  /**
   * Replaces whatever injector the field held before; no null check is made.
   */
  public static void injectDispatchingAndroidInjector(DailyReportSearchActivity instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static void injectReportViewModel(DailyReportSearchActivity instance,
      ReportViewModel reportViewModel) {
    instance.reportViewModel = reportViewModel;
  }

  @Override
  public void injectMembers(DailyReportSearchActivity instance) {
    // A fresh get() for each provider runs on every call, and a failure at any step leaves the
    // later fields unset.
    BaseActivity_MembersInjector.injectIntentFactory(instance, intentFactoryProvider.get());
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectReportViewModel(instance, reportViewModelProvider.get());
  }
}
