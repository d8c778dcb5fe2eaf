package com.eldavel.ui;

import com.eldavel.base.BaseActivity_MembersInjector;
import com.eldavel.presentation.PeriodicViewModel;
import com.eldavel.util.IntentFactory;

import eg.a_2;

/**
 * Same shape as the change-history injector, but for PeriodicContractorActivity: the intent
 * factory plus a PeriodicViewModel under viewModel.
 */
public final class PeriodicContractorActivity_MembersInjector implements a_2<PeriodicContractorActivity> {
  private final gh.a_2<IntentFactory> intentFactoryProvider;

  private final gh.a_2<PeriodicViewModel> viewModelProvider;

  public PeriodicContractorActivity_MembersInjector(
      gh.a_2<IntentFactory> intentFactoryProvider,
      gh.a_2<PeriodicViewModel> viewModelProvider) {
    this.intentFactoryProvider = intentFactoryProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static a_2<PeriodicContractorActivity> create(
      gh.a_2<IntentFactory> intentFactoryProvider,
      gh.a_2<PeriodicViewModel> viewModelProvider) {
    return new PeriodicContractorActivity_MembersInjector(intentFactoryProvider, viewModelProvider);
  }

  public static void injectViewModel(PeriodicContractorActivity instance,
      PeriodicViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * The base-class field is set before viewModel. A failing get() leaves any field after it
   * unassigned.
   */
  @Override
  public void injectMembers(PeriodicContractorActivity instance) {
    BaseActivity_MembersInjector.injectIntentFactory(instance, intentFactoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }
}
