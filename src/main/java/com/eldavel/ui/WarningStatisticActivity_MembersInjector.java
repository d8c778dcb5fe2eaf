/*
 * Sets the single injectable field of a WarningStatisticActivity: injectMembers fetches a
 * WarningStatisticViewModel from the stored provider and assigns it. Unlike the other activity
 * injectors here, it makes no base-activity call, so this class writes no intent factory.
 */
package com.eldavel.ui;

import com.eldavel.presentation.WarningStatisticViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WarningStatisticActivity_MembersInjector implements MembersInjector<WarningStatisticActivity> {
  private final Provider<WarningStatisticViewModel> viewModelProvider;

  public WarningStatisticActivity_MembersInjector(
      Provider<WarningStatisticViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<WarningStatisticActivity> create(
      Provider<WarningStatisticViewModel> viewModelProvider) {
    return new WarningStatisticActivity_MembersInjector(viewModelProvider);
  }

  public static void injectViewModel(WarningStatisticActivity instance,
      WarningStatisticViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @Override
  public void injectMembers(WarningStatisticActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }
}
