/*
 * Supplies an InspectionSummarySearchActivity with two values: the intent factory, via the shared
 * BaseActivity_MembersInjector helper, and an InspectionReportViewModel assigned to its
 * inspectionReportViewModel field.
 */
package com.eldavel.ui;

import com.eldavel.base.BaseActivity_MembersInjector;
import com.eldavel.presentation.InspectionReportViewModel;
import com.eldavel.util.IntentFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InspectionSummarySearchActivity_MembersInjector implements MembersInjector<InspectionSummarySearchActivity> {
  private final Provider<IntentFactory> intentFactoryProvider;

  private final Provider<InspectionReportViewModel> inspectionReportViewModelProvider;

  public InspectionSummarySearchActivity_MembersInjector(
      Provider<IntentFactory> intentFactoryProvider,
      Provider<InspectionReportViewModel> inspectionReportViewModelProvider) {
    this.intentFactoryProvider = intentFactoryProvider;
    this.inspectionReportViewModelProvider = inspectionReportViewModelProvider;
  }

  /**
   * Returns the interface type, so callers depend only on MembersInjector and not on this concrete
   * class.
   */
  public static MembersInjector<InspectionSummarySearchActivity> create(
      Provider<IntentFactory> intentFactoryProvider,
      Provider<InspectionReportViewModel> inspectionReportViewModelProvider) {
    return new InspectionSummarySearchActivity_MembersInjector(intentFactoryProvider, inspectionReportViewModelProvider);
  }

  @Override
  public void injectMembers(InspectionSummarySearchActivity instance) {
    BaseActivity_MembersInjector.injectIntentFactory(instance, intentFactoryProvider.get());
    injectInspectionReportViewModel(instance, inspectionReportViewModelProvider.get());
  }

  /**
   * Overwrites any earlier value and does not check for null.
   */
  public static void injectInspectionReportViewModel(InspectionSummarySearchActivity instance,
      InspectionReportViewModel inspectionReportViewModel) {
    instance.inspectionReportViewModel = inspectionReportViewModel;
  }
}
