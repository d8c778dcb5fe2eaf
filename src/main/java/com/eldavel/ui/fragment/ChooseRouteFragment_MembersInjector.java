package com.eldavel.ui.fragment;

import com.eldavel.presentation.ReportViewModel;

import eg.a_2;

public final class ChooseRouteFragment_MembersInjector implements a_2<ChooseRouteFragment> {
  private final gh.a_2<ReportViewModel> reportViewModelProvider;

  /**
   * The holder is kept rather than its value, so get() is deferred until injectMembers runs.
   */
  public ChooseRouteFragment_MembersInjector(gh.a_2<ReportViewModel> reportViewModelProvider) {
    this.reportViewModelProvider = reportViewModelProvider;
  }

  public static a_2<ChooseRouteFragment> create(
      gh.a_2<ReportViewModel> reportViewModelProvider) {
    return new ChooseRouteFragment_MembersInjector(reportViewModelProvider);
  }

  @Override
  public void injectMembers(ChooseRouteFragment instance) {
    injectReportViewModel(instance, reportViewModelProvider.get());
  }

  public static void injectReportViewModel(ChooseRouteFragment instance,
      ReportViewModel reportViewModel) {
    // Overwrites on each call; repeated injection keeps only the last value.
    instance.reportViewModel = reportViewModel;
  }
}
