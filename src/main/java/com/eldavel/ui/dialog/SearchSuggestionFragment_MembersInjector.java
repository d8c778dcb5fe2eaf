package com.eldavel.ui.dialog;

import com.eldavel.presentation.PeriodicViewModel;
import com.eldavel.presentation.ReportViewModel;

import eg.a_2;

public final class SearchSuggestionFragment_MembersInjector implements a_2<SearchSuggestionFragment> {
  private final gh.a_2<ReportViewModel> reportViewModelProvider;

  private final gh.a_2<PeriodicViewModel> periodicViewModelProvider;

  public SearchSuggestionFragment_MembersInjector(
      gh.a_2<ReportViewModel> reportViewModelProvider,
      gh.a_2<PeriodicViewModel> periodicViewModelProvider) {
    this.reportViewModelProvider = reportViewModelProvider;
    this.periodicViewModelProvider = periodicViewModelProvider;
  }

  public static a_2<SearchSuggestionFragment> create(
      gh.a_2<ReportViewModel> reportViewModelProvider,
      gh.a_2<PeriodicViewModel> periodicViewModelProvider) {
    return new SearchSuggestionFragment_MembersInjector(reportViewModelProvider, periodicViewModelProvider);
  }

  /**
   * Being static, it can set the field from a ready PeriodicViewModel without building an
   * injector.
   */
  public static void injectPeriodicViewModel(SearchSuggestionFragment instance,
      PeriodicViewModel periodicViewModel) {
    instance.periodicViewModel = periodicViewModel;
  }

  @Override
  public void injectMembers(SearchSuggestionFragment instance) {
    // The report view-model is written first, so an exception from the periodic holder's get()
    // leaves only reportViewModel set.
    injectReportViewModel(instance, reportViewModelProvider.get());
    injectPeriodicViewModel(instance, periodicViewModelProvider.get());
  }

  public static void injectReportViewModel(SearchSuggestionFragment instance,
      ReportViewModel reportViewModel) {
    instance.reportViewModel = reportViewModel;
  }
}
