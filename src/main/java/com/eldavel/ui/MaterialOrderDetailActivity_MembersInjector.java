/*
 * Fills the two dependency fields of a MaterialOrderDetailActivity. injectMembers fetches the
 * intent factory and the view model from the providers stored by the constructor or create, sets
 * the first through BaseActivity_MembersInjector and sets the second through the local setter.
 */
package com.eldavel.ui;

import com.eldavel.base.BaseActivity_MembersInjector;
import com.eldavel.presentation.MaterialOrderViewModel;
import com.eldavel.util.IntentFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MaterialOrderDetailActivity_MembersInjector implements MembersInjector<MaterialOrderDetailActivity> {
  private final Provider<IntentFactory> intentFactoryProvider;

  private final Provider<MaterialOrderViewModel> materialOrderViewModelProvider;

  public MaterialOrderDetailActivity_MembersInjector(
      Provider<IntentFactory> intentFactoryProvider,
      Provider<MaterialOrderViewModel> materialOrderViewModelProvider) {
    this.intentFactoryProvider = intentFactoryProvider;
    this.materialOrderViewModelProvider = materialOrderViewModelProvider;
  }

  public static MembersInjector<MaterialOrderDetailActivity> create(
      Provider<IntentFactory> intentFactoryProvider,
      Provider<MaterialOrderViewModel> materialOrderViewModelProvider) {
    return new MaterialOrderDetailActivity_MembersInjector(intentFactoryProvider, materialOrderViewModelProvider);
  }

  @Override
  public void injectMembers(MaterialOrderDetailActivity instance) {
    // Sets the intent factory first, then the view model, so a throwing provider here stops
    // injection before the view model is set.
    BaseActivity_MembersInjector.injectIntentFactory(instance, intentFactoryProvider.get());
    injectMaterialOrderViewModel(instance, materialOrderViewModelProvider.get());
  }

  /**
   * Assigns the field as given. Other activities are also injected with a MaterialOrderViewModel;
   * whether they share one instance depends on its provider.
   */
  public static void injectMaterialOrderViewModel(MaterialOrderDetailActivity instance,
      MaterialOrderViewModel materialOrderViewModel) {
    instance.materialOrderViewModel = materialOrderViewModel;
  }
}
