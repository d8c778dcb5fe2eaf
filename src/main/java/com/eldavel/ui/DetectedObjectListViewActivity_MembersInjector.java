/*
 * Gives a DetectedObjectListViewActivity its intent factory and report view model from two stored
 * providers. injectMembers calls get on each once per call, sets the inherited intent factory
 * through BaseActivity_MembersInjector, then writes the view model field through
 * injectReportViewModel.
 */
package com.eldavel.ui;

import com.eldavel.base.BaseActivity_MembersInjector;
import com.eldavel.presentation.InspectionReportViewModel;
import com.eldavel.util.IntentFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetectedObjectListViewActivity_MembersInjector implements MembersInjector<DetectedObjectListViewActivity> {
  private final Provider<IntentFactory> intentFactoryProvider;

  /**
   * The view model here is an InspectionReportViewModel, not the ReportViewModel used by the
   * detail-report activities, though the field keeps the reportViewModel name.
   */
  private final Provider<InspectionReportViewModel> reportViewModelProvider;

  public DetectedObjectListViewActivity_MembersInjector(
      Provider<IntentFactory> intentFactoryProvider,
      Provider<InspectionReportViewModel> reportViewModelProvider) {
    this.intentFactoryProvider = intentFactoryProvider;
    this.reportViewModelProvider = reportViewModelProvider;
  }

  public static MembersInjector<DetectedObjectListViewActivity> create(
      Provider<IntentFactory> intentFactoryProvider,
      Provider<InspectionReportViewModel> reportViewModelProvider) {
    return new DetectedObjectListViewActivity_MembersInjector(intentFactoryProvider, reportViewModelProvider);
  }

  public static void injectReportViewModel(DetectedObjectListViewActivity instance,
      InspectionReportViewModel reportViewModel) {
    instance.reportViewModel = reportViewModel;
  }

  @Override
  public void injectMembers(DetectedObjectListViewActivity instance) {
    BaseActivity_MembersInjector.injectIntentFactory(instance, intentFactoryProvider.get());
    // Runs after the intent factory is set; a throwing provider here leaves the intent factory
    // already injected.
    injectReportViewModel(instance, reportViewModelProvider.get());
  }
}
