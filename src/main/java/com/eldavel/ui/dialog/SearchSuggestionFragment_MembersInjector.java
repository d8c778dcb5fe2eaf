/*
 * Fills two fields of a SearchSuggestionFragment, a ReportViewModel and a PeriodicViewModel, from
 * Providers held since construction. injectMembers fetches each value and passes it to the
 * matching static helper. The helpers are public, so one field can be set without going through
 * the providers.
 */
package com.eldavel.ui.dialog;

import com.eldavel.presentation.PeriodicViewModel;
import com.eldavel.presentation.ReportViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchSuggestionFragment_MembersInjector implements MembersInjector<SearchSuggestionFragment> {
  private final Provider<ReportViewModel> reportViewModelProvider;

  private final Provider<PeriodicViewModel> periodicViewModelProvider;

  public SearchSuggestionFragment_MembersInjector(
      Provider<ReportViewModel> reportViewModelProvider,
      Provider<PeriodicViewModel> periodicViewModelProvider) {
    this.reportViewModelProvider = reportViewModelProvider;
    this.periodicViewModelProvider = periodicViewModelProvider;
  }

  /**
   * The report view model provider comes first and the periodic one second, matching the
   * constructor. The two Provider types differ, so swapping them fails to compile.
   */
  public static MembersInjector<SearchSuggestionFragment> create(
      Provider<ReportViewModel> reportViewModelProvider,
      Provider<PeriodicViewModel> periodicViewModelProvider) {
    return new SearchSuggestionFragment_MembersInjector(reportViewModelProvider, periodicViewModelProvider);
  }

  public static void injectPeriodicViewModel(SearchSuggestionFragment instance,
      PeriodicViewModel periodicViewModel) {
    instance.periodicViewModel = periodicViewModel;
  }

  /**
   * The report view model is fetched and assigned before the periodic one. If the periodic
   * provider's get throws, the report view model has already been assigned and stays set.
   */
  @Override
  public void injectMembers(SearchSuggestionFragment instance) {
    injectReportViewModel(instance, reportViewModelProvider.get());
    injectPeriodicViewModel(instance, periodicViewModelProvider.get());
  }

  public static void injectReportViewModel(SearchSuggestionFragment instance,
      ReportViewModel reportViewModel) {
    instance.reportViewModel = reportViewModel;
  }
}
