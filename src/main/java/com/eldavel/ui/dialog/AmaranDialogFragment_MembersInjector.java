package com.eldavel.ui.dialog;

import com.eldavel.db.PreferenceProvider;
import com.eldavel.presentation.ReportViewModel;

import eg.a_2;

/**
 * Sets reportViewModel and preferenceProvider on the fragment by writing its fields directly, so
 * those fields must stay visible within this package.
 */
public final class AmaranDialogFragment_MembersInjector implements a_2<AmaranDialogFragment> {
  private final gh.a_2<ReportViewModel> reportViewModelProvider;

  private final gh.a_2<PreferenceProvider> preferenceProvider;

  public AmaranDialogFragment_MembersInjector(
      gh.a_2<ReportViewModel> reportViewModelProvider,
      gh.a_2<PreferenceProvider> preferenceProvider) {
    this.reportViewModelProvider = reportViewModelProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static a_2<AmaranDialogFragment> create(
      gh.a_2<ReportViewModel> reportViewModelProvider,
      gh.a_2<PreferenceProvider> preferenceProvider) {
    return new AmaranDialogFragment_MembersInjector(reportViewModelProvider, preferenceProvider);
  }

  public static void injectPreferenceProvider(AmaranDialogFragment instance,
      PreferenceProvider preferenceProvider) {
    instance.preferenceProvider = preferenceProvider;
  }

  @Override
  public void injectMembers(AmaranDialogFragment instance) {
    // get() runs just before each write, so if the second get() throws, reportViewModel is already
    // set and preferenceProvider keeps its old value.
    injectReportViewModel(instance, reportViewModelProvider.get());
    injectPreferenceProvider(instance, preferenceProvider.get());
  }

  public static void injectReportViewModel(AmaranDialogFragment instance,
      ReportViewModel reportViewModel) {
    instance.reportViewModel = reportViewModel;
  }
}
