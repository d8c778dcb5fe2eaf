package com.eldavel.ui.dialog;

import com.eldavel.presentation.ReportViewModel;

import eg.a_2;

public final class SearchFilterFragment_MembersInjector implements a_2<SearchFilterFragment> {
  private final gh.a_2<ReportViewModel> reportViewModelProvider;

  public SearchFilterFragment_MembersInjector(
      gh.a_2<ReportViewModel> reportViewModelProvider) {
    this.reportViewModelProvider = reportViewModelProvider;
  }

  public static a_2<SearchFilterFragment> create(
      gh.a_2<ReportViewModel> reportViewModelProvider) {
    return new SearchFilterFragment_MembersInjector(reportViewModelProvider);
  }

  @Override
  public void injectMembers(SearchFilterFragment instance) {
    injectReportViewModel(instance, reportViewModelProvider.get());
  }

  /**
   * Stores whatever it is given, null included, and replaces any earlier value; a null instance
   * throws NullPointerException.
   */
  public static void injectReportViewModel(SearchFilterFragment instance,
      ReportViewModel reportViewModel) {
    instance.reportViewModel = reportViewModel;
  }
}
