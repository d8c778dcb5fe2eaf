package com.eldavel.ui;

import com.eldavel.base.BaseActivity_MembersInjector;
import com.eldavel.presentation.PeriodicViewModel;
import com.eldavel.util.IntentFactory;

import eg.a_2;

/**
 * Sets the intent factory and a PeriodicViewModel, stored as viewModel, on
 * PeriodicChangeHistoryActivity.
 */
public final class PeriodicChangeHistoryActivity_MembersInjector implements a_2<PeriodicChangeHistoryActivity> {
  private final gh.a_2<IntentFactory> intentFactoryProvider;

  private final gh.a_2<PeriodicViewModel> viewModelProvider;

  public PeriodicChangeHistoryActivity_MembersInjector(
      gh.a_2<IntentFactory> intentFactoryProvider,
      gh.a_2<PeriodicViewModel> viewModelProvider) {
    this.intentFactoryProvider = intentFactoryProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static a_2<PeriodicChangeHistoryActivity> create(
      gh.a_2<IntentFactory> intentFactoryProvider,
      gh.a_2<PeriodicViewModel> viewModelProvider) {
    return new PeriodicChangeHistoryActivity_MembersInjector(intentFactoryProvider, viewModelProvider);
  }

  public static void injectViewModel(PeriodicChangeHistoryActivity instance,
      PeriodicViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Each call reads both sources again, so a later call may replace the view model with another
   * object.
   */
  @Override
  public void injectMembers(PeriodicChangeHistoryActivity instance) {
    BaseActivity_MembersInjector.injectIntentFactory(instance, intentFactoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }
}
