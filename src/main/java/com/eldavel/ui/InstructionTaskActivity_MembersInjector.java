/*
 * Fills an InstructionTaskActivity with the intent factory, set through
 * BaseActivity_MembersInjector, and three own fields: a ReportViewModel, a PreferenceProvider and
 * a CompanyViewModel. The constructor, create and injectMembers all take or use the providers in
 * that same order, so a new dependency has to be added to all three lists in step.
 */
package com.eldavel.ui;

import com.eldavel.base.BaseActivity_MembersInjector;
import com.eldavel.db.PreferenceProvider;
import com.eldavel.presentation.CompanyViewModel;
import com.eldavel.presentation.ReportViewModel;
import com.eldavel.util.IntentFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InstructionTaskActivity_MembersInjector implements MembersInjector<InstructionTaskActivity> {
  private final Provider<IntentFactory> intentFactoryProvider;

  private final Provider<ReportViewModel> reportViewModelProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  /**
   * The company view model provider comes last in the constructor and is also fetched last, after
   * the report view model and the preferences.
   */
  private final Provider<CompanyViewModel> companyViewModelProvider;

  public InstructionTaskActivity_MembersInjector(Provider<IntentFactory> intentFactoryProvider,
      Provider<ReportViewModel> reportViewModelProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<CompanyViewModel> companyViewModelProvider) {
    this.intentFactoryProvider = intentFactoryProvider;
    this.reportViewModelProvider = reportViewModelProvider;
    this.preferenceProvider = preferenceProvider;
    this.companyViewModelProvider = companyViewModelProvider;
  }

  /**
   * Static factory with the same parameters as the constructor; it returns the injector through
   * its interface type.
   */
  public static MembersInjector<InstructionTaskActivity> create(
      Provider<IntentFactory> intentFactoryProvider,
      Provider<ReportViewModel> reportViewModelProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<CompanyViewModel> companyViewModelProvider) {
    return new InstructionTaskActivity_MembersInjector(intentFactoryProvider, reportViewModelProvider, preferenceProvider, companyViewModelProvider);
  }

  @Override
  public void injectMembers(InstructionTaskActivity instance) {
    BaseActivity_MembersInjector.injectIntentFactory(instance, intentFactoryProvider.get());
    injectReportViewModel(instance, reportViewModelProvider.get());
    injectPreferenceProvider(instance, preferenceProvider.get());
    injectCompanyViewModel(instance, companyViewModelProvider.get());
  }

  public static void injectReportViewModel(InstructionTaskActivity instance,
      ReportViewModel reportViewModel) {
    instance.reportViewModel = reportViewModel;
  }

  public static void injectPreferenceProvider(InstructionTaskActivity instance,
      PreferenceProvider preferenceProvider) {
    instance.preferenceProvider = preferenceProvider;
  }

  /**
   * Writes the field directly. Passing null clears the field and is not rejected.
   */
  public static void injectCompanyViewModel(InstructionTaskActivity instance,
      CompanyViewModel companyViewModel) {
    instance.companyViewModel = companyViewModel;
  }
}
