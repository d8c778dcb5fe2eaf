/*
 * Sets up a CompanyViewActivity after creation with its base-class intent factory, a
 * CompanyViewModel and a PreferenceProvider. The providers are captured once. Each injectMembers
 * call queries them in turn and writes their values straight into the activity's fields through
 * the static inject methods.
 */
package com.eldavel.ui;

import com.eldavel.base.BaseActivity_MembersInjector;
import com.eldavel.db.PreferenceProvider;
import com.eldavel.presentation.CompanyViewModel;
import com.eldavel.util.IntentFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanyViewActivity_MembersInjector implements MembersInjector<CompanyViewActivity> {
  private final Provider<IntentFactory> intentFactoryProvider;

  private final Provider<CompanyViewModel> companyViewModelProvider;

  /**
   * Although named like the preferences object, this holds a Provider<PreferenceProvider>; calling
   * get() yields the object the activity stores.
   */
  private final Provider<PreferenceProvider> preferenceProvider;

  public CompanyViewActivity_MembersInjector(Provider<IntentFactory> intentFactoryProvider,
      Provider<CompanyViewModel> companyViewModelProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    this.intentFactoryProvider = intentFactoryProvider;
    this.companyViewModelProvider = companyViewModelProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<CompanyViewActivity> create(
      Provider<IntentFactory> intentFactoryProvider,
      Provider<CompanyViewModel> companyViewModelProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    return new CompanyViewActivity_MembersInjector(intentFactoryProvider, companyViewModelProvider, preferenceProvider);
  }

  @Override
  public void injectMembers(CompanyViewActivity instance) {
    // The inherited field comes first, then the activity's own fields in the order the constructor
    // takes their providers.
    BaseActivity_MembersInjector.injectIntentFactory(instance, intentFactoryProvider.get());
    injectCompanyViewModel(instance, companyViewModelProvider.get());
    injectPreferenceProvider(instance, preferenceProvider.get());
  }

  public static void injectCompanyViewModel(CompanyViewActivity instance,
      CompanyViewModel companyViewModel) {
    instance.companyViewModel = companyViewModel;
  }

  public static void injectPreferenceProvider(CompanyViewActivity instance,
      PreferenceProvider preferenceProvider) {
    // Direct write, so the activity's field must be visible from this package.
    instance.preferenceProvider = preferenceProvider;
  }
}
