/*
 * Injects an InstructionMapViewActivity with three values: the intent factory, through the shared
 * base-class helper, plus a ReportViewModel and a PreferenceProvider assigned straight to its
 * fields. Construction only stores the three providers, and every injectMembers call asks each of
 * them for a value.
 */
package com.eldavel.ui;

import com.eldavel.base.BaseActivity_MembersInjector;
import com.eldavel.db.PreferenceProvider;
import com.eldavel.presentation.ReportViewModel;
import com.eldavel.util.IntentFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InstructionMapViewActivity_MembersInjector implements MembersInjector<InstructionMapViewActivity> {
  private final Provider<IntentFactory> intentFactoryProvider;

  private final Provider<ReportViewModel> reportViewModelProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  /**
   * No argument is checked, so a null provider is only noticed when injectMembers calls get() on
   * it.
   */
  public InstructionMapViewActivity_MembersInjector(Provider<IntentFactory> intentFactoryProvider,
      Provider<ReportViewModel> reportViewModelProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    this.intentFactoryProvider = intentFactoryProvider;
    this.reportViewModelProvider = reportViewModelProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<InstructionMapViewActivity> create(
      Provider<IntentFactory> intentFactoryProvider,
      Provider<ReportViewModel> reportViewModelProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    return new InstructionMapViewActivity_MembersInjector(intentFactoryProvider, reportViewModelProvider, preferenceProvider);
  }

  @Override
  public void injectMembers(InstructionMapViewActivity instance) {
    BaseActivity_MembersInjector.injectIntentFactory(instance, intentFactoryProvider.get());
    injectReportViewModel(instance, reportViewModelProvider.get());
    injectPreferenceProvider(instance, preferenceProvider.get());
  }

  public static void injectPreferenceProvider(InstructionMapViewActivity instance,
      PreferenceProvider preferenceProvider) {
    instance.preferenceProvider = preferenceProvider;
  }

  public static void injectReportViewModel(InstructionMapViewActivity instance,
      ReportViewModel reportViewModel) {
    instance.reportViewModel = reportViewModel;
  }
}
