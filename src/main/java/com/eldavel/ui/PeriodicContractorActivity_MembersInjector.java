/*
 * Wires a PeriodicContractorActivity in two steps: the inherited intent factory is assigned
 * through BaseActivity_MembersInjector, then a PeriodicViewModel from the second provider goes
 * into viewModel. Both providers are fixed when the injector is built.
 */
package com.eldavel.ui;

import com.eldavel.base.BaseActivity_MembersInjector;
import com.eldavel.presentation.PeriodicViewModel;
import com.eldavel.util.IntentFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PeriodicContractorActivity_MembersInjector implements MembersInjector<PeriodicContractorActivity> {
  private final Provider<IntentFactory> intentFactoryProvider;

  private final Provider<PeriodicViewModel> viewModelProvider;

  public PeriodicContractorActivity_MembersInjector(
      Provider<IntentFactory> intentFactoryProvider,
      Provider<PeriodicViewModel> viewModelProvider) {
    this.intentFactoryProvider = intentFactoryProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<PeriodicContractorActivity> create(
      Provider<IntentFactory> intentFactoryProvider,
      Provider<PeriodicViewModel> viewModelProvider) {
    return new PeriodicContractorActivity_MembersInjector(intentFactoryProvider, viewModelProvider);
  }

  public static void injectViewModel(PeriodicContractorActivity instance,
      PeriodicViewModel viewModel) {
    // Plain assignment that replaces any earlier value.
    instance.viewModel = viewModel;
  }

  @Override
  public void injectMembers(PeriodicContractorActivity instance) {
    // get() is called on each provider once per injection, so whether the activity shares its view
    // model with other screens depends on how that binding is scoped, not on this class.
    BaseActivity_MembersInjector.injectIntentFactory(instance, intentFactoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }
}
