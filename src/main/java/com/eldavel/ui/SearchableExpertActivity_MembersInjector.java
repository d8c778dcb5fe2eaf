/*
 * Sets three dependencies on a SearchableExpertActivity: an intent factory, a PreferenceProvider
 * and a CompanyViewModel, the same set and order as SearchableCompanyActivity_MembersInjector.
 * Each value comes from a javax.inject Provider captured by the constructor or by create.
 * injectMembers draws one value per provider and assigns it, delegating the intent factory to
 * BaseActivity_MembersInjector and writing the other two fields itself.
 */
package com.eldavel.ui;

import com.eldavel.base.BaseActivity_MembersInjector;
import com.eldavel.db.PreferenceProvider;
import com.eldavel.presentation.CompanyViewModel;
import com.eldavel.util.IntentFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchableExpertActivity_MembersInjector implements MembersInjector<SearchableExpertActivity> {
  private final Provider<IntentFactory> intentFactoryProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  private final Provider<CompanyViewModel> companyViewModelProvider;

  public SearchableExpertActivity_MembersInjector(Provider<IntentFactory> intentFactoryProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<CompanyViewModel> companyViewModelProvider) {
    this.intentFactoryProvider = intentFactoryProvider;
    this.preferenceProvider = preferenceProvider;
    this.companyViewModelProvider = companyViewModelProvider;
  }

  public static MembersInjector<SearchableExpertActivity> create(
      Provider<IntentFactory> intentFactoryProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<CompanyViewModel> companyViewModelProvider) {
    return new SearchableExpertActivity_MembersInjector(intentFactoryProvider, preferenceProvider, companyViewModelProvider);
  }

  @Override
  public void injectMembers(SearchableExpertActivity instance) {
    // One get per provider per call; calling injectMembers twice asks the providers again and
    // overwrites the fields.
    BaseActivity_MembersInjector.injectIntentFactory(instance, intentFactoryProvider.get());
    injectPreferenceProvider(instance, preferenceProvider.get());
    injectCompanyViewModel(instance, companyViewModelProvider.get());
  }

  public static void injectPreferenceProvider(SearchableExpertActivity instance,
      PreferenceProvider preferenceProvider) {
    instance.preferenceProvider = preferenceProvider;
  }

  public static void injectCompanyViewModel(SearchableExpertActivity instance,
      CompanyViewModel companyViewModel) {
    // No check on the value, so a null CompanyViewModel is stored as is; a null instance throws
    // NullPointerException.
    instance.companyViewModel = companyViewModel;
  }
}
