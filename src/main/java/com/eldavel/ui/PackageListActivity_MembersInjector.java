/*
 * Sets the intent factory, a CompanyViewModel and a PreferenceProvider on a PackageListActivity.
 * The providers are held as final fields from construction. injectMembers reads each provider once
 * per call and assigns the results in declaration order, with the base class field first.
 */
package com.eldavel.ui;

import com.eldavel.base.BaseActivity_MembersInjector;
import com.eldavel.db.PreferenceProvider;
import com.eldavel.presentation.CompanyViewModel;
import com.eldavel.util.IntentFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PackageListActivity_MembersInjector implements MembersInjector<PackageListActivity> {
  private final Provider<IntentFactory> intentFactoryProvider;

  private final Provider<CompanyViewModel> companyViewModelProvider;

  /**
   * Named preferenceProvider although it is a Provider wrapping the PreferenceProvider type; only
   * the value from get() reaches the activity.
   */
  private final Provider<PreferenceProvider> preferenceProvider;

  public PackageListActivity_MembersInjector(
      Provider<IntentFactory> intentFactoryProvider,
      Provider<CompanyViewModel> companyViewModelProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    this.intentFactoryProvider = intentFactoryProvider;
    this.companyViewModelProvider = companyViewModelProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<PackageListActivity> create(
      Provider<IntentFactory> intentFactoryProvider,
      Provider<CompanyViewModel> companyViewModelProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    return new PackageListActivity_MembersInjector(intentFactoryProvider, companyViewModelProvider, preferenceProvider);
  }

  public static void injectCompanyViewModel(PackageListActivity instance,
      CompanyViewModel companyViewModel) {
    instance.companyViewModel = companyViewModel;
  }

  public static void injectPreferenceProvider(PackageListActivity instance,
      PreferenceProvider preferenceProvider) {
    // Assigns the given object as is; calling it again overwrites the previous value.
    instance.preferenceProvider = preferenceProvider;
  }

  @Override
  public void injectMembers(PackageListActivity instance) {
    // Inherited field first, then the company view model, then preferences; each provider is asked
    // exactly once.
    BaseActivity_MembersInjector.injectIntentFactory(instance, intentFactoryProvider.get());
    injectCompanyViewModel(instance, companyViewModelProvider.get());
    injectPreferenceProvider(instance, preferenceProvider.get());
  }
}
