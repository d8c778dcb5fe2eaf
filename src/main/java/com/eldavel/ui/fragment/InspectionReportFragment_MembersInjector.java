/*
 * Sets four fields of an InspectionReportFragment: an IntentFactory, an InspectionReportViewModel,
 * a ReportViewModel and a PreferenceProvider. The constructor and create only store the Providers.
 * injectMembers calls get on each once per call and passes the value to the static helper for that
 * field. Each helper is a direct assignment, so the target fields need package access, and any
 * helper can set its field alone with a value already in hand.
 */
package com.eldavel.ui.fragment;

import com.eldavel.db.PreferenceProvider;
import com.eldavel.presentation.InspectionReportViewModel;
import com.eldavel.presentation.ReportViewModel;
import com.eldavel.util.IntentFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InspectionReportFragment_MembersInjector implements MembersInjector<InspectionReportFragment> {
  private final Provider<IntentFactory> intentFactoryProvider;

  private final Provider<InspectionReportViewModel> inspectionReportViewModelProvider;

  private final Provider<ReportViewModel> reportViewModelProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  public InspectionReportFragment_MembersInjector(Provider<IntentFactory> intentFactoryProvider,
      Provider<InspectionReportViewModel> inspectionReportViewModelProvider,
      Provider<ReportViewModel> reportViewModelProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    this.intentFactoryProvider = intentFactoryProvider;
    this.inspectionReportViewModelProvider = inspectionReportViewModelProvider;
    this.reportViewModelProvider = reportViewModelProvider;
    this.preferenceProvider = preferenceProvider;
  }

  /**
   * Every parameter has its own Provider type, so misordered arguments fail to compile instead of
   * injecting the wrong object.
   */
  public static MembersInjector<InspectionReportFragment> create(
      Provider<IntentFactory> intentFactoryProvider,
      Provider<InspectionReportViewModel> inspectionReportViewModelProvider,
      Provider<ReportViewModel> reportViewModelProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    return new InspectionReportFragment_MembersInjector(intentFactoryProvider, inspectionReportViewModelProvider, reportViewModelProvider, preferenceProvider);
  }

  /**
   * The order is intent factory, inspection view model, report view model, preferences. If one get
   * throws, earlier fields stay set and later ones keep their old values. Repeated calls overwrite
   * every field with fresh provider results.
   */
  @Override
  public void injectMembers(InspectionReportFragment instance) {
    injectIntentFactory(instance, intentFactoryProvider.get());
    injectInspectionReportViewModel(instance, inspectionReportViewModelProvider.get());
    injectReportViewModel(instance, reportViewModelProvider.get());
    injectPreferenceProvider(instance, preferenceProvider.get());
  }

  public static void injectIntentFactory(InspectionReportFragment instance,
      IntentFactory intentFactory) {
    instance.intentFactory = intentFactory;
  }

  public static void injectInspectionReportViewModel(InspectionReportFragment instance,
      InspectionReportViewModel inspectionReportViewModel) {
    instance.inspectionReportViewModel = inspectionReportViewModel;
  }

  public static void injectReportViewModel(InspectionReportFragment instance,
      ReportViewModel reportViewModel) {
    instance.reportViewModel = reportViewModel;
  }

  public static void injectPreferenceProvider(InspectionReportFragment instance,
      PreferenceProvider preferenceProvider) {
    instance.preferenceProvider = preferenceProvider;
  }
}
