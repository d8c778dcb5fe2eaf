/*
 * Provides a ToolboxDetailActivity with a ToolboxViewModel and an IntentFactory, each drawn from a
 * javax.inject Provider, and assigns both fields itself without calling
 * BaseActivity_MembersInjector. The view model is fetched and set before the intent factory.
 */
package com.eldavel.ui;

import com.eldavel.presentation.ToolboxViewModel;
import com.eldavel.util.IntentFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ToolboxDetailActivity_MembersInjector implements MembersInjector<ToolboxDetailActivity> {
  private final Provider<ToolboxViewModel> toolboxViewModelProvider;

  private final Provider<IntentFactory> intentFactoryProvider;

  public ToolboxDetailActivity_MembersInjector(
      Provider<ToolboxViewModel> toolboxViewModelProvider,
      Provider<IntentFactory> intentFactoryProvider) {
    this.toolboxViewModelProvider = toolboxViewModelProvider;
    this.intentFactoryProvider = intentFactoryProvider;
  }

  /**
   * Static alternative to the constructor, returning the MembersInjector interface.
   */
  public static MembersInjector<ToolboxDetailActivity> create(
      Provider<ToolboxViewModel> toolboxViewModelProvider,
      Provider<IntentFactory> intentFactoryProvider) {
    return new ToolboxDetailActivity_MembersInjector(toolboxViewModelProvider, intentFactoryProvider);
  }

  @Override
  public void injectMembers(ToolboxDetailActivity instance) {
    // If the view model provider's get throws, the intent factory is neither fetched nor assigned.
    injectToolboxViewModel(instance, toolboxViewModelProvider.get());
    injectIntentFactory(instance, intentFactoryProvider.get());
  }

  public static void injectToolboxViewModel(ToolboxDetailActivity instance,
      ToolboxViewModel toolboxViewModel) {
    instance.toolboxViewModel = toolboxViewModel;
  }

  public static void injectIntentFactory(ToolboxDetailActivity instance,
      IntentFactory intentFactory) {
    // Overwrites the field unconditionally; a null instance throws NullPointerException.
    instance.intentFactory = intentFactory;
  }
}
