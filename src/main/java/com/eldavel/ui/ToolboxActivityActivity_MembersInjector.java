/*
 * Fills the viewModel field of a ToolboxActivityActivity with a ToolboxViewModel fetched from one
 * javax.inject Provider on every injectMembers call.
 */
package com.eldavel.ui;

import com.eldavel.presentation.ToolboxViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ToolboxActivityActivity_MembersInjector implements MembersInjector<ToolboxActivityActivity> {
  private final Provider<ToolboxViewModel> viewModelProvider;

  public ToolboxActivityActivity_MembersInjector(Provider<ToolboxViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Equivalent to the constructor, exposed as the MembersInjector interface.
   */
  public static MembersInjector<ToolboxActivityActivity> create(
      Provider<ToolboxViewModel> viewModelProvider) {
    return new ToolboxActivityActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(ToolboxActivityActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(ToolboxActivityActivity instance,
      ToolboxViewModel viewModel) {
    // Replaces any earlier value; a null instance throws NullPointerException.
    instance.viewModel = viewModel;
  }
}
