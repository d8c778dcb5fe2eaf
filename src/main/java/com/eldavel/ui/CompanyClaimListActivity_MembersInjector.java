/*
 * Supplies a CompanyClaimListActivity with the intent factory from its base class and a
 * CompanyViewModel. Nothing is resolved when the injector is built. Values are taken from the
 * providers each time injectMembers is called, after the activity exists.
 */
package com.eldavel.ui;

import com.eldavel.base.BaseActivity_MembersInjector;
import com.eldavel.presentation.CompanyViewModel;
import com.eldavel.util.IntentFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanyClaimListActivity_MembersInjector implements MembersInjector<CompanyClaimListActivity> {
  private final Provider<IntentFactory> intentFactoryProvider;

  private final Provider<CompanyViewModel> companyViewModelProvider;

  public CompanyClaimListActivity_MembersInjector(Provider<IntentFactory> intentFactoryProvider,
      Provider<CompanyViewModel> companyViewModelProvider) {
    this.intentFactoryProvider = intentFactoryProvider;
    this.companyViewModelProvider = companyViewModelProvider;
  }

  public static MembersInjector<CompanyClaimListActivity> create(
      Provider<IntentFactory> intentFactoryProvider,
      Provider<CompanyViewModel> companyViewModelProvider) {
    return new CompanyClaimListActivity_MembersInjector(intentFactoryProvider, companyViewModelProvider);
  }

  @Override
  public void injectMembers(CompanyClaimListActivity instance) {
    // Reuses the base injector's static setter instead of writing the inherited field here.
    BaseActivity_MembersInjector.injectIntentFactory(instance, intentFactoryProvider.get());
    injectCompanyViewModel(instance, companyViewModelProvider.get());
  }

  public static void injectCompanyViewModel(CompanyClaimListActivity instance,
      CompanyViewModel companyViewModel) {
    // Assigned straight from the argument, so the field must be non-private and reachable from
    // this package.
    instance.companyViewModel = companyViewModel;
  }
}
