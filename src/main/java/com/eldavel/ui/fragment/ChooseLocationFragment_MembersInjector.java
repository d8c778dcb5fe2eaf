/*
 * Injects a ReportViewModel into a ChooseLocationFragment. The Provider passed to the constructor
 * or to create is kept, and each injectMembers call asks it for a value and assigns that value
 * through the static helper.
 */
package com.eldavel.ui.fragment;

import com.eldavel.presentation.ReportViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseLocationFragment_MembersInjector implements MembersInjector<ChooseLocationFragment> {
  private final Provider<ReportViewModel> reportViewModelProvider;

  public ChooseLocationFragment_MembersInjector(
      Provider<ReportViewModel> reportViewModelProvider) {
    this.reportViewModelProvider = reportViewModelProvider;
  }

  public static MembersInjector<ChooseLocationFragment> create(
      Provider<ReportViewModel> reportViewModelProvider) {
    return new ChooseLocationFragment_MembersInjector(reportViewModelProvider);
  }

  @Override
  public void injectMembers(ChooseLocationFragment instance) {
    injectReportViewModel(instance, reportViewModelProvider.get());
  }

  /**
   * Plain field assignment with no null check. The fragment's field needs at least package access
   * for this line to compile.
   */
  public static void injectReportViewModel(ChooseLocationFragment instance,
      ReportViewModel reportViewModel) {
    instance.reportViewModel = reportViewModel;
  }
}
