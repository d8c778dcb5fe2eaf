/*
 * Injects a ToolboxActivity with an IntentFactory, a ToolboxViewModel and a PreferenceProvider
 * taken from three javax.inject providers. All three fields are written by this class's own static
 * setters, including intentFactory, which is assigned directly rather than through
 * BaseActivity_MembersInjector. injectMembers fetches and sets them in declaration order.
 */
package com.eldavel.ui;

import com.eldavel.db.PreferenceProvider;
import com.eldavel.presentation.ToolboxViewModel;
import com.eldavel.util.IntentFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ToolboxActivity_MembersInjector implements MembersInjector<ToolboxActivity> {
  private final Provider<IntentFactory> intentFactoryProvider;

  private final Provider<ToolboxViewModel> viewModelProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  public ToolboxActivity_MembersInjector(Provider<IntentFactory> intentFactoryProvider,
      Provider<ToolboxViewModel> viewModelProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    this.intentFactoryProvider = intentFactoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<ToolboxActivity> create(
      Provider<IntentFactory> intentFactoryProvider,
      Provider<ToolboxViewModel> viewModelProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    return new ToolboxActivity_MembersInjector(intentFactoryProvider, viewModelProvider, preferenceProvider);
  }

  @Override
  public void injectMembers(ToolboxActivity instance) {
    // One get per provider per call; if any throws, the fields after it keep their previous
    // values.
    injectIntentFactory(instance, intentFactoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectPreferenceProvider(instance, preferenceProvider.get());
  }

  public static void injectIntentFactory(ToolboxActivity instance, IntentFactory intentFactory) {
    // Direct assignment to instance.intentFactory, which must be visible from this package; there
    // is no null check.
    instance.intentFactory = intentFactory;
  }

  public static void injectViewModel(ToolboxActivity instance, ToolboxViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectPreferenceProvider(ToolboxActivity instance,
      PreferenceProvider preferenceProvider) {
    instance.preferenceProvider = preferenceProvider;
  }
}
