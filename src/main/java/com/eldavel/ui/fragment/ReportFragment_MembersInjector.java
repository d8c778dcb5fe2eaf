/*
 * Resolves and assigns the four dependencies of a ReportFragment: an IntentFactory, a
 * ReportViewModel, a PreferenceProvider and an InspectionReportViewModel. The constructor and
 * create both store four providers. Later, injectMembers takes one value from each in declaration
 * order and writes it to the fragment. Each static setter instead writes one field from a supplied
 * value.
 */
package com.eldavel.ui.fragment;

import com.eldavel.db.PreferenceProvider;
import com.eldavel.presentation.InspectionReportViewModel;
import com.eldavel.presentation.ReportViewModel;
import com.eldavel.util.IntentFactory;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ReportFragment_MembersInjector implements MembersInjector<ReportFragment> {
  /**
   * No value is cached here, and every injectMembers call goes back to the provider.
   */
  private final Provider<IntentFactory> intentFactoryProvider;

  private final Provider<ReportViewModel> reportViewModelProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  private final Provider<InspectionReportViewModel> inspectionReportViewModelProvider;

  public ReportFragment_MembersInjector(
      Provider<IntentFactory> intentFactoryProvider,
      Provider<ReportViewModel> reportViewModelProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<InspectionReportViewModel> inspectionReportViewModelProvider) {
    this.intentFactoryProvider = intentFactoryProvider;
    this.reportViewModelProvider = reportViewModelProvider;
    this.preferenceProvider = preferenceProvider;
    this.inspectionReportViewModelProvider = inspectionReportViewModelProvider;
  }

  public static MembersInjector<ReportFragment> create(
      Provider<IntentFactory> intentFactoryProvider,
      Provider<ReportViewModel> reportViewModelProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<InspectionReportViewModel> inspectionReportViewModelProvider) {
    // Arguments must follow the constructor's order, and because the Provider types are distinct,
    // a swap is a compile error.
    return new ReportFragment_MembersInjector(
        intentFactoryProvider, reportViewModelProvider, preferenceProvider, inspectionReportViewModelProvider);
  }

  @Override
  public void injectMembers(ReportFragment instance) {
    // A provider that throws stops injection at its line, leaving the fields before it set and
    // those after it unchanged. For example, a failure at the third of the four fields leaves two
    // assigned.
    instance.intentFactory = intentFactoryProvider.get();
    instance.reportViewModel = reportViewModelProvider.get();
    instance.preferenceProvider = preferenceProvider.get();
    instance.inspectionReportViewModel = inspectionReportViewModelProvider.get();
  }

  public static void injectIntentFactory(
      ReportFragment instance, IntentFactory intentFactory) {
    instance.intentFactory = intentFactory;
  }

  public static void injectReportViewModel(
      ReportFragment instance, ReportViewModel reportViewModel) {
    instance.reportViewModel = reportViewModel;
  }

  public static void injectPreferenceProvider(
      ReportFragment instance, PreferenceProvider preferenceProvider) {
    instance.preferenceProvider = preferenceProvider;
  }

  /**
   * Writes only inspectionReportViewModel and leaves the other fields alone.
   */
  public static void injectInspectionReportViewModel(
      ReportFragment instance,
      InspectionReportViewModel inspectionReportViewModel) {
    instance.inspectionReportViewModel = inspectionReportViewModel;
  }
}
