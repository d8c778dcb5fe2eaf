/*
 * Injects the two dependencies of a VehicleFormActivity. injectMembers fetches the intent factory
 * and the company view model from the stored providers and assigns them, base-class field first.
 * The providers are not touched before injectMembers, and each call to it fetches both values
 * again.
 */
package com.eldavel.ui;

import com.eldavel.base.BaseActivity_MembersInjector;
import com.eldavel.presentation.CompanyViewModel;
import com.eldavel.util.IntentFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VehicleFormActivity_MembersInjector implements MembersInjector<VehicleFormActivity> {
  private final Provider<IntentFactory> intentFactoryProvider;

  private final Provider<CompanyViewModel> viewModelProvider;

  public VehicleFormActivity_MembersInjector(Provider<IntentFactory> intentFactoryProvider,
      Provider<CompanyViewModel> viewModelProvider) {
    this.intentFactoryProvider = intentFactoryProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<VehicleFormActivity> create(
      Provider<IntentFactory> intentFactoryProvider,
      Provider<CompanyViewModel> viewModelProvider) {
    return new VehicleFormActivity_MembersInjector(intentFactoryProvider, viewModelProvider);
  }

  public static void injectViewModel(VehicleFormActivity instance, CompanyViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @Override
  public void injectMembers(VehicleFormActivity instance) {
    // The intent factory is written through the base-activity injector's helper rather than
    // directly, the same call most of the other activity injectors here make.
    BaseActivity_MembersInjector.injectIntentFactory(instance, intentFactoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }
}
