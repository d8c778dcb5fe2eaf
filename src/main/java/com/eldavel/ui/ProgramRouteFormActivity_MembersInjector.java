/*
 * Sets a ProgramRouteFormActivity's IntentFactory and ProgramViewModel from two Dagger providers.
 * Unlike the neighbouring injectors, it writes the IntentFactory through its own
 * injectIntentFactory rather than the base-activity injector's setter. Both values are fetched
 * from their providers each time injectMembers runs.
 */
package com.eldavel.ui;

import com.eldavel.presentation.ProgramViewModel;
import com.eldavel.util.IntentFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProgramRouteFormActivity_MembersInjector implements MembersInjector<ProgramRouteFormActivity> {
  private final Provider<IntentFactory> intentFactoryProvider;

  private final Provider<ProgramViewModel> programViewModelProvider;

  public ProgramRouteFormActivity_MembersInjector(Provider<IntentFactory> intentFactoryProvider,
      Provider<ProgramViewModel> programViewModelProvider) {
    this.intentFactoryProvider = intentFactoryProvider;
    this.programViewModelProvider = programViewModelProvider;
  }

  public static MembersInjector<ProgramRouteFormActivity> create(
      Provider<IntentFactory> intentFactoryProvider,
      Provider<ProgramViewModel> programViewModelProvider) {
    return new ProgramRouteFormActivity_MembersInjector(intentFactoryProvider, programViewModelProvider);
  }

  /**
   * Assigns the activity's intentFactory field directly. It accepts null and overwrites any
   * earlier value.
   */
  public static void injectIntentFactory(ProgramRouteFormActivity instance,
      IntentFactory intentFactory) {
    instance.intentFactory = intentFactory;
  }

  public static void injectProgramViewModel(ProgramRouteFormActivity instance,
      ProgramViewModel programViewModel) {
    instance.programViewModel = programViewModel;
  }

  /**
   * Fetches both values again on each call, setting the IntentFactory before the view model.
   */
  @Override
  public void injectMembers(ProgramRouteFormActivity instance) {
    injectIntentFactory(instance, intentFactoryProvider.get());
    injectProgramViewModel(instance, programViewModelProvider.get());
  }
}
