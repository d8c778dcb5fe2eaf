/*
 * Completes a CompanyListActivity by setting three fields: the inherited intent factory, a
 * CompanyViewModel and a PreferenceProvider. injectMembers reads the three stored providers in
 * that order and passes each result to a static setter. The setters are public, so other code can
 * set a single field without running the whole injection.
 */
package com.eldavel.ui;

import com.eldavel.base.BaseActivity_MembersInjector;
import com.eldavel.db.PreferenceProvider;
import com.eldavel.presentation.CompanyViewModel;
import com.eldavel.util.IntentFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanyListActivity_MembersInjector implements MembersInjector<CompanyListActivity> {
  private final Provider<IntentFactory> intentFactoryProvider;

  private final Provider<CompanyViewModel> companyViewModelProvider;

  /**
   * Despite the missing Provider suffix, this field is a javax.inject.Provider wrapping the
   * PreferenceProvider, not the preferences object itself.
   */
  private final Provider<PreferenceProvider> preferenceProvider;

  public CompanyListActivity_MembersInjector(Provider<IntentFactory> intentFactoryProvider,
      Provider<CompanyViewModel> companyViewModelProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    this.intentFactoryProvider = intentFactoryProvider;
    this.companyViewModelProvider = companyViewModelProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<CompanyListActivity> create(
      Provider<IntentFactory> intentFactoryProvider,
      Provider<CompanyViewModel> companyViewModelProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    return new CompanyListActivity_MembersInjector(intentFactoryProvider, companyViewModelProvider, preferenceProvider);
  }

  @Override
  public void injectMembers(CompanyListActivity instance) {
    BaseActivity_MembersInjector.injectIntentFactory(instance, intentFactoryProvider.get());
    injectCompanyViewModel(instance, companyViewModelProvider.get());
    // preferenceProvider.get() returns the PreferenceProvider value that the activity keeps.
    injectPreferenceProvider(instance, preferenceProvider.get());
  }

  public static void injectCompanyViewModel(CompanyListActivity instance,
      CompanyViewModel companyViewModel) {
    instance.companyViewModel = companyViewModel;
  }

  public static void injectPreferenceProvider(CompanyListActivity instance,
      PreferenceProvider preferenceProvider) {
    // Stores the resolved PreferenceProvider, not the javax Provider wrapper held by this
    // injector.
    instance.preferenceProvider = preferenceProvider;
  }
}
