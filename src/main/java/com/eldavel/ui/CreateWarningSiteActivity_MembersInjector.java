/*
 * Populates a CreateWarningSiteActivity with an IntentFactory, a ReportViewModel and a
 * PreferenceProvider. Three providers are stored when the injector is built. No provider is asked
 * for a value until injectMembers runs, and each call of injectMembers asks again. Assignment
 * order is the base-class field, the report view model, then the preference provider. The static
 * inject methods let a caller set a single field by hand without going through the providers.
 */
package com.eldavel.ui;

import com.eldavel.base.BaseActivity_MembersInjector;
import com.eldavel.db.PreferenceProvider;
import com.eldavel.presentation.ReportViewModel;
import com.eldavel.util.IntentFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateWarningSiteActivity_MembersInjector implements MembersInjector<CreateWarningSiteActivity> {
  private final Provider<IntentFactory> intentFactoryProvider;

  private final Provider<ReportViewModel> reportViewModelProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  public CreateWarningSiteActivity_MembersInjector(Provider<IntentFactory> intentFactoryProvider,
      Provider<ReportViewModel> reportViewModelProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    this.intentFactoryProvider = intentFactoryProvider;
    this.reportViewModelProvider = reportViewModelProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<CreateWarningSiteActivity> create(
      Provider<IntentFactory> intentFactoryProvider,
      Provider<ReportViewModel> reportViewModelProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    return new CreateWarningSiteActivity_MembersInjector(
        intentFactoryProvider,
        reportViewModelProvider,
        preferenceProvider);
  }

  public static void injectPreferenceProvider(CreateWarningSiteActivity instance,
      PreferenceProvider preferenceProvider) {
    instance.preferenceProvider = preferenceProvider;
  }

  /**
   * Assigns the field as is: a null view model is kept, and a null instance fails with
   * NullPointerException.
   */
  public static void injectReportViewModel(CreateWarningSiteActivity instance,
      ReportViewModel reportViewModel) {
    instance.reportViewModel = reportViewModel;
  }

  @Override
  public void injectMembers(CreateWarningSiteActivity instance) {
    // If a provider throws here, the fields after it in this sequence are not written.
    BaseActivity_MembersInjector.injectIntentFactory(instance, intentFactoryProvider.get());
    injectReportViewModel(instance, reportViewModelProvider.get());
    injectPreferenceProvider(instance, preferenceProvider.get());
  }
}
