/*
 * Wires a PackageFormActivity. injectMembers takes a value from each of the three stored providers
 * and assigns the inherited intent factory, the CompanyViewModel kept in the field viewModel and
 * the ReportViewModel kept in reportViewModel. The static inject methods perform the single
 * assignments and can be used on their own.
 */
package com.eldavel.ui;

import com.eldavel.base.BaseActivity_MembersInjector;
import com.eldavel.presentation.CompanyViewModel;
import com.eldavel.presentation.ReportViewModel;
import com.eldavel.util.IntentFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PackageFormActivity_MembersInjector implements MembersInjector<PackageFormActivity> {
  private final Provider<IntentFactory> intentFactoryProvider;

  /**
   * The generic name viewModel refers to a CompanyViewModel in this activity.
   */
  private final Provider<CompanyViewModel> viewModelProvider;

  private final Provider<ReportViewModel> reportViewModelProvider;

  public PackageFormActivity_MembersInjector(Provider<IntentFactory> intentFactoryProvider,
      Provider<CompanyViewModel> viewModelProvider,
      Provider<ReportViewModel> reportViewModelProvider) {
    this.intentFactoryProvider = intentFactoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.reportViewModelProvider = reportViewModelProvider;
  }

  public static MembersInjector<PackageFormActivity> create(
      Provider<IntentFactory> intentFactoryProvider, Provider<CompanyViewModel> viewModelProvider,
      Provider<ReportViewModel> reportViewModelProvider) {
    return new PackageFormActivity_MembersInjector(intentFactoryProvider, viewModelProvider, reportViewModelProvider);
  }

  public static void injectReportViewModel(PackageFormActivity instance,
      ReportViewModel reportViewModel) {
    instance.reportViewModel = reportViewModel;
  }

  public static void injectViewModel(PackageFormActivity instance, CompanyViewModel viewModel) {
    // Assigns as given with no check; calling it again replaces the earlier view model.
    instance.viewModel = viewModel;
  }

  @Override
  public void injectMembers(PackageFormActivity instance) {
    // The inherited field is set before the activity's own fields, the same order used by the
    // other activity injectors in this package.
    BaseActivity_MembersInjector.injectIntentFactory(instance, intentFactoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectReportViewModel(instance, reportViewModelProvider.get());
  }
}
