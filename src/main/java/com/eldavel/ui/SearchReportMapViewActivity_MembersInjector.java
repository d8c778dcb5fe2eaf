/*
 * Injects a SearchReportMapViewActivity from four javax.inject providers stored at construction:
 * an intent factory, a dagger.android DispatchingAndroidInjector<Object>, a ReportViewModel and a
 * PreferenceProvider. injectMembers pulls one value from each, in that order, and assigns it. The
 * static setters let a caller supply any one value itself. The intent factory goes through
 * BaseActivity_MembersInjector, while the other three are written straight into this activity's
 * fields.
 */
package com.eldavel.ui;

import com.eldavel.base.BaseActivity_MembersInjector;
import com.eldavel.db.PreferenceProvider;
import com.eldavel.presentation.ReportViewModel;
import com.eldavel.util.IntentFactory;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SearchReportMapViewActivity_MembersInjector implements MembersInjector<SearchReportMapViewActivity> {
  private final Provider<IntentFactory> intentFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<ReportViewModel> reportViewModelProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  public SearchReportMapViewActivity_MembersInjector(Provider<IntentFactory> intentFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ReportViewModel> reportViewModelProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    this.intentFactoryProvider = intentFactoryProvider;
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.reportViewModelProvider = reportViewModelProvider;
    this.preferenceProvider = preferenceProvider;
  }

  /**
   * Equivalent to the constructor, returned as the MembersInjector interface; argument order
   * matches the constructor's.
   */
  public static MembersInjector<SearchReportMapViewActivity> create(
      Provider<IntentFactory> intentFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ReportViewModel> reportViewModelProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    return new SearchReportMapViewActivity_MembersInjector(intentFactoryProvider, dispatchingAndroidInjectorProvider, reportViewModelProvider, preferenceProvider);
  }

  @Override
  public void injectMembers(SearchReportMapViewActivity instance) {
    BaseActivity_MembersInjector.injectIntentFactory(instance, intentFactoryProvider.get());
    // Each get call yields whatever the binding's scope dictates, so repeated injectMembers calls
    // may give the activity a fresh or a shared instance.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectReportViewModel(instance, reportViewModelProvider.get());
    injectPreferenceProvider(instance, preferenceProvider.get());
  }

  public static void injectDispatchingAndroidInjector(SearchReportMapViewActivity instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    // Plain field writes with no null check: a null value is stored, and a null instance throws
    // NullPointerException.
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static void injectReportViewModel(SearchReportMapViewActivity instance,
      ReportViewModel reportViewModel) {
    instance.reportViewModel = reportViewModel;
  }

  public static void injectPreferenceProvider(SearchReportMapViewActivity instance,
      PreferenceProvider preferenceProvider) {
    instance.preferenceProvider = preferenceProvider;
  }
}
