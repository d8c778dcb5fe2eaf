/*
 * Sets up a QuantityHistoryListActivity with an IntentFactory and a ReportViewModel taken from
 * Dagger providers. The constructor and create() only hold the providers. injectMembers fetches
 * from each one per call and assigns the IntentFactory through the base-activity injector and the
 * view model through injectReportViewModel.
 */
package com.eldavel.ui;

import com.eldavel.base.BaseActivity_MembersInjector;
import com.eldavel.presentation.ReportViewModel;
import com.eldavel.util.IntentFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuantityHistoryListActivity_MembersInjector implements MembersInjector<QuantityHistoryListActivity> {
  private final Provider<IntentFactory> intentFactoryProvider;

  private final Provider<ReportViewModel> reportViewModelProvider;

  public QuantityHistoryListActivity_MembersInjector(
      Provider<IntentFactory> intentFactoryProvider,
      Provider<ReportViewModel> reportViewModelProvider) {
    this.intentFactoryProvider = intentFactoryProvider;
    this.reportViewModelProvider = reportViewModelProvider;
  }

  public static MembersInjector<QuantityHistoryListActivity> create(
      Provider<IntentFactory> intentFactoryProvider,
      Provider<ReportViewModel> reportViewModelProvider) {
    return new QuantityHistoryListActivity_MembersInjector(intentFactoryProvider, reportViewModelProvider);
  }

  /**
   * A single field assignment that can be used alone to swap the view model. Null is stored
   * unchecked.
   */
  public static void injectReportViewModel(QuantityHistoryListActivity instance,
      ReportViewModel reportViewModel) {
    instance.reportViewModel = reportViewModel;
  }

  /**
   * Sets the base-class field before the activity's own. Repeated calls overwrite both with fresh
   * provider output.
   */
  @Override
  public void injectMembers(QuantityHistoryListActivity instance) {
    com.eldavel.base.BaseActivity_MembersInjector.injectIntentFactory(instance, intentFactoryProvider.get());
    injectReportViewModel(instance, reportViewModelProvider.get());
  }
}
