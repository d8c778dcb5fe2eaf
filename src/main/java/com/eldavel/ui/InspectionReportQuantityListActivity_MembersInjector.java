/*
 * Injects an InspectionReportQuantityListActivity with two values: the intent factory, set through
 * the shared base-class helper, and an InspectionReportViewModel written into its reportViewModel
 * field.
 */
package com.eldavel.ui;

import com.eldavel.base.BaseActivity_MembersInjector;
import com.eldavel.presentation.InspectionReportViewModel;
import com.eldavel.util.IntentFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InspectionReportQuantityListActivity_MembersInjector implements MembersInjector<InspectionReportQuantityListActivity> {
  private final Provider<IntentFactory> intentFactoryProvider;

  private final Provider<InspectionReportViewModel> reportViewModelProvider;

  public InspectionReportQuantityListActivity_MembersInjector(
      Provider<IntentFactory> intentFactoryProvider,
      Provider<InspectionReportViewModel> reportViewModelProvider) {
    this.intentFactoryProvider = intentFactoryProvider;
    this.reportViewModelProvider = reportViewModelProvider;
  }

  /**
   * Does the same as calling the constructor. The two providers are kept as given, and nothing is
   * fetched from them until injectMembers runs.
   */
  public static MembersInjector<InspectionReportQuantityListActivity> create(
      Provider<IntentFactory> intentFactoryProvider,
      Provider<InspectionReportViewModel> reportViewModelProvider) {
    return new InspectionReportQuantityListActivity_MembersInjector(intentFactoryProvider, reportViewModelProvider);
  }

  @Override
  public void injectMembers(InspectionReportQuantityListActivity instance) {
    BaseActivity_MembersInjector.injectIntentFactory(instance, intentFactoryProvider.get());
    injectReportViewModel(instance, reportViewModelProvider.get());
  }

  public static void injectReportViewModel(InspectionReportQuantityListActivity instance,
      InspectionReportViewModel reportViewModel) {
    instance.reportViewModel = reportViewModel;
  }
}
