/*
 * Populates an InstructionImageActivity with four values. The inherited intent factory goes
 * through BaseActivity_MembersInjector, then a ReportViewModel, an InspectionReportViewModel and a
 * PreferenceProvider are each written into the activity's field of the same name. The static
 * setters below are declared in a different order from the calls in injectMembers, but each
 * assigns only one field, so declaration order has no effect.
 */
package com.eldavel.ui;

import com.eldavel.base.BaseActivity_MembersInjector;
import com.eldavel.db.PreferenceProvider;
import com.eldavel.presentation.InspectionReportViewModel;
import com.eldavel.presentation.ReportViewModel;
import com.eldavel.util.IntentFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InstructionImageActivity_MembersInjector implements MembersInjector<InstructionImageActivity> {
  private final Provider<IntentFactory> intentFactoryProvider;

  /**
   * Two distinct view-model types are injected side by side. They go into separate fields, and
   * this class never links them.
   */
  private final Provider<ReportViewModel> reportViewModelProvider;

  private final Provider<InspectionReportViewModel> inspectionReportViewModelProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  public InstructionImageActivity_MembersInjector(Provider<IntentFactory> intentFactoryProvider,
      Provider<ReportViewModel> reportViewModelProvider,
      Provider<InspectionReportViewModel> inspectionReportViewModelProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    this.intentFactoryProvider = intentFactoryProvider;
    this.reportViewModelProvider = reportViewModelProvider;
    this.inspectionReportViewModelProvider = inspectionReportViewModelProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<InstructionImageActivity> create(
      Provider<IntentFactory> intentFactoryProvider,
      Provider<ReportViewModel> reportViewModelProvider,
      Provider<InspectionReportViewModel> inspectionReportViewModelProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    return new InstructionImageActivity_MembersInjector(intentFactoryProvider, reportViewModelProvider, inspectionReportViewModelProvider, preferenceProvider);
  }

  @Override
  public void injectMembers(InstructionImageActivity instance) {
    BaseActivity_MembersInjector.injectIntentFactory(instance, intentFactoryProvider.get());
    injectReportViewModel(instance, reportViewModelProvider.get());
    injectInspectionReportViewModel(instance, inspectionReportViewModelProvider.get());
    injectPreferenceProvider(instance, preferenceProvider.get());
  }

  public static void injectInspectionReportViewModel(InstructionImageActivity instance,
      InspectionReportViewModel inspectionReportViewModel) {
    instance.inspectionReportViewModel = inspectionReportViewModel;
  }

  /**
   * The activity's preferenceProvider field must be reachable from com.eldavel.ui, since it is
   * assigned directly with no setter.
   */
  public static void injectPreferenceProvider(InstructionImageActivity instance,
      PreferenceProvider preferenceProvider) {
    instance.preferenceProvider = preferenceProvider;
  }

  public static void injectReportViewModel(InstructionImageActivity instance,
      ReportViewModel reportViewModel) {
    instance.reportViewModel = reportViewModel;
  }
}
