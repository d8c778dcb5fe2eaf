/*
 * Fills the three view model fields of a DetectedObjectViewerActivity and its inherited intent
 * factory. The constructor or create records one provider per dependency without resolving any.
 * injectMembers then calls get on each once, passes the intent factory to
 * BaseActivity_MembersInjector and the rest to the static inject methods, which assign the
 * activity fields directly. The generic-sounding viewModel field receives an
 * ObjectDetectionViewModel, while reportViewModel receives an InspectionReportViewModel.
 */
package com.eldavel.ui;

import com.eldavel.base.BaseActivity_MembersInjector;
import com.eldavel.presentation.CompanyViewModel;
import com.eldavel.presentation.InspectionReportViewModel;
import com.eldavel.presentation.ObjectDetectionViewModel;
import com.eldavel.util.IntentFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetectedObjectViewerActivity_MembersInjector implements MembersInjector<DetectedObjectViewerActivity> {
  private final Provider<IntentFactory> intentFactoryProvider;

  private final Provider<InspectionReportViewModel> reportViewModelProvider;

  /**
   * Named only viewModelProvider, but it supplies ObjectDetectionViewModel instances for the
   * activity's viewModel field.
   */
  private final Provider<ObjectDetectionViewModel> viewModelProvider;

  private final Provider<CompanyViewModel> companyViewModelProvider;

  public DetectedObjectViewerActivity_MembersInjector(
      Provider<IntentFactory> intentFactoryProvider,
      Provider<InspectionReportViewModel> reportViewModelProvider,
      Provider<ObjectDetectionViewModel> viewModelProvider,
      Provider<CompanyViewModel> companyViewModelProvider) {
    this.intentFactoryProvider = intentFactoryProvider;
    this.reportViewModelProvider = reportViewModelProvider;
    this.viewModelProvider = viewModelProvider;
    this.companyViewModelProvider = companyViewModelProvider;
  }

  public static MembersInjector<DetectedObjectViewerActivity> create(
      Provider<IntentFactory> intentFactoryProvider,
      Provider<InspectionReportViewModel> reportViewModelProvider,
      Provider<ObjectDetectionViewModel> viewModelProvider,
      Provider<CompanyViewModel> companyViewModelProvider) {
    return new DetectedObjectViewerActivity_MembersInjector(intentFactoryProvider, 
        reportViewModelProvider, viewModelProvider, companyViewModelProvider);
  }

  public static void injectCompanyViewModel(DetectedObjectViewerActivity instance,
      CompanyViewModel companyViewModel) {
    // No checks: a null companyViewModel is stored as is, and a null instance throws
    // NullPointerException on this assignment.
    instance.companyViewModel = companyViewModel;
  }

  public static void injectReportViewModel(DetectedObjectViewerActivity instance,
      InspectionReportViewModel reportViewModel) {
    instance.reportViewModel = reportViewModel;
  }

  public static void injectViewModel(DetectedObjectViewerActivity instance,
      ObjectDetectionViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @Override
  public void injectMembers(DetectedObjectViewerActivity instance) {
    // Each call resolves all four providers again; every field is overwritten, so repeated
    // injection replaces earlier values.
    BaseActivity_MembersInjector.injectIntentFactory(instance, intentFactoryProvider.get());
    injectReportViewModel(instance, reportViewModelProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectCompanyViewModel(instance, companyViewModelProvider.get());
  }
}
