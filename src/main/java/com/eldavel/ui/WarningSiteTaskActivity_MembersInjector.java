/*
 * Injects five dependencies into a WarningSiteTaskActivity: an intent factory, a report view
 * model, a preference provider, a company view model and a Gson. The constructor and create only
 * keep the providers. injectMembers resolves each provider exactly once per call and assigns the
 * results in a fixed order, starting with the intent factory through the base-activity helper and
 * ending with Gson. Any side effect of a provider's get() therefore happens in that order. Each
 * static inject method writes one field and can set it independently of the providers.
 */
package com.eldavel.ui;

import com.google.gson.Gson;
import com.eldavel.base.BaseActivity_MembersInjector;
import com.eldavel.db.PreferenceProvider;
import com.eldavel.presentation.CompanyViewModel;
import com.eldavel.presentation.ReportViewModel;
import com.eldavel.util.IntentFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WarningSiteTaskActivity_MembersInjector implements MembersInjector<WarningSiteTaskActivity> {
  private final Provider<IntentFactory> intentFactoryProvider;

  private final Provider<ReportViewModel> reportViewModelProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  /**
   * The activity receives both a company view model and a report view model, each from its own
   * provider, so the two are resolved separately.
   */
  private final Provider<CompanyViewModel> companyViewModelProvider;

  private final Provider<Gson> gsonProvider;

  public WarningSiteTaskActivity_MembersInjector(Provider<IntentFactory> intentFactoryProvider,
      Provider<ReportViewModel> reportViewModelProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<CompanyViewModel> companyViewModelProvider, Provider<Gson> gsonProvider) {
    this.intentFactoryProvider = intentFactoryProvider;
    this.reportViewModelProvider = reportViewModelProvider;
    this.preferenceProvider = preferenceProvider;
    this.companyViewModelProvider = companyViewModelProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<WarningSiteTaskActivity> create(
      Provider<IntentFactory> intentFactoryProvider,
      Provider<ReportViewModel> reportViewModelProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<CompanyViewModel> companyViewModelProvider, Provider<Gson> gsonProvider) {
    return new WarningSiteTaskActivity_MembersInjector(intentFactoryProvider, reportViewModelProvider, preferenceProvider, companyViewModelProvider, gsonProvider);
  }

  public static void injectCompanyViewModel(WarningSiteTaskActivity instance,
      CompanyViewModel companyViewModel) {
    instance.companyViewModel = companyViewModel;
  }

  public static void injectGson(WarningSiteTaskActivity instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectPreferenceProvider(WarningSiteTaskActivity instance,
      PreferenceProvider preferenceProvider) {
    instance.preferenceProvider = preferenceProvider;
  }

  public static void injectReportViewModel(WarningSiteTaskActivity instance,
      ReportViewModel reportViewModel) {
    instance.reportViewModel = reportViewModel;
  }

  @Override
  public void injectMembers(WarningSiteTaskActivity instance) {
    // Dropping one of these calls would leave the matching activity field at whatever it held
    // before, with no error raised here.
    BaseActivity_MembersInjector.injectIntentFactory(instance, intentFactoryProvider.get());
    injectReportViewModel(instance, reportViewModelProvider.get());
    injectPreferenceProvider(instance, preferenceProvider.get());
    injectCompanyViewModel(instance, companyViewModelProvider.get());
    injectGson(instance, gsonProvider.get());
  }
}
