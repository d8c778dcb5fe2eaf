/*
 * Fills the two injectable fields of an AmaranDialogFragment through Dagger's MembersInjector
 * contract. When injectMembers runs, a ReportViewModel and a PreferenceProvider are each taken
 * from their Provider. The static inject helpers then write them straight into the fragment's
 * fields. Callers can also use those helpers alone to set one field with a value they already
 * hold.
 */
package com.eldavel.ui.dialog;

import com.eldavel.db.PreferenceProvider;
import com.eldavel.presentation.ReportViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AmaranDialogFragment_MembersInjector implements MembersInjector<AmaranDialogFragment> {
  private final Provider<ReportViewModel> reportViewModelProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  public AmaranDialogFragment_MembersInjector(
      Provider<ReportViewModel> reportViewModelProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    this.reportViewModelProvider = reportViewModelProvider;
    this.preferenceProvider = preferenceProvider;
  }

  /**
   * Static factory with the same argument order as the constructor. It only stores the providers
   * and does not call get, so building the injector creates neither dependency.
   */
  public static MembersInjector<AmaranDialogFragment> create(
      Provider<ReportViewModel> reportViewModelProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    return new AmaranDialogFragment_MembersInjector(reportViewModelProvider, preferenceProvider);
  }

  public static void injectPreferenceProvider(AmaranDialogFragment instance,
      PreferenceProvider preferenceProvider) {
    instance.preferenceProvider = preferenceProvider;
  }

  /**
   * Calls get once per provider on every call, report view model first. Whether the fragment
   * receives a new or a shared object depends only on each provider's scope.
   */
  @Override
  public void injectMembers(AmaranDialogFragment instance) {
    injectReportViewModel(instance, reportViewModelProvider.get());
    injectPreferenceProvider(instance, preferenceProvider.get());
  }

  public static void injectReportViewModel(AmaranDialogFragment instance,
      ReportViewModel reportViewModel) {
    instance.reportViewModel = reportViewModel;
  }
}
