/*
 * Sets the two injectable fields of an AddressFormActivity instance: the intent factory declared
 * on its base class and the CompanyViewModel declared on the activity itself. The constructor or
 * create stores the providers, and they are read only when injectMembers runs.
 */
package com.eldavel.ui;

import com.eldavel.base.BaseActivity_MembersInjector;
import com.eldavel.presentation.CompanyViewModel;
import com.eldavel.util.IntentFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressFormActivity_MembersInjector implements MembersInjector<AddressFormActivity> {
  private final Provider<IntentFactory> intentFactoryProvider;

  private final Provider<CompanyViewModel> companyViewModelProvider;

  public AddressFormActivity_MembersInjector(Provider<IntentFactory> intentFactoryProvider,
      Provider<CompanyViewModel> companyViewModelProvider) {
    this.intentFactoryProvider = intentFactoryProvider;
    this.companyViewModelProvider = companyViewModelProvider;
  }

  public static MembersInjector<AddressFormActivity> create(
      Provider<IntentFactory> intentFactoryProvider,
      Provider<CompanyViewModel> companyViewModelProvider) {
    return new AddressFormActivity_MembersInjector(intentFactoryProvider, companyViewModelProvider);
  }

  @Override
  public void injectMembers(AddressFormActivity instance) {
    // Base-class members come first; the two assignments do not depend on each other.
    BaseActivity_MembersInjector.injectIntentFactory(instance, intentFactoryProvider.get());
    injectCompanyViewModel(instance, companyViewModelProvider.get());
  }

  public static void injectCompanyViewModel(AddressFormActivity instance,
      CompanyViewModel companyViewModel) {
    // Plain field assignment with no null check, so whatever the provider returned is stored as
    // is.
    instance.companyViewModel = companyViewModel;
  }
}
