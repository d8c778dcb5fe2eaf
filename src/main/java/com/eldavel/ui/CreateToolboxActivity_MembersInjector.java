/*
 * Gives a CreateToolboxActivity its two dependencies, the inherited IntentFactory and a
 * ToolboxViewModel. Both providers are held by the injector and queried once on each injectMembers
 * call, base field first.
 */
package com.eldavel.ui;

import com.eldavel.base.BaseActivity_MembersInjector;
import com.eldavel.presentation.ToolboxViewModel;
import com.eldavel.util.IntentFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateToolboxActivity_MembersInjector implements MembersInjector<CreateToolboxActivity> {
  private final Provider<IntentFactory> intentFactoryProvider;

  private final Provider<ToolboxViewModel> toolboxViewModelProvider;

  public CreateToolboxActivity_MembersInjector(Provider<IntentFactory> intentFactoryProvider,
      Provider<ToolboxViewModel> toolboxViewModelProvider) {
    this.intentFactoryProvider = intentFactoryProvider;
    this.toolboxViewModelProvider = toolboxViewModelProvider;
  }

  public static MembersInjector<CreateToolboxActivity> create(
      Provider<IntentFactory> intentFactoryProvider,
      Provider<ToolboxViewModel> toolboxViewModelProvider) {
    return new CreateToolboxActivity_MembersInjector(
        intentFactoryProvider,
        toolboxViewModelProvider);
  }

  /**
   * Direct field write with no null check on either argument.
   */
  public static void injectToolboxViewModel(CreateToolboxActivity instance,
      ToolboxViewModel toolboxViewModel) {
    instance.toolboxViewModel = toolboxViewModel;
  }

  @Override
  public void injectMembers(CreateToolboxActivity instance) {
    // Unlike most activities here, this one receives no PreferenceProvider.
    BaseActivity_MembersInjector.injectIntentFactory(instance, intentFactoryProvider.get());
    injectToolboxViewModel(instance, toolboxViewModelProvider.get());
  }
}
