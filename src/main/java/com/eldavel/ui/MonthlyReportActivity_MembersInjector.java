/*
 * Fills four dependency fields of a MonthlyReportActivity. The constructor or create stores a
 * provider for each, and injectMembers fetches one value per provider. The intent factory goes to
 * BaseActivity_MembersInjector's setter, while the report view model, dispatching injector and
 * preference provider go to static setters here. These setters only assign, so the order of the
 * three local calls changes no field values.
 */
package com.eldavel.ui;

import com.eldavel.base.BaseActivity_MembersInjector;
import com.eldavel.db.PreferenceProvider;
import com.eldavel.presentation.ReportViewModel;
import com.eldavel.util.IntentFactory;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MonthlyReportActivity_MembersInjector implements MembersInjector<MonthlyReportActivity> {
  private final Provider<IntentFactory> intentFactoryProvider;

  private final Provider<ReportViewModel> reportViewModelProvider;

  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  public MonthlyReportActivity_MembersInjector(Provider<IntentFactory> intentFactoryProvider,
      Provider<ReportViewModel> reportViewModelProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    this.intentFactoryProvider = intentFactoryProvider;
    this.reportViewModelProvider = reportViewModelProvider;
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.preferenceProvider = preferenceProvider;
  }

  /**
   * Takes the four providers in the constructor's order: intent factory, report view model,
   * dispatching injector, preference provider.
   */
  public static MembersInjector<MonthlyReportActivity> create(
      Provider<IntentFactory> intentFactoryProvider,
      Provider<ReportViewModel> reportViewModelProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    return new MonthlyReportActivity_MembersInjector(intentFactoryProvider, reportViewModelProvider, dispatchingAndroidInjectorProvider, preferenceProvider);
  }

  /**
   * A provider that throws from get() aborts injection and leaves the fields after it unset, so
   * the order here decides which fields are filled on failure.
   */
  @Override
  public void injectMembers(MonthlyReportActivity instance) {
    BaseActivity_MembersInjector.injectIntentFactory(instance, intentFactoryProvider.get());
    injectReportViewModel(instance, reportViewModelProvider.get());
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectPreferenceProvider(instance, preferenceProvider.get());
  }

  public static void injectReportViewModel(MonthlyReportActivity instance,
      ReportViewModel reportViewModel) {
    instance.reportViewModel = reportViewModel;
  }

  /**
   * Can be called directly to swap in another dispatching injector after injectMembers has run.
   */
  public static void injectDispatchingAndroidInjector(MonthlyReportActivity instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static void injectPreferenceProvider(MonthlyReportActivity instance,
      PreferenceProvider preferenceProvider) {
    instance.preferenceProvider = preferenceProvider;
  }
}
