/*
 * Injects a CreateMaterialOrderActivity with the intent factory declared on its base class and a
 * MaterialOrderViewModel. Providers are only stored when the injector is built. Each injectMembers
 * call reads both and writes the results into the activity: the base field through
 * BaseActivity_MembersInjector and the view model through the static setter here.
 */
package com.eldavel.ui;

import com.eldavel.base.BaseActivity_MembersInjector;
import com.eldavel.presentation.MaterialOrderViewModel;
import com.eldavel.util.IntentFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateMaterialOrderActivity_MembersInjector implements MembersInjector<CreateMaterialOrderActivity> {
  private final Provider<IntentFactory> intentFactoryProvider;

  private final Provider<MaterialOrderViewModel> materialOrderViewModelProvider;

  public CreateMaterialOrderActivity_MembersInjector(Provider<IntentFactory> intentFactoryProvider,
      Provider<MaterialOrderViewModel> materialOrderViewModelProvider) {
    this.intentFactoryProvider = intentFactoryProvider;
    this.materialOrderViewModelProvider = materialOrderViewModelProvider;
  }

  public static MembersInjector<CreateMaterialOrderActivity> create(
      Provider<IntentFactory> intentFactoryProvider,
      Provider<MaterialOrderViewModel> materialOrderViewModelProvider) {
    return new CreateMaterialOrderActivity_MembersInjector(intentFactoryProvider, materialOrderViewModelProvider);
  }

  @Override
  public void injectMembers(CreateMaterialOrderActivity instance) {
    // The shared base setter keeps inherited fields out of this class.
    BaseActivity_MembersInjector.injectIntentFactory(instance, intentFactoryProvider.get());
    injectMaterialOrderViewModel(instance, materialOrderViewModelProvider.get());
  }

  public static void injectMaterialOrderViewModel(CreateMaterialOrderActivity instance,
      MaterialOrderViewModel materialOrderViewModel) {
    // Field write without checks; whatever the provider returned is stored.
    instance.materialOrderViewModel = materialOrderViewModel;
  }
}
