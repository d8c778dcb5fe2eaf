/*
 * Fills a MofStatisticActivity's view model and intent factory from two stored providers, setting
 * the view model first. Both values are assigned by this class's own static setters, with no call
 * to BaseActivity_MembersInjector.
 */
package com.eldavel.ui;

import com.eldavel.presentation.MofStatisticViewModel;
import com.eldavel.util.IntentFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MofStatisticActivity_MembersInjector implements MembersInjector<MofStatisticActivity> {
  private final Provider<MofStatisticViewModel> viewModelProvider;

  private final Provider<IntentFactory> intentFactoryProvider;

  /**
   * The constructor takes the view model provider first, the reverse of most injectors here, and
   * create keeps the same order.
   */
  public MofStatisticActivity_MembersInjector(Provider<MofStatisticViewModel> viewModelProvider,
      Provider<IntentFactory> intentFactoryProvider) {
    this.viewModelProvider = viewModelProvider;
    this.intentFactoryProvider = intentFactoryProvider;
  }

  public static MembersInjector<MofStatisticActivity> create(
      Provider<MofStatisticViewModel> viewModelProvider,
      Provider<IntentFactory> intentFactoryProvider) {
    return new MofStatisticActivity_MembersInjector(viewModelProvider, intentFactoryProvider);
  }

  @Override
  public void injectMembers(MofStatisticActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectIntentFactory(instance, intentFactoryProvider.get());
  }

  public static void injectViewModel(MofStatisticActivity instance,
      MofStatisticViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Writes intentFactory directly on the activity.
   */
  public static void injectIntentFactory(MofStatisticActivity instance,
      IntentFactory intentFactory) {
    instance.intentFactory = intentFactory;
  }
}
