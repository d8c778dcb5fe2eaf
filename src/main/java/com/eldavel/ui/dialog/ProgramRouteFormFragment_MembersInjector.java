package com.eldavel.ui.dialog;

import com.eldavel.presentation.ProgramViewModel;

import eg.a_2;

public final class ProgramRouteFormFragment_MembersInjector implements a_2<ProgramRouteFormFragment> {
  private final gh.a_2<ProgramViewModel> programViewModelProvider;

  /**
   * Neither the constructor nor create checks for null; a null holder fails only later, with
   * NullPointerException inside injectMembers.
   */
  public ProgramRouteFormFragment_MembersInjector(
      gh.a_2<ProgramViewModel> programViewModelProvider) {
    this.programViewModelProvider = programViewModelProvider;
  }

  public static a_2<ProgramRouteFormFragment> create(
      gh.a_2<ProgramViewModel> programViewModelProvider) {
    return new ProgramRouteFormFragment_MembersInjector(programViewModelProvider);
  }

  @Override
  public void injectMembers(ProgramRouteFormFragment instance) {
    // get() is called again on every injection and nothing is cached here, so injecting twice may
    // store a different object.
    injectProgramViewModel(instance, programViewModelProvider.get());
  }

  public static void injectProgramViewModel(ProgramRouteFormFragment instance,
      ProgramViewModel programViewModel) {
    instance.programViewModel = programViewModel;
  }
}
