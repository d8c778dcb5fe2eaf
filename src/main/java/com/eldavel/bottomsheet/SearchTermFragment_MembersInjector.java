package com.eldavel.bottomsheet;

import com.eldavel.presentation.ReportViewModel;

import dagger.MembersInjector;

public final class SearchTermFragment_MembersInjector implements MembersInjector<SearchTermFragment> {
  /**
   * Writes the field directly, so reportViewModel must stay accessible from this package.
   */
  public static void injectReportViewModel(SearchTermFragment instance, ReportViewModel reportViewModel) {
    instance.reportViewModel = reportViewModel;
  }
}
