/*
 * Injects a VehicleListActivity with an intent factory, a company view model and a preference
 * provider. The three providers are stored at construction and resolved only inside injectMembers,
 * with one get() per provider per call. The static injectCompanyViewModel and
 * injectPreferenceProvider methods each assign a single field and perform no null check, so a null
 * from a provider ends up in the activity field.
 */
package com.eldavel.ui;

import com.eldavel.base.BaseActivity_MembersInjector;
import com.eldavel.db.PreferenceProvider;
import com.eldavel.presentation.CompanyViewModel;
import com.eldavel.util.IntentFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VehicleListActivity_MembersInjector implements MembersInjector<VehicleListActivity> {
  private final Provider<IntentFactory> intentFactoryProvider;

  private final Provider<CompanyViewModel> companyViewModelProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  public VehicleListActivity_MembersInjector(Provider<IntentFactory> intentFactoryProvider,
      Provider<CompanyViewModel> companyViewModelProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    this.intentFactoryProvider = intentFactoryProvider;
    this.companyViewModelProvider = companyViewModelProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<VehicleListActivity> create(
      Provider<IntentFactory> intentFactoryProvider,
      Provider<CompanyViewModel> companyViewModelProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    return new VehicleListActivity_MembersInjector(intentFactoryProvider, companyViewModelProvider, preferenceProvider);
  }

  public static void injectCompanyViewModel(VehicleListActivity instance,
      CompanyViewModel companyViewModel) {
    instance.companyViewModel = companyViewModel;
  }

  public static void injectPreferenceProvider(VehicleListActivity instance,
      PreferenceProvider preferenceProvider) {
    instance.preferenceProvider = preferenceProvider;
  }

  @Override
  public void injectMembers(VehicleListActivity instance) {
    // Each get() here may build its dependency, so the order of these lines is the order in which
    // the three values are obtained.
    BaseActivity_MembersInjector.injectIntentFactory(instance, intentFactoryProvider.get());
    injectCompanyViewModel(instance, companyViewModelProvider.get());
    injectPreferenceProvider(instance, preferenceProvider.get());
  }
}
