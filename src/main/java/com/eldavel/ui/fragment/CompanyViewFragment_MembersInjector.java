/*
 * Sets a CompanyViewFragment's CompanyViewModel, IntentFactory and PreferenceProvider. Providers
 * are kept from construction, and injectMembers asks each for a value once per call, passing it to
 * a static helper that assigns the fragment's field. Here the constructor and create take the view
 * model provider first, unlike the CompanyFragment injector, so arguments must follow this class's
 * own order.
 */
package com.eldavel.ui.fragment;

import com.eldavel.db.PreferenceProvider;
import com.eldavel.presentation.CompanyViewModel;
import com.eldavel.util.IntentFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanyViewFragment_MembersInjector implements MembersInjector<CompanyViewFragment> {
  private final Provider<CompanyViewModel> companyViewModelProvider;

  private final Provider<IntentFactory> intentFactoryProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  public CompanyViewFragment_MembersInjector(Provider<CompanyViewModel> companyViewModelProvider,
      Provider<IntentFactory> intentFactoryProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    this.companyViewModelProvider = companyViewModelProvider;
    this.intentFactoryProvider = intentFactoryProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<CompanyViewFragment> create(
      Provider<CompanyViewModel> companyViewModelProvider,
      Provider<IntentFactory> intentFactoryProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    return new CompanyViewFragment_MembersInjector(companyViewModelProvider, intentFactoryProvider, preferenceProvider);
  }

  /**
   * get is called in this order: view model, intent factory, preferences. A failure part way
   * through leaves the earlier fields assigned and the later ones holding their previous values.
   */
  @Override
  public void injectMembers(CompanyViewFragment instance) {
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

  /**
   * Assigns without checks. A null value is stored, and a null instance throws
   * NullPointerException.
   */
  public static void injectPreferenceProvider(CompanyViewFragment instance,
      PreferenceProvider preferenceProvider) {
    instance.preferenceProvider = preferenceProvider;
  }
}
