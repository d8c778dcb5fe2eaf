package com.eldavel.ui;

import com.eldavel.base.BaseActivity_MembersInjector;
import com.eldavel.presentation.CompanyViewModel;
import com.eldavel.presentation.ReportViewModel;
import com.eldavel.util.IntentFactory;

import eg.a_2;

/**
 * Fills the intent factory, a CompanyViewModel stored under the plain name viewModel, and a
 * ReportViewModel.
 */
public final class PackageFormActivity_MembersInjector implements a_2<PackageFormActivity> {
  private final gh.a_2<IntentFactory> intentFactoryProvider;

  private final gh.a_2<CompanyViewModel> viewModelProvider;

  private final gh.a_2<ReportViewModel> reportViewModelProvider;

  public PackageFormActivity_MembersInjector(gh.a_2<IntentFactory> intentFactoryProvider,
      gh.a_2<CompanyViewModel> viewModelProvider,
      gh.a_2<ReportViewModel> reportViewModelProvider) {
    this.intentFactoryProvider = intentFactoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.reportViewModelProvider = reportViewModelProvider;
  }

  public static a_2<PackageFormActivity> create(
      gh.a_2<IntentFactory> intentFactoryProvider, gh.a_2<CompanyViewModel> viewModelProvider,
      gh.a_2<ReportViewModel> reportViewModelProvider) {
    return new PackageFormActivity_MembersInjector(intentFactoryProvider, viewModelProvider, reportViewModelProvider);
  }

  public static void injectReportViewModel(PackageFormActivity instance,
      ReportViewModel reportViewModel) {
    instance.reportViewModel = reportViewModel;
  }

  public static void injectViewModel(PackageFormActivity instance, CompanyViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * The base-class field goes first, then viewModel and reportViewModel in constructor order. If a
   * get() throws, the fields already set keep their values.
   */
  @Override
  public void injectMembers(PackageFormActivity instance) {
    BaseActivity_MembersInjector.injectIntentFactory(instance, intentFactoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectReportViewModel(instance, reportViewModelProvider.get());
  }
}
