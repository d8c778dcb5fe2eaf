/*
 * Sets the injectable fields of an AcceptInstructionActivity that already exists, rather than
 * constructing one. injectMembers first fills the base-class intent factory through
 * BaseActivity_MembersInjector, then assigns the ProgramViewModel. Both values come from the
 * stored providers at call time, so whether a repeated call hands over the same objects depends on
 * how those providers are scoped.
 */
package com.eldavel.ui;

import com.eldavel.base.BaseActivity_MembersInjector;
import com.eldavel.presentation.ProgramViewModel;
import com.eldavel.util.IntentFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AcceptInstructionActivity_MembersInjector implements MembersInjector<AcceptInstructionActivity> {
  private final Provider<IntentFactory> intentFactoryProvider;

  private final Provider<ProgramViewModel> programViewModelProvider;

  public AcceptInstructionActivity_MembersInjector(Provider<IntentFactory> intentFactoryProvider,
      Provider<ProgramViewModel> programViewModelProvider) {
    this.intentFactoryProvider = intentFactoryProvider;
    this.programViewModelProvider = programViewModelProvider;
  }

  public static MembersInjector<AcceptInstructionActivity> create(
      Provider<IntentFactory> intentFactoryProvider,
      Provider<ProgramViewModel> programViewModelProvider) {
    return new AcceptInstructionActivity_MembersInjector(intentFactoryProvider, programViewModelProvider);
  }

  @Override
  public void injectMembers(AcceptInstructionActivity instance) {
    // The inherited field is set before the activity's own field, so superclass members are
    // complete first.
    BaseActivity_MembersInjector.injectIntentFactory(instance, intentFactoryProvider.get());
    injectProgramViewModel(instance, programViewModelProvider.get());
  }

  public static void injectProgramViewModel(AcceptInstructionActivity instance,
      ProgramViewModel programViewModel) {
    // Writes the field directly instead of using a setter, so the field must be visible from this
    // package.
    instance.programViewModel = programViewModel;
  }
}
