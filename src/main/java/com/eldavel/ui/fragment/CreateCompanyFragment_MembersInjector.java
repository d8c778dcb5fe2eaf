package com.eldavel.ui.fragment;

import com.eldavel.db.PreferenceProvider;
import com.eldavel.presentation.CompanyViewModel;
import com.eldavel.presentation.ReportViewModel;
import com.eldavel.util.IntentFactory;

import eg.a_2;

/**
 * Four holders, one per fragment field; because all four types differ, a mismatched argument order
 * in create or the constructor fails to compile.
 */
public final class CreateCompanyFragment_MembersInjector implements a_2<CreateCompanyFragment> {
  private final gh.a_2<IntentFactory> intentFactoryProvider;

  private final gh.a_2<PreferenceProvider> preferenceProvider;

  private final gh.a_2<CompanyViewModel> companyViewModelProvider;

  private final gh.a_2<ReportViewModel> reportViewModelProvider;

  /**
   * No null checks; a null holder surfaces as NullPointerException on the first injectMembers
   * call.
   */
  public CreateCompanyFragment_MembersInjector(gh.a_2<IntentFactory> intentFactoryProvider,
      gh.a_2<PreferenceProvider> preferenceProvider,
      gh.a_2<CompanyViewModel> companyViewModelProvider,
      gh.a_2<ReportViewModel> reportViewModelProvider) {
    this.intentFactoryProvider = intentFactoryProvider;
    this.preferenceProvider = preferenceProvider;
    this.companyViewModelProvider = companyViewModelProvider;
    this.reportViewModelProvider = reportViewModelProvider;
  }

  public static a_2<CreateCompanyFragment> create(
      gh.a_2<IntentFactory> intentFactoryProvider,
      gh.a_2<PreferenceProvider> preferenceProvider,
      gh.a_2<CompanyViewModel> companyViewModelProvider,
      gh.a_2<ReportViewModel> reportViewModelProvider) {
    return new CreateCompanyFragment_MembersInjector(intentFactoryProvider, preferenceProvider, companyViewModelProvider, reportViewModelProvider);
  }

  @Override
  public void injectMembers(CreateCompanyFragment instance) {
    // Writes go intent factory, preferences, company view-model, report view-model; an exception
    // from any get() stops the sequence there, with the earlier fields already written.
    injectIntentFactory(instance, intentFactoryProvider.get());
    injectPreferenceProvider(instance, preferenceProvider.get());
    injectCompanyViewModel(instance, companyViewModelProvider.get());
    injectReportViewModel(instance, reportViewModelProvider.get());
  }

  public static void injectCompanyViewModel(CreateCompanyFragment instance,
      CompanyViewModel companyViewModel) {
    instance.companyViewModel = companyViewModel;
  }

  public static void injectIntentFactory(CreateCompanyFragment instance,
      IntentFactory intentFactory) {
    instance.intentFactory = intentFactory;
  }

  public static void injectPreferenceProvider(CreateCompanyFragment instance,
      PreferenceProvider preferenceProvider) {
    instance.preferenceProvider = preferenceProvider;
  }

  public static void injectReportViewModel(CreateCompanyFragment instance,
      ReportViewModel reportViewModel) {
    instance.reportViewModel = reportViewModel;
  }
}
