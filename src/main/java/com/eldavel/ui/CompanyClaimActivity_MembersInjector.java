/*
 * Injects three fields into an existing CompanyClaimActivity: the base-class intent factory, a
 * CompanyViewModel and a ReportViewModel. The constructor and create only store providers. On each
 * call, injectMembers asks each provider for one value, in the order intent factory, company view
 * model, report view model, and hands it to a static setter that writes the activity field
 * directly.
 */
package com.eldavel.ui;

import com.eldavel.base.BaseActivity_MembersInjector;
import com.eldavel.presentation.CompanyViewModel;
import com.eldavel.presentation.ReportViewModel;
import com.eldavel.util.IntentFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanyClaimActivity_MembersInjector implements MembersInjector<CompanyClaimActivity> {
  private final Provider<IntentFactory> intentFactoryProvider;

  private final Provider<CompanyViewModel> companyViewModelProvider;

  private final Provider<ReportViewModel> reportViewModelProvider;

  public CompanyClaimActivity_MembersInjector(Provider<IntentFactory> intentFactoryProvider,
      Provider<CompanyViewModel> companyViewModelProvider,
      Provider<ReportViewModel> reportViewModelProvider) {
    this.intentFactoryProvider = intentFactoryProvider;
    this.companyViewModelProvider = companyViewModelProvider;
    this.reportViewModelProvider = reportViewModelProvider;
  }

  public static MembersInjector<CompanyClaimActivity> create(
      Provider<IntentFactory> intentFactoryProvider,
      Provider<CompanyViewModel> companyViewModelProvider,
      Provider<ReportViewModel> reportViewModelProvider) {
    return new CompanyClaimActivity_MembersInjector(intentFactoryProvider, companyViewModelProvider, reportViewModelProvider);
  }

  @Override
  public void injectMembers(CompanyClaimActivity instance) {
    // The inherited field is filled first, in the same way a superclass is set up before its
    // subclass.
    BaseActivity_MembersInjector.injectIntentFactory(instance, intentFactoryProvider.get());
    injectCompanyViewModel(instance, companyViewModelProvider.get());
    injectReportViewModel(instance, reportViewModelProvider.get());
  }

  public static void injectCompanyViewModel(CompanyClaimActivity instance,
      CompanyViewModel companyViewModel) {
    // Public and static, so other code can set this field with a ready value and bypass the
    // provider.
    instance.companyViewModel = companyViewModel;
  }

  public static void injectReportViewModel(CompanyClaimActivity instance,
      ReportViewModel reportViewModel) {
    // Same direct write for the second view model. The two view models come from separate
    // providers, and nothing here links them.
    instance.reportViewModel = reportViewModel;
  }
}
