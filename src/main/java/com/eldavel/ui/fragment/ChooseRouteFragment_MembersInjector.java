/*
 * Gives a ChooseRouteFragment its ReportViewModel. It holds a Provider and, on each injectMembers
 * call, fetches a value and assigns it through the static helper.
 */
package com.eldavel.ui.fragment;

import com.eldavel.presentation.ReportViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseRouteFragment_MembersInjector implements MembersInjector<ChooseRouteFragment> {
  private final Provider<ReportViewModel> reportViewModelProvider;

  public ChooseRouteFragment_MembersInjector(Provider<ReportViewModel> reportViewModelProvider) {
    this.reportViewModelProvider = reportViewModelProvider;
  }

  /**
   * Equivalent to calling the constructor. get is not called until injection, so creating the
   * injector never creates the view model.
   */
  public static MembersInjector<ChooseRouteFragment> create(
      Provider<ReportViewModel> reportViewModelProvider) {
    return new ChooseRouteFragment_MembersInjector(reportViewModelProvider);
  }

  @Override
  public void injectMembers(ChooseRouteFragment instance) {
    injectReportViewModel(instance, reportViewModelProvider.get());
  }

  public static void injectReportViewModel(ChooseRouteFragment instance,
      ReportViewModel reportViewModel) {
    instance.reportViewModel = reportViewModel;
  }
}
