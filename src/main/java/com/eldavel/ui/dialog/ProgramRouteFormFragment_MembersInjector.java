/*
 * Sets the one injectable field of a ProgramRouteFormFragment. When injectMembers runs, it takes a
 * ProgramViewModel from the stored Provider and assigns it through the static helper, which can
 * also be called directly with a value already in hand.
 */
package com.eldavel.ui.dialog;

import com.eldavel.presentation.ProgramViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProgramRouteFormFragment_MembersInjector implements MembersInjector<ProgramRouteFormFragment> {
  private final Provider<ProgramViewModel> programViewModelProvider;

  public ProgramRouteFormFragment_MembersInjector(
      Provider<ProgramViewModel> programViewModelProvider) {
    this.programViewModelProvider = programViewModelProvider;
  }

  public static MembersInjector<ProgramRouteFormFragment> create(
      Provider<ProgramViewModel> programViewModelProvider) {
    return new ProgramRouteFormFragment_MembersInjector(programViewModelProvider);
  }

  @Override
  public void injectMembers(ProgramRouteFormFragment instance) {
    injectProgramViewModel(instance, programViewModelProvider.get());
  }

  /**
   * Writes the field directly, so the fragment's field cannot be private for this to compile. A
   * null instance throws NullPointerException, while a null value is stored as it is.
   */
  public static void injectProgramViewModel(ProgramRouteFormFragment instance,
      ProgramViewModel programViewModel) {
    instance.programViewModel = programViewModel;
  }
}
