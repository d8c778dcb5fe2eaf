/*
 * Injects a PeriodicTaskViewActivity with two values taken from Dagger providers: an IntentFactory
 * and a PeriodicViewModel. The IntentFactory is assigned through the base-activity injector's
 * setter, and the PeriodicViewModel through this class's own injectViewModel. create() and the
 * constructor only keep the providers, and injectMembers fetches from them on each call.
 */
package com.eldavel.ui;

import com.eldavel.base.BaseActivity_MembersInjector;
import com.eldavel.presentation.PeriodicViewModel;
import com.eldavel.util.IntentFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PeriodicTaskViewActivity_MembersInjector implements MembersInjector<PeriodicTaskViewActivity> {
  private final Provider<IntentFactory> intentFactoryProvider;

  private final Provider<PeriodicViewModel> viewModelProvider;

  public PeriodicTaskViewActivity_MembersInjector(
      Provider<IntentFactory> intentFactoryProvider, Provider<PeriodicViewModel> viewModelProvider) {
    this.intentFactoryProvider = intentFactoryProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<PeriodicTaskViewActivity> create(
      Provider<IntentFactory> intentFactoryProvider, Provider<PeriodicViewModel> viewModelProvider) {
    return new PeriodicTaskViewActivity_MembersInjector(intentFactoryProvider, viewModelProvider);
  }

  public static void injectViewModel(PeriodicTaskViewActivity instance,
      PeriodicViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Sets the base-class field first and then the activity's own. A null from either provider is
   * stored as is.
   */
  @Override
  public void injectMembers(PeriodicTaskViewActivity instance) {
    com.eldavel.base.BaseActivity_MembersInjector.injectIntentFactory(instance, intentFactoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }
}
