/*
 * Gives a PeriodicMapViewActivity its intent factory, a PeriodicViewModel and a
 * PreferenceProvider. The three providers are fixed at construction. injectMembers resolves them
 * in order and assigns the results, with the inherited field first.
 */
package com.eldavel.ui;

import com.eldavel.base.BaseActivity_MembersInjector;
import com.eldavel.db.PreferenceProvider;
import com.eldavel.presentation.PeriodicViewModel;
import com.eldavel.util.IntentFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PeriodicMapViewActivity_MembersInjector implements MembersInjector<PeriodicMapViewActivity> {
  private final Provider<IntentFactory> intentFactoryProvider;

  /**
   * Despite the report prefix, this provider yields a PeriodicViewModel, and the activity field it
   * fills, reportViewModel, has that type as well.
   */
  private final Provider<PeriodicViewModel> reportViewModelProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  public PeriodicMapViewActivity_MembersInjector(
      Provider<IntentFactory> intentFactoryProvider,
      Provider<PeriodicViewModel> reportViewModelProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    this.intentFactoryProvider = intentFactoryProvider;
    this.reportViewModelProvider = reportViewModelProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<PeriodicMapViewActivity> create(
      Provider<IntentFactory> intentFactoryProvider,
      Provider<PeriodicViewModel> reportViewModelProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    return new PeriodicMapViewActivity_MembersInjector(intentFactoryProvider, reportViewModelProvider, preferenceProvider);
  }

  public static void injectPreferenceProvider(PeriodicMapViewActivity instance,
      PreferenceProvider preferenceProvider) {
    // Plain assignment with no null check; passing another PreferenceProvider replaces the
    // injected one.
    instance.preferenceProvider = preferenceProvider;
  }

  public static void injectReportViewModel(PeriodicMapViewActivity instance,
      PeriodicViewModel reportViewModel) {
    instance.reportViewModel = reportViewModel;
  }

  @Override
  public void injectMembers(PeriodicMapViewActivity instance) {
    // Base class field first, then the view model, then preferences; each provider is asked once
    // per call.
    BaseActivity_MembersInjector.injectIntentFactory(instance, intentFactoryProvider.get());
    injectReportViewModel(instance, reportViewModelProvider.get());
    injectPreferenceProvider(instance, preferenceProvider.get());
  }
}
