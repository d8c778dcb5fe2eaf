package com.eldavel.ui;

import com.eldavel.base.BaseActivity_MembersInjector;
import com.eldavel.presentation.InspectionReportViewModel;
import com.eldavel.util.IntentFactory;

import eg.a_2;

/**
 * Sets only two fields: the base-class intent factory and the activity's report view model.
 */
public final class DetectedObjectListViewActivity_MembersInjector implements a_2<DetectedObjectListViewActivity> {
  private final gh.a_2<IntentFactory> intentFactoryProvider;

  /**
   * Despite the name, this yields an InspectionReportViewModel, not a ReportViewModel. The
   * activity's reportViewModel field has that type as well.
   */
  private final gh.a_2<InspectionReportViewModel> reportViewModelProvider;

  public DetectedObjectListViewActivity_MembersInjector(
      gh.a_2<IntentFactory> intentFactoryProvider,
      gh.a_2<InspectionReportViewModel> reportViewModelProvider) {
    this.intentFactoryProvider = intentFactoryProvider;
    this.reportViewModelProvider = reportViewModelProvider;
  }

  public static a_2<DetectedObjectListViewActivity> create(
      gh.a_2<IntentFactory> intentFactoryProvider,
      gh.a_2<InspectionReportViewModel> reportViewModelProvider) {
    return new DetectedObjectListViewActivity_MembersInjector(intentFactoryProvider, reportViewModelProvider);
  }

  public static void injectReportViewModel(DetectedObjectListViewActivity instance,
      InspectionReportViewModel reportViewModel) {
    instance.reportViewModel = reportViewModel;
  }

  @Override
  public void injectMembers(DetectedObjectListViewActivity instance) {
    // Base-class field first, then the subclass field. Repeated calls overwrite both.
    BaseActivity_MembersInjector.injectIntentFactory(instance, intentFactoryProvider.get());
    injectReportViewModel(instance, reportViewModelProvider.get());
  }
}
