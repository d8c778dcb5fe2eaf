package com.eldavel.ui.fragment;

import com.eldavel.db.PreferenceProvider;
import com.eldavel.presentation.CompanyViewModel;
import com.eldavel.util.IntentFactory;

import eg.a_2;

/**
 * Same three fields as CompanyFragment_MembersInjector, but the view-model is taken and written
 * first; create passes arguments in constructor order.
 */
public final class CompanyViewFragment_MembersInjector implements a_2<CompanyViewFragment> {
  private final gh.a_2<CompanyViewModel> companyViewModelProvider;

  private final gh.a_2<IntentFactory> intentFactoryProvider;

  private final gh.a_2<PreferenceProvider> preferenceProvider;

  public CompanyViewFragment_MembersInjector(gh.a_2<CompanyViewModel> companyViewModelProvider,
      gh.a_2<IntentFactory> intentFactoryProvider,
      gh.a_2<PreferenceProvider> preferenceProvider) {
    this.companyViewModelProvider = companyViewModelProvider;
    this.intentFactoryProvider = intentFactoryProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static a_2<CompanyViewFragment> create(
      gh.a_2<CompanyViewModel> companyViewModelProvider,
      gh.a_2<IntentFactory> intentFactoryProvider,
      gh.a_2<PreferenceProvider> preferenceProvider) {
    return new CompanyViewFragment_MembersInjector(companyViewModelProvider, intentFactoryProvider, preferenceProvider);
  }

  @Override
  public void injectMembers(CompanyViewFragment instance) {
    // A failure in intentFactoryProvider.get() leaves companyViewModel set and both intentFactory
    // and preferenceProvider with their previous values.
    injectCompanyViewModel(instance, companyViewModelProvider.get());
    injectIntentFactory(instance, intentFactoryProvider.get());
    injectPreferenceProvider(instance, preferenceProvider.get());
  }

  public static void injectCompanyViewModel(CompanyViewFragment instance,
      CompanyViewModel companyViewModel) {
    instance.companyViewModel = companyViewModel;
  }

  public static void injectIntentFactory(CompanyViewFragment instance,
      IntentFactory intentFactory) {
    instance.intentFactory = intentFactory;
  }

  public static void injectPreferenceProvider(CompanyViewFragment instance,
      PreferenceProvider preferenceProvider) {
    instance.preferenceProvider = preferenceProvider;
  }
}
