/*
 * Injects a QuantityDetailActivity with an IntentFactory and a ReportViewModel from two Dagger
 * providers. The providers are saved at construction and read only inside injectMembers. That
 * method routes the IntentFactory through the base-activity injector and the view model through
 * injectReportViewModel.
 */
package com.eldavel.ui;

import com.eldavel.base.BaseActivity_MembersInjector;
import com.eldavel.presentation.ReportViewModel;
import com.eldavel.util.IntentFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuantityDetailActivity_MembersInjector implements MembersInjector<QuantityDetailActivity> {
  private final Provider<IntentFactory> intentFactoryProvider;

  private final Provider<ReportViewModel> reportViewModelProvider;

  public QuantityDetailActivity_MembersInjector(Provider<IntentFactory> intentFactoryProvider,
      Provider<ReportViewModel> reportViewModelProvider) {
    this.intentFactoryProvider = intentFactoryProvider;
    this.reportViewModelProvider = reportViewModelProvider;
  }

  public static MembersInjector<QuantityDetailActivity> create(
      Provider<IntentFactory> intentFactoryProvider,
      Provider<ReportViewModel> reportViewModelProvider) {
    return new QuantityDetailActivity_MembersInjector(intentFactoryProvider, reportViewModelProvider);
  }

  /**
   * Overwrites the activity's reportViewModel with the given value and does no null check.
   */
  public static void injectReportViewModel(QuantityDetailActivity instance,
      ReportViewModel reportViewModel) {
    instance.reportViewModel = reportViewModel;
  }

  /**
   * Each call takes new values from both providers, setting the IntentFactory first and the view
   * model second.
   */
  @Override
  public void injectMembers(QuantityDetailActivity instance) {
    com.eldavel.base.BaseActivity_MembersInjector.injectIntentFactory(instance, intentFactoryProvider.get());
    injectReportViewModel(instance, reportViewModelProvider.get());
  }
}
