/*
 * Injects a ProgramWorkSelectionActivity with an IntentFactory and a ReportViewModel from Dagger
 * providers stored at construction. injectMembers gives the IntentFactory to the base-activity
 * injector's setter and the ReportViewModel to injectReportViewModel. It fetches one value from
 * each provider per call.
 */
package com.eldavel.ui;

import com.eldavel.base.BaseActivity_MembersInjector;
import com.eldavel.presentation.ReportViewModel;
import com.eldavel.util.IntentFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProgramWorkSelectionActivity_MembersInjector implements MembersInjector<ProgramWorkSelectionActivity> {
  private final Provider<IntentFactory> intentFactoryProvider;

  private final Provider<ReportViewModel> reportViewModelProvider;

  public ProgramWorkSelectionActivity_MembersInjector(
      Provider<IntentFactory> intentFactoryProvider,
      Provider<ReportViewModel> reportViewModelProvider) {
    this.intentFactoryProvider = intentFactoryProvider;
    this.reportViewModelProvider = reportViewModelProvider;
  }

  public static MembersInjector<ProgramWorkSelectionActivity> create(
      Provider<IntentFactory> intentFactoryProvider,
      Provider<ReportViewModel> reportViewModelProvider) {
    return new ProgramWorkSelectionActivity_MembersInjector(intentFactoryProvider, reportViewModelProvider);
  }

  /**
   * Assigns the field with no null check. It can be called alone to replace just the view model
   * and leave the IntentFactory untouched.
   */
  public static void injectReportViewModel(ProgramWorkSelectionActivity instance,
      ReportViewModel reportViewModel) {
    instance.reportViewModel = reportViewModel;
  }

  /**
   * Sets the base-class field first, then the activity's own.
   */
  @Override
  public void injectMembers(ProgramWorkSelectionActivity instance) {
    com.eldavel.base.BaseActivity_MembersInjector.injectIntentFactory(instance, intentFactoryProvider.get());
    injectReportViewModel(instance, reportViewModelProvider.get());
  }
}
