/*
 * Fills the four injectable fields of a WarningSearchFragment from providers that are supplied at
 * construction. injectMembers takes one value from each provider per call and passes it to the
 * matching static setter, so every injection asks the providers again. The static setters can also
 * be called on their own to assign a single field. The fragment must already exist, because the
 * setters write its fields directly rather than passing values to a constructor.
 */
package com.eldavel.ui.fragment;

import com.eldavel.db.PreferenceProvider;
import com.eldavel.presentation.InspectionReportViewModel;
import com.eldavel.presentation.ReportViewModel;
import com.eldavel.util.IntentFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WarningSearchFragment_MembersInjector implements MembersInjector<WarningSearchFragment> {
  /**
   * Providers are stored rather than their values, so nothing is resolved until injectMembers
   * runs.
   */
  private final Provider<IntentFactory> intentFactoryProvider;

  private final Provider<ReportViewModel> reportViewModelProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  private final Provider<InspectionReportViewModel> inspectionReportViewModelProvider;

  public WarningSearchFragment_MembersInjector(
      Provider<IntentFactory> intentFactoryProvider,
      Provider<ReportViewModel> reportViewModelProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<InspectionReportViewModel> inspectionReportViewModelProvider) {
    this.intentFactoryProvider = intentFactoryProvider;
    this.reportViewModelProvider = reportViewModelProvider;
    this.preferenceProvider = preferenceProvider;
    this.inspectionReportViewModelProvider = inspectionReportViewModelProvider;
  }

  /**
   * Only wraps the constructor; none of the providers is resolved here.
   */
  public static MembersInjector<WarningSearchFragment> create(
      Provider<IntentFactory> intentFactoryProvider,
      Provider<ReportViewModel> reportViewModelProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<InspectionReportViewModel> inspectionReportViewModelProvider) {
    return new WarningSearchFragment_MembersInjector(intentFactoryProvider, reportViewModelProvider, preferenceProvider, inspectionReportViewModelProvider);
  }

  public static void injectInspectionReportViewModel(WarningSearchFragment instance,
      InspectionReportViewModel inspectionReportViewModel) {
    // Assigns the field directly, so the field must be visible from this package; the value is
    // stored without a null check.
    instance.inspectionReportViewModel = inspectionReportViewModel;
  }

  public static void injectIntentFactory(WarningSearchFragment instance,
      IntentFactory intentFactory) {
    instance.intentFactory = intentFactory;
  }

  public static void injectPreferenceProvider(WarningSearchFragment instance,
      PreferenceProvider preferenceProvider) {
    instance.preferenceProvider = preferenceProvider;
  }

  public static void injectReportViewModel(WarningSearchFragment instance,
      ReportViewModel reportViewModel) {
    instance.reportViewModel = reportViewModel;
  }

  @Override
  public void injectMembers(WarningSearchFragment instance) {
    // Fields are assigned in this order: intent factory, report view model, preferences, then
    // inspection report view model. If a provider throws, the fields after it stay unset.
    injectIntentFactory(instance, intentFactoryProvider.get());
    injectReportViewModel(instance, reportViewModelProvider.get());
    injectPreferenceProvider(instance, preferenceProvider.get());
    injectInspectionReportViewModel(instance, inspectionReportViewModelProvider.get());
  }
}
