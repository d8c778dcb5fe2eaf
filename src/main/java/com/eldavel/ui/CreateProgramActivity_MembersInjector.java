/*
 * Wires a CreateProgramActivity by pulling one value from each of three providers and assigning it
 * to a field. The providers are captured when the injector is built and are queried again on every
 * injectMembers call. The inherited IntentFactory is resolved and set through the base class
 * injector before the program view model and the preference provider. Each static inject method
 * writes a single field, so the activity's fields must be reachable from this package.
 */
package com.eldavel.ui;

import com.eldavel.base.BaseActivity_MembersInjector;
import com.eldavel.db.PreferenceProvider;
import com.eldavel.presentation.ProgramViewModel;
import com.eldavel.util.IntentFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateProgramActivity_MembersInjector implements MembersInjector<CreateProgramActivity> {
  private final Provider<IntentFactory> intentFactoryProvider;

  private final Provider<ProgramViewModel> programViewModelProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  public CreateProgramActivity_MembersInjector(Provider<IntentFactory> intentFactoryProvider,
      Provider<ProgramViewModel> programViewModelProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    this.intentFactoryProvider = intentFactoryProvider;
    this.programViewModelProvider = programViewModelProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<CreateProgramActivity> create(
      Provider<IntentFactory> intentFactoryProvider,
      Provider<ProgramViewModel> programViewModelProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    return new CreateProgramActivity_MembersInjector(
        intentFactoryProvider,
        programViewModelProvider,
        preferenceProvider);
  }

  public static void injectPreferenceProvider(CreateProgramActivity instance,
      PreferenceProvider preferenceProvider) {
    instance.preferenceProvider = preferenceProvider;
  }

  /**
   * Plain field assignment: a null view model is stored unchanged, and a null instance raises
   * NullPointerException.
   */
  public static void injectProgramViewModel(CreateProgramActivity instance,
      ProgramViewModel programViewModel) {
    instance.programViewModel = programViewModel;
  }

  @Override
  public void injectMembers(CreateProgramActivity instance) {
    // The base field comes first; a provider that throws stops the remaining assignments.
    BaseActivity_MembersInjector.injectIntentFactory(instance, intentFactoryProvider.get());
    injectProgramViewModel(instance, programViewModelProvider.get());
    injectPreferenceProvider(instance, preferenceProvider.get());
  }
}
