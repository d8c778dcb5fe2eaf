/*
 * Fills four fields of a CreateCompanyFragment: an IntentFactory, a PreferenceProvider, a
 * CompanyViewModel and a ReportViewModel. Each arrives through its own Provider, stored by the
 * constructor or create and not read until injectMembers runs. injectMembers fetches one value per
 * provider and writes it into the fragment with the matching static helper. Those helpers can also
 * be called alone to set a single field with a value already in hand.
 */
package com.eldavel.ui.fragment;

import com.eldavel.db.PreferenceProvider;
import com.eldavel.presentation.CompanyViewModel;
import com.eldavel.presentation.ReportViewModel;
import com.eldavel.util.IntentFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateCompanyFragment_MembersInjector implements MembersInjector<CreateCompanyFragment> {
  private final Provider<IntentFactory> intentFactoryProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  private final Provider<CompanyViewModel> companyViewModelProvider;

  private final Provider<ReportViewModel> reportViewModelProvider;

  public CreateCompanyFragment_MembersInjector(Provider<IntentFactory> intentFactoryProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<CompanyViewModel> companyViewModelProvider,
      Provider<ReportViewModel> reportViewModelProvider) {
    this.intentFactoryProvider = intentFactoryProvider;
    this.preferenceProvider = preferenceProvider;
    this.companyViewModelProvider = companyViewModelProvider;
    this.reportViewModelProvider = reportViewModelProvider;
  }

  /**
   * The four Provider types differ, so putting arguments in the wrong order is a compile error
   * rather than a wrong injection.
   */
  public static MembersInjector<CreateCompanyFragment> create(
      Provider<IntentFactory> intentFactoryProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<CompanyViewModel> companyViewModelProvider,
      Provider<ReportViewModel> reportViewModelProvider) {
    return new CreateCompanyFragment_MembersInjector(intentFactoryProvider, preferenceProvider, companyViewModelProvider, reportViewModelProvider);
  }

  /**
   * Fields are set in parameter order. If a get throws, the fields before it keep their new values
   * and the rest keep whatever they held before.
   */
  @Override
  public void injectMembers(CreateCompanyFragment instance) {
    injectIntentFactory(instance, intentFactoryProvider.get());
    injectPreferenceProvider(instance, preferenceProvider.get());
    injectCompanyViewModel(instance, companyViewModelProvider.get());
    injectReportViewModel(instance, reportViewModelProvider.get());
  }

  public static void injectCompanyViewModel(CreateCompanyFragment instance,
      CompanyViewModel companyViewModel) {
    instance.companyViewModel = companyViewModel;
  }

  public static void injectIntentFactory(CreateCompanyFragment instance,
      IntentFactory intentFactory) {
    instance.intentFactory = intentFactory;
  }

  public static void injectPreferenceProvider(CreateCompanyFragment instance,
      PreferenceProvider preferenceProvider) {
    instance.preferenceProvider = preferenceProvider;
  }

  /**
   * A direct field write, so the fragment's field must not be private. There is no null check
   * beyond the NullPointerException that a null instance causes.
   */
  public static void injectReportViewModel(CreateCompanyFragment instance,
      ReportViewModel reportViewModel) {
    instance.reportViewModel = reportViewModel;
  }
}
