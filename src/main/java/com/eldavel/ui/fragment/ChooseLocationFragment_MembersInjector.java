package com.eldavel.ui.fragment;

import com.eldavel.presentation.ReportViewModel;

import eg.a_2;

/**
 * Fills only reportViewModel; every other field of ChooseLocationFragment is left as it was.
 */
public final class ChooseLocationFragment_MembersInjector implements a_2<ChooseLocationFragment> {
  private final gh.a_2<ReportViewModel> reportViewModelProvider;

  public ChooseLocationFragment_MembersInjector(
      gh.a_2<ReportViewModel> reportViewModelProvider) {
    this.reportViewModelProvider = reportViewModelProvider;
  }

  public static a_2<ChooseLocationFragment> create(
      gh.a_2<ReportViewModel> reportViewModelProvider) {
    return new ChooseLocationFragment_MembersInjector(reportViewModelProvider);
  }

  @Override
  public void injectMembers(ChooseLocationFragment instance) {
    // A fresh get() call on each injection; this injector keeps no value of its own.
    injectReportViewModel(instance, reportViewModelProvider.get());
  }

  public static void injectReportViewModel(ChooseLocationFragment instance,
      ReportViewModel reportViewModel) {
    instance.reportViewModel = reportViewModel;
  }
}
