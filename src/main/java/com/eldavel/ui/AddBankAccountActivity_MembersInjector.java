/*
 * Fills the injectable fields of an AddBankAccountActivity after it has been created.
 * injectMembers sets the base-class intent factory through BaseActivity_MembersInjector and then
 * the CompanyViewModel. Each provider is read when injection runs, not when the injector is built.
 */
package com.eldavel.ui;

import com.eldavel.base.BaseActivity_MembersInjector;
import com.eldavel.presentation.CompanyViewModel;
import com.eldavel.util.IntentFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddBankAccountActivity_MembersInjector implements MembersInjector<AddBankAccountActivity> {
  private final Provider<IntentFactory> intentFactoryProvider;

  private final Provider<CompanyViewModel> companyViewModelProvider;

  public AddBankAccountActivity_MembersInjector(Provider<IntentFactory> intentFactoryProvider,
      Provider<CompanyViewModel> companyViewModelProvider) {
    this.intentFactoryProvider = intentFactoryProvider;
    this.companyViewModelProvider = companyViewModelProvider;
  }

  public static MembersInjector<AddBankAccountActivity> create(
      Provider<IntentFactory> intentFactoryProvider,
      Provider<CompanyViewModel> companyViewModelProvider) {
    return new AddBankAccountActivity_MembersInjector(intentFactoryProvider, companyViewModelProvider);
  }

  @Override
  public void injectMembers(AddBankAccountActivity instance) {
    // Reusing the base injector's static setter keeps the wiring of the inherited field in one
    // place for activities that extend the base class.
    BaseActivity_MembersInjector.injectIntentFactory(instance, intentFactoryProvider.get());
    injectCompanyViewModel(instance, companyViewModelProvider.get());
  }

  public static void injectCompanyViewModel(AddBankAccountActivity instance,
      CompanyViewModel companyViewModel) {
    // Being static, this can set just this one field without building the whole injector. It
    // writes the field directly, so the field cannot be private.
    instance.companyViewModel = companyViewModel;
  }
}
