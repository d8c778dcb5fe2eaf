/*
 * Gives a WarningInboxFragment its IntentFactory and ReportViewModel. Two providers are kept from
 * construction, and injectMembers assigns one value from each on every call. The static setters
 * assign a single field directly.
 */
package com.eldavel.ui.fragment;

import com.eldavel.presentation.ReportViewModel;
import com.eldavel.util.IntentFactory;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class WarningInboxFragment_MembersInjector implements MembersInjector<WarningInboxFragment> {
  private final Provider<IntentFactory> intentFactoryProvider;

  private final Provider<ReportViewModel> reportViewModelProvider;

  /**
   * Providers are stored without checks, so a null provider fails only when injectMembers calls
   * get() on it.
   */
  public WarningInboxFragment_MembersInjector(
      Provider<IntentFactory> intentFactoryProvider,
      Provider<ReportViewModel> reportViewModelProvider) {
    this.intentFactoryProvider = intentFactoryProvider;
    this.reportViewModelProvider = reportViewModelProvider;
  }

  public static MembersInjector<WarningInboxFragment> create(
      Provider<IntentFactory> intentFactoryProvider,
      Provider<ReportViewModel> reportViewModelProvider) {
    return new WarningInboxFragment_MembersInjector(intentFactoryProvider, reportViewModelProvider);
  }

  @Override
  public void injectMembers(WarningInboxFragment instance) {
    // If the IntentFactory provider throws, reportViewModel is not assigned either.
    instance.intentFactory = intentFactoryProvider.get();
    instance.reportViewModel = reportViewModelProvider.get();
  }

  public static void injectIntentFactory(
      WarningInboxFragment instance, IntentFactory intentFactory) {
    instance.intentFactory = intentFactory;
  }

  /**
   * Sets reportViewModel from the given object and does not touch intentFactory.
   */
  public static void injectReportViewModel(
      WarningInboxFragment instance, ReportViewModel reportViewModel) {
    instance.reportViewModel = reportViewModel;
  }
}
