/*
 * Sets three fields of a CompanyFragment: an IntentFactory, a CompanyViewModel and a
 * PreferenceProvider. Each has its own Provider, kept from construction. injectMembers pulls one
 * value from each provider and hands it to a static helper that writes the fragment's field
 * directly. The helpers can also be called on their own to set a single field.
 */
package com.eldavel.ui.fragment;

import com.eldavel.db.PreferenceProvider;
import com.eldavel.presentation.CompanyViewModel;
import com.eldavel.util.IntentFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanyFragment_MembersInjector implements MembersInjector<CompanyFragment> {
  private final Provider<IntentFactory> intentFactoryProvider;

  private final Provider<CompanyViewModel> companyViewModelProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  public CompanyFragment_MembersInjector(Provider<IntentFactory> intentFactoryProvider,
      Provider<CompanyViewModel> companyViewModelProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    this.intentFactoryProvider = intentFactoryProvider;
    this.companyViewModelProvider = companyViewModelProvider;
    this.preferenceProvider = preferenceProvider;
  }

  /**
   * The three Provider types differ, so passing arguments in the wrong order fails to compile
   * instead of injecting the wrong object.
   */
  public static MembersInjector<CompanyFragment> create(
      Provider<IntentFactory> intentFactoryProvider,
      Provider<CompanyViewModel> companyViewModelProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    return new CompanyFragment_MembersInjector(intentFactoryProvider, companyViewModelProvider, preferenceProvider);
  }

  /**
   * Values are fetched and assigned in this order: intent factory, view model, preferences. An
   * exception from a later get leaves the earlier fields already set and the later ones unchanged.
   */
  @Override
  public void injectMembers(CompanyFragment instance) {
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
