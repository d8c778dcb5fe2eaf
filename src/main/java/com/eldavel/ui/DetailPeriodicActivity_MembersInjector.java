/*
 * Provides a DetailPeriodicActivity with an IntentFactory, a PeriodicViewModel and a
 * PreferenceProvider through stored providers. injectMembers resolves the three providers on every
 * call. It writes the base-class field first, then the view model, then the preferences.
 */
package com.eldavel.ui;

import com.eldavel.base.BaseActivity_MembersInjector;
import com.eldavel.db.PreferenceProvider;
import com.eldavel.presentation.PeriodicViewModel;
import com.eldavel.util.IntentFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailPeriodicActivity_MembersInjector implements MembersInjector<DetailPeriodicActivity> {
  private final Provider<IntentFactory> intentFactoryProvider;

  private final Provider<PeriodicViewModel> viewModelProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  public DetailPeriodicActivity_MembersInjector(Provider<IntentFactory> intentFactoryProvider,
      Provider<PeriodicViewModel> viewModelProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    this.intentFactoryProvider = intentFactoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<DetailPeriodicActivity> create(
      Provider<IntentFactory> intentFactoryProvider,
      Provider<PeriodicViewModel> viewModelProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    return new DetailPeriodicActivity_MembersInjector(
        intentFactoryProvider,
        viewModelProvider,
        preferenceProvider);
  }

  public static void injectPreferenceProvider(DetailPeriodicActivity instance,
      PreferenceProvider preferenceProvider) {
    instance.preferenceProvider = preferenceProvider;
  }

  /**
   * The activity's field is named viewModel rather than after its type. Any rename must be made
   * both there and in this assignment.
   */
  public static void injectViewModel(DetailPeriodicActivity instance, PeriodicViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @Override
  public void injectMembers(DetailPeriodicActivity instance) {
    // A provider that throws stops the sequence, leaving later fields unset.
    BaseActivity_MembersInjector.injectIntentFactory(instance, intentFactoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectPreferenceProvider(instance, preferenceProvider.get());
  }
}
