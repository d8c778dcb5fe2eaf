/*
 * Injects a ReportViewModel into a SearchFilterFragment. injectMembers fetches it from the stored
 * Provider and hands it to the static helper that assigns the fragment's field.
 */
package com.eldavel.ui.dialog;

import com.eldavel.presentation.ReportViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchFilterFragment_MembersInjector implements MembersInjector<SearchFilterFragment> {
  private final Provider<ReportViewModel> reportViewModelProvider;

  public SearchFilterFragment_MembersInjector(
      Provider<ReportViewModel> reportViewModelProvider) {
    this.reportViewModelProvider = reportViewModelProvider;
  }

  public static MembersInjector<SearchFilterFragment> create(
      Provider<ReportViewModel> reportViewModelProvider) {
    return new SearchFilterFragment_MembersInjector(reportViewModelProvider);
  }

  /**
   * Each call asks the provider again, so injecting the same fragment twice replaces the field
   * with whatever the provider returns at that moment.
   */
  @Override
  public void injectMembers(SearchFilterFragment instance) {
    injectReportViewModel(instance, reportViewModelProvider.get());
  }

  public static void injectReportViewModel(SearchFilterFragment instance,
      ReportViewModel reportViewModel) {
    instance.reportViewModel = reportViewModel;
  }
}
