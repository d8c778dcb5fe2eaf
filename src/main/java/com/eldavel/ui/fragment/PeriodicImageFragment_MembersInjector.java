/*
 * Injects the single PeriodicViewModel dependency of a PeriodicImageFragment. The value comes
 * either from the stored provider on each injectMembers call or from the caller through
 * injectViewModel.
 */
package com.eldavel.ui.fragment;

import com.eldavel.presentation.PeriodicViewModel;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PeriodicImageFragment_MembersInjector implements MembersInjector<PeriodicImageFragment> {
  private final Provider<PeriodicViewModel> viewModelProvider;

  public PeriodicImageFragment_MembersInjector(Provider<PeriodicViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<PeriodicImageFragment> create(
      Provider<PeriodicViewModel> viewModelProvider) {
    return new PeriodicImageFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(PeriodicImageFragment instance) {
    // Calling injectMembers again overwrites this field with whatever the provider returns at that
    // time.
    instance.viewModel = viewModelProvider.get();
  }

  public static void injectViewModel(
      PeriodicImageFragment instance, PeriodicViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
