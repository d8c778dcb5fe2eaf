/*
 * Supplies a ReportViewModel to a SearchTermFragment by writing its reportViewModel field.
 * Construction only stores the provider. Each injectMembers call draws one value from it and
 * passes it to the static setter, so the fragment holds whatever instance the provider returned on
 * that call.
 */
package com.eldavel.bottomsheet;

import com.eldavel.presentation.ReportViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchTermFragment_MembersInjector implements MembersInjector<SearchTermFragment> {
  private final Provider<ReportViewModel> reportViewModelProvider;

  public SearchTermFragment_MembersInjector(Provider<ReportViewModel> reportViewModelProvider) {
    this.reportViewModelProvider = reportViewModelProvider;
  }

  public static MembersInjector<SearchTermFragment> create(
      Provider<ReportViewModel> reportViewModelProvider) {
    return new SearchTermFragment_MembersInjector(reportViewModelProvider);
  }

  @Override
  public void injectMembers(SearchTermFragment instance) {
    injectReportViewModel(instance, reportViewModelProvider.get());
  }

  public static void injectReportViewModel(SearchTermFragment instance, ReportViewModel reportViewModel) {
    instance.reportViewModel = reportViewModel;
  }
}
