/*
 * Sets a PeriodicWorkMethodActivity's IntentFactory and PeriodicViewModel from two Dagger
 * providers held since construction. injectMembers fetches one value per provider on every call.
 * It passes the IntentFactory to the base-activity injector, while injectViewModel writes the view
 * model field itself.
 */
package com.eldavel.ui;

import com.eldavel.base.BaseActivity_MembersInjector;
import com.eldavel.presentation.PeriodicViewModel;
import com.eldavel.util.IntentFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PeriodicWorkMethodActivity_MembersInjector implements MembersInjector<PeriodicWorkMethodActivity> {
  private final Provider<IntentFactory> intentFactoryProvider;

  private final Provider<PeriodicViewModel> viewModelProvider;

  public PeriodicWorkMethodActivity_MembersInjector(
      Provider<IntentFactory> intentFactoryProvider, Provider<PeriodicViewModel> viewModelProvider) {
    this.intentFactoryProvider = intentFactoryProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<PeriodicWorkMethodActivity> create(
      Provider<IntentFactory> intentFactoryProvider, Provider<PeriodicViewModel> viewModelProvider) {
    return new PeriodicWorkMethodActivity_MembersInjector(intentFactoryProvider, viewModelProvider);
  }

  /**
   * A plain field write with no check. It can be called on its own to swap the view model without
   * fetching a new IntentFactory.
   */
  public static void injectViewModel(PeriodicWorkMethodActivity instance,
      PeriodicViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @Override
  public void injectMembers(PeriodicWorkMethodActivity instance) {
    com.eldavel.base.BaseActivity_MembersInjector.injectIntentFactory(instance, intentFactoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }
}
