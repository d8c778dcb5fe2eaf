package com.eldavel.ui.fragment;

import com.eldavel.db.PreferenceProvider;
import com.eldavel.presentation.CompanyViewModel;
import com.eldavel.util.IntentFactory;

import eg.a_2;

/**
 * Writes intentFactory, companyViewModel and preferenceProvider, in that order, straight into the
 * fragment's fields, which therefore must be visible within this package.
 */
public final class CompanyFragment_MembersInjector implements a_2<CompanyFragment> {
  private final gh.a_2<IntentFactory> intentFactoryProvider;

  private final gh.a_2<CompanyViewModel> companyViewModelProvider;

  private final gh.a_2<PreferenceProvider> preferenceProvider;

  public CompanyFragment_MembersInjector(gh.a_2<IntentFactory> intentFactoryProvider,
      gh.a_2<CompanyViewModel> companyViewModelProvider,
      gh.a_2<PreferenceProvider> preferenceProvider) {
    this.intentFactoryProvider = intentFactoryProvider;
    this.companyViewModelProvider = companyViewModelProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static a_2<CompanyFragment> create(
      gh.a_2<IntentFactory> intentFactoryProvider,
      gh.a_2<CompanyViewModel> companyViewModelProvider,
      gh.a_2<PreferenceProvider> preferenceProvider) {
    return new CompanyFragment_MembersInjector(intentFactoryProvider, companyViewModelProvider, preferenceProvider);
  }

  @Override
  public void injectMembers(CompanyFragment instance) {
    // Each get() runs just before its write; if one throws, the fields earlier in this list stay
    // set and the later ones keep their old values.
    injectIntentFactory(instance, intentFactoryProvider.get());
    injectCompanyViewModel(instance, companyViewModelProvider.get());
    injectPreferenceProvider(instance, preferenceProvider.get());
  }

  public static void injectCompanyViewModel(CompanyFragment instance,
      CompanyViewModel companyViewModel) {
    instance.companyViewModel = companyViewModel;
  }

  public static void injectIntentFactory(CompanyFragment instance, IntentFactory intentFactory) {
    instance.intentFactory = intentFactory;
  }

  public static void injectPreferenceProvider(CompanyFragment instance,
      PreferenceProvider preferenceProvider) {
    instance.preferenceProvider = preferenceProvider;
  }
}
