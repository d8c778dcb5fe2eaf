/*
 * Fills the four dependency fields of an InspectionReportSummaryFragment from four javax.inject
 * providers. The providers are fixed when the injector is built, by the constructor or by the
 * equivalent static create. Each injectMembers call takes one value from each provider and writes
 * it straight into the fragment's fields, so those fields must be visible from this package. The
 * static setters make the same assignment for one field, using a value the caller already holds
 * and bypassing the providers.
 */
package com.eldavel.ui.fragment;

import com.eldavel.db.PreferenceProvider;
import com.eldavel.presentation.InspectionReportViewModel;
import com.eldavel.presentation.ReportViewModel;
import com.eldavel.util.IntentFactory;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class InspectionReportSummaryFragment_MembersInjector implements MembersInjector<InspectionReportSummaryFragment> {
  /**
   * Kept as a provider rather than a value: get() is called only inside injectMembers, so nothing
   * is obtained until a fragment is injected.
   */
  private final Provider<IntentFactory> intentFactoryProvider;

  private final Provider<InspectionReportViewModel> inspectionReportViewModelProvider;

  private final Provider<ReportViewModel> reportViewModelProvider;

  /**
   * Has the same name as the fragment field it fills, but this field holds the Provider, and the
   * fragment field receives the PreferenceProvider that get() returns.
   */
  private final Provider<PreferenceProvider> preferenceProvider;

  /**
   * Stores the providers without null checks, so a null provider fails with a NullPointerException
   * only when injectMembers calls get() on it.
   */
  public InspectionReportSummaryFragment_MembersInjector(
      Provider<IntentFactory> intentFactoryProvider,
      Provider<InspectionReportViewModel> inspectionReportViewModelProvider,
      Provider<ReportViewModel> reportViewModelProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    this.intentFactoryProvider = intentFactoryProvider;
    this.inspectionReportViewModelProvider = inspectionReportViewModelProvider;
    this.reportViewModelProvider = reportViewModelProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<InspectionReportSummaryFragment> create(
      Provider<IntentFactory> intentFactoryProvider,
      Provider<InspectionReportViewModel> inspectionReportViewModelProvider,
      Provider<ReportViewModel> reportViewModelProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    return new InspectionReportSummaryFragment_MembersInjector(
        intentFactoryProvider, inspectionReportViewModelProvider, reportViewModelProvider, preferenceProvider);
  }

  @Override
  public void injectMembers(InspectionReportSummaryFragment instance) {
    // Assignments run top to bottom. If one get() throws, the fields above it are already set and
    // the fields below it keep their previous values.
    instance.intentFactory = intentFactoryProvider.get();
    instance.inspectionReportViewModel = inspectionReportViewModelProvider.get();
    instance.reportViewModel = reportViewModelProvider.get();
    instance.preferenceProvider = preferenceProvider.get();
  }

  /**
   * Sets only this field and leaves the other three untouched.
   */
  public static void injectIntentFactory(
      InspectionReportSummaryFragment instance, IntentFactory intentFactory) {
    instance.intentFactory = intentFactory;
  }

  public static void injectInspectionReportViewModel(
      InspectionReportSummaryFragment instance,
      InspectionReportViewModel inspectionReportViewModel) {
    instance.inspectionReportViewModel = inspectionReportViewModel;
  }

  public static void injectReportViewModel(
      InspectionReportSummaryFragment instance,
      ReportViewModel reportViewModel) {
    instance.reportViewModel = reportViewModel;
  }

  public static void injectPreferenceProvider(
      InspectionReportSummaryFragment instance, PreferenceProvider preferenceProvider) {
    instance.preferenceProvider = preferenceProvider;
  }
}
