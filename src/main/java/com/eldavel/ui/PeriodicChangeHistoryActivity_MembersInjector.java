/*
 * Injects a PeriodicChangeHistoryActivity with two dependencies: the intent factory declared on
 * BaseActivity and a PeriodicViewModel stored in the field viewModel. injectMembers fetches both
 * from the providers captured at construction and assigns them, the inherited one first.
 */
package com.eldavel.ui;

import com.eldavel.base.BaseActivity_MembersInjector;
import com.eldavel.presentation.PeriodicViewModel;
import com.eldavel.util.IntentFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PeriodicChangeHistoryActivity_MembersInjector implements MembersInjector<PeriodicChangeHistoryActivity> {
  private final Provider<IntentFactory> intentFactoryProvider;

  private final Provider<PeriodicViewModel> viewModelProvider;

  public PeriodicChangeHistoryActivity_MembersInjector(
      Provider<IntentFactory> intentFactoryProvider,
      Provider<PeriodicViewModel> viewModelProvider) {
    this.intentFactoryProvider = intentFactoryProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<PeriodicChangeHistoryActivity> create(
      Provider<IntentFactory> intentFactoryProvider,
      Provider<PeriodicViewModel> viewModelProvider) {
    return new PeriodicChangeHistoryActivity_MembersInjector(intentFactoryProvider, viewModelProvider);
  }

  public static void injectViewModel(PeriodicChangeHistoryActivity instance,
      PeriodicViewModel viewModel) {
    // Writes the field directly with no null check; other injection code can call this to set only
    // the view model.
    instance.viewModel = viewModel;
  }

  @Override
  public void injectMembers(PeriodicChangeHistoryActivity instance) {
    BaseActivity_MembersInjector.injectIntentFactory(instance, intentFactoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }
}
