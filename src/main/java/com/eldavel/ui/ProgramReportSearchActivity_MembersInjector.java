/*
 * Injects a ProgramReportSearchActivity with an IntentFactory, a ProgramViewModel and a
 * PreferenceProvider, each taken from a Dagger provider. injectMembers asks each provider once per
 * call. It hands the IntentFactory to the base-activity injector and assigns the other two through
 * injectReportViewModel and injectPreferenceProvider.
 */
package com.eldavel.ui;

import com.eldavel.base.BaseActivity_MembersInjector;
import com.eldavel.db.PreferenceProvider;
import com.eldavel.presentation.ProgramViewModel;
import com.eldavel.util.IntentFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProgramReportSearchActivity_MembersInjector implements MembersInjector<ProgramReportSearchActivity> {
  private final Provider<IntentFactory> intentFactoryProvider;

  /**
   * Supplies a ProgramViewModel, although the matching field and setter use the name
   * reportViewModel.
   */
  private final Provider<ProgramViewModel> reportViewModelProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  public ProgramReportSearchActivity_MembersInjector(
      Provider<IntentFactory> intentFactoryProvider,
      Provider<ProgramViewModel> reportViewModelProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    this.intentFactoryProvider = intentFactoryProvider;
    this.reportViewModelProvider = reportViewModelProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<ProgramReportSearchActivity> create(
      Provider<IntentFactory> intentFactoryProvider,
      Provider<ProgramViewModel> reportViewModelProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    return new ProgramReportSearchActivity_MembersInjector(intentFactoryProvider, reportViewModelProvider, preferenceProvider);
  }

  public static void injectPreferenceProvider(ProgramReportSearchActivity instance,
      PreferenceProvider preferenceProvider) {
    instance.preferenceProvider = preferenceProvider;
  }

  public static void injectReportViewModel(ProgramReportSearchActivity instance,
      ProgramViewModel reportViewModel) {
    instance.reportViewModel = reportViewModel;
  }

  /**
   * Runs the setters in a fixed order: the base-class IntentFactory, then the view model, then
   * preferences. A second call replaces all three with fresh provider results, and null values are
   * stored without a check.
   */
  @Override
  public void injectMembers(ProgramReportSearchActivity instance) {
    com.eldavel.base.BaseActivity_MembersInjector.injectIntentFactory(instance, intentFactoryProvider.get());
    injectReportViewModel(instance, reportViewModelProvider.get());
    injectPreferenceProvider(instance, preferenceProvider.get());
  }
}
