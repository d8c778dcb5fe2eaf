/*
 * Injects a RelatedReportMapViewActivity with an IntentFactory, a ReportViewModel and a
 * PreferenceProvider, each from a Dagger provider captured at construction. injectMembers reads
 * every provider once per call. It passes the IntentFactory to the base-activity injector and the
 * other two to this class's static setters, which write the fields directly. Either setter can be
 * called alone to change one field.
 */
package com.eldavel.ui;

import com.eldavel.base.BaseActivity_MembersInjector;
import com.eldavel.db.PreferenceProvider;
import com.eldavel.presentation.ReportViewModel;
import com.eldavel.util.IntentFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RelatedReportMapViewActivity_MembersInjector implements MembersInjector<RelatedReportMapViewActivity> {
  private final Provider<IntentFactory> intentFactoryProvider;

  private final Provider<ReportViewModel> reportViewModelProvider;

  /**
   * Despite its name, this field holds a Provider of PreferenceProvider. Its get() result becomes
   * the activity's preferenceProvider field.
   */
  private final Provider<PreferenceProvider> preferenceProvider;

  public RelatedReportMapViewActivity_MembersInjector(
      Provider<IntentFactory> intentFactoryProvider,
      Provider<ReportViewModel> reportViewModelProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    this.intentFactoryProvider = intentFactoryProvider;
    this.reportViewModelProvider = reportViewModelProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<RelatedReportMapViewActivity> create(
      Provider<IntentFactory> intentFactoryProvider,
      Provider<ReportViewModel> reportViewModelProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    return new RelatedReportMapViewActivity_MembersInjector(intentFactoryProvider, reportViewModelProvider, preferenceProvider);
  }

  public static void injectPreferenceProvider(RelatedReportMapViewActivity instance,
      PreferenceProvider preferenceProvider) {
    instance.preferenceProvider = preferenceProvider;
  }

  public static void injectReportViewModel(RelatedReportMapViewActivity instance,
      ReportViewModel reportViewModel) {
    instance.reportViewModel = reportViewModel;
  }

  /**
   * Sets the IntentFactory, then the view model, then preferences. A second call replaces all
   * three with whatever the providers return then, and no value is checked for null.
   */
  @Override
  public void injectMembers(RelatedReportMapViewActivity instance) {
    com.eldavel.base.BaseActivity_MembersInjector.injectIntentFactory(instance, intentFactoryProvider.get());
    injectReportViewModel(instance, reportViewModelProvider.get());
    injectPreferenceProvider(instance, preferenceProvider.get());
  }
}
