/*
 * Gives a CreateExpertActivity its inherited intent factory and its CompanyViewModel.
 * injectMembers resolves both providers at call time and routes each value to a static setter. The
 * setter for the base-class field lives in BaseActivity_MembersInjector, and the one for the
 * activity's own field is in this class.
 */
package com.eldavel.ui;

import com.eldavel.base.BaseActivity_MembersInjector;
import com.eldavel.presentation.CompanyViewModel;
import com.eldavel.util.IntentFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateExpertActivity_MembersInjector implements MembersInjector<CreateExpertActivity> {
  private final Provider<IntentFactory> intentFactoryProvider;

  private final Provider<CompanyViewModel> companyViewModelProvider;

  public CreateExpertActivity_MembersInjector(Provider<IntentFactory> intentFactoryProvider,
      Provider<CompanyViewModel> companyViewModelProvider) {
    this.intentFactoryProvider = intentFactoryProvider;
    this.companyViewModelProvider = companyViewModelProvider;
  }

  public static MembersInjector<CreateExpertActivity> create(
      Provider<IntentFactory> intentFactoryProvider,
      Provider<CompanyViewModel> companyViewModelProvider) {
    return new CreateExpertActivity_MembersInjector(intentFactoryProvider, companyViewModelProvider);
  }

  @Override
  public void injectMembers(CreateExpertActivity instance) {
    // Base-class field first, then the subclass field.
    BaseActivity_MembersInjector.injectIntentFactory(instance, intentFactoryProvider.get());
    injectCompanyViewModel(instance, companyViewModelProvider.get());
  }

  public static void injectCompanyViewModel(CreateExpertActivity instance,
      CompanyViewModel companyViewModel) {
    // Writes the field directly with no null check, so any value from the provider is kept as is.
    instance.companyViewModel = companyViewModel;
  }
}
