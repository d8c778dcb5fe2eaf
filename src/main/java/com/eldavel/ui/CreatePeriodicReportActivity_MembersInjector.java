/*
 * Fills the dependency fields of a CreatePeriodicReportActivity from three stored providers.
 * Building the injector only keeps the providers; nothing is resolved until injectMembers runs.
 * Each injectMembers call asks every provider for a fresh value and writes it straight into the
 * activity. The inherited IntentFactory field is set first through the base injector, then the
 * activity's own view-model and preference fields.
 */
package com.eldavel.ui;

import com.eldavel.base.BaseActivity_MembersInjector;
import com.eldavel.db.PreferenceProvider;
import com.eldavel.presentation.PeriodicViewModel;
import com.eldavel.util.IntentFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreatePeriodicReportActivity_MembersInjector implements MembersInjector<CreatePeriodicReportActivity> {
  private final Provider<IntentFactory> intentFactoryProvider;

  private final Provider<PeriodicViewModel> periodicViewModelProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  public CreatePeriodicReportActivity_MembersInjector(
      Provider<IntentFactory> intentFactoryProvider,
      Provider<PeriodicViewModel> periodicViewModelProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    this.intentFactoryProvider = intentFactoryProvider;
    this.periodicViewModelProvider = periodicViewModelProvider;
    this.preferenceProvider = preferenceProvider;
  }

  /**
   * Does the same as the constructor and calls no provider, so a provider that cannot supply a
   * value fails only later, inside injectMembers.
   */
  public static MembersInjector<CreatePeriodicReportActivity> create(
      Provider<IntentFactory> intentFactoryProvider,
      Provider<PeriodicViewModel> periodicViewModelProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    return new CreatePeriodicReportActivity_MembersInjector(
        intentFactoryProvider,
        periodicViewModelProvider,
        preferenceProvider);
  }

  /**
   * Assigns the field directly with no checks. A null value is stored as given, and a null
   * instance throws NullPointerException.
   */
  public static void injectPeriodicViewModel(CreatePeriodicReportActivity instance,
      PeriodicViewModel periodicViewModel) {
    instance.periodicViewModel = periodicViewModel;
  }

  public static void injectPreferenceProvider(CreatePeriodicReportActivity instance,
      PreferenceProvider preferenceProvider) {
    instance.preferenceProvider = preferenceProvider;
  }

  @Override
  public void injectMembers(CreatePeriodicReportActivity instance) {
    // The get() calls run in this fixed order, so if one provider throws, the fields after it stay
    // unset.
    BaseActivity_MembersInjector.injectIntentFactory(instance, intentFactoryProvider.get());
    injectPeriodicViewModel(instance, periodicViewModelProvider.get());
    injectPreferenceProvider(instance, preferenceProvider.get());
  }
}
