/*
 * Supplies a SearchableCompanyActivity with an intent factory, a PreferenceProvider and a
 * CompanyViewModel, each taken from a javax.inject Provider held in a final field. injectMembers
 * calls get on every provider once and hands the result to the matching setter, starting with
 * BaseActivity_MembersInjector for the intent factory. The static setters can also be called alone
 * to replace a single field.
 */
package com.eldavel.ui;

import com.eldavel.base.BaseActivity_MembersInjector;
import com.eldavel.db.PreferenceProvider;
import com.eldavel.presentation.CompanyViewModel;
import com.eldavel.util.IntentFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchableCompanyActivity_MembersInjector implements MembersInjector<SearchableCompanyActivity> {
  private final Provider<IntentFactory> intentFactoryProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  private final Provider<CompanyViewModel> companyViewModelProvider;

  public SearchableCompanyActivity_MembersInjector(
      Provider<IntentFactory> intentFactoryProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<CompanyViewModel> companyViewModelProvider) {
    this.intentFactoryProvider = intentFactoryProvider;
    this.preferenceProvider = preferenceProvider;
    this.companyViewModelProvider = companyViewModelProvider;
  }

  public static MembersInjector<SearchableCompanyActivity> create(
      Provider<IntentFactory> intentFactoryProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<CompanyViewModel> companyViewModelProvider) {
    return new SearchableCompanyActivity_MembersInjector(intentFactoryProvider, preferenceProvider, companyViewModelProvider);
  }

  @Override
  public void injectMembers(SearchableCompanyActivity instance) {
    BaseActivity_MembersInjector.injectIntentFactory(instance, intentFactoryProvider.get());
    // Preferences are set before the view model; an exception from either get call leaves the
    // later field unassigned.
    injectPreferenceProvider(instance, preferenceProvider.get());
    injectCompanyViewModel(instance, companyViewModelProvider.get());
  }

  public static void injectPreferenceProvider(SearchableCompanyActivity instance,
      PreferenceProvider preferenceProvider) {
    // Writes the field directly, so the activity must stay in com.eldavel.ui with that field
    // non-private.
    instance.preferenceProvider = preferenceProvider;
  }

  public static void injectCompanyViewModel(SearchableCompanyActivity instance,
      CompanyViewModel companyViewModel) {
    instance.companyViewModel = companyViewModel;
  }
}
