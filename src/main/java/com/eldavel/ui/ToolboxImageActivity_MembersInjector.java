/*
 * Fills four injectable fields of a ToolboxImageActivity from Dagger providers. create and the
 * constructor only store the providers, and nothing is resolved until injectMembers runs. It calls
 * get() on each provider once per call and assigns the results in a fixed order: the intent
 * factory through the base-activity helper, then the toolbox view model, the report view model and
 * the preference provider. Each static inject method writes exactly one field directly, with no
 * null check, so it can set that field without going through the providers.
 */
package com.eldavel.ui;

import com.eldavel.base.BaseActivity_MembersInjector;
import com.eldavel.db.PreferenceProvider;
import com.eldavel.presentation.ReportViewModel;
import com.eldavel.presentation.ToolboxViewModel;
import com.eldavel.util.IntentFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ToolboxImageActivity_MembersInjector implements MembersInjector<ToolboxImageActivity> {
  /**
   * Providers are kept unresolved so each injection asks for its own value; whether that is a
   * fresh or shared instance depends on the binding behind the provider.
   */
  private final Provider<IntentFactory> intentFactoryProvider;

  private final Provider<ToolboxViewModel> toolboxViewModelProvider;

  private final Provider<ReportViewModel> reportViewModelProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  public ToolboxImageActivity_MembersInjector(Provider<IntentFactory> intentFactoryProvider,
      Provider<ToolboxViewModel> toolboxViewModelProvider,
      Provider<ReportViewModel> reportViewModelProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    this.intentFactoryProvider = intentFactoryProvider;
    this.toolboxViewModelProvider = toolboxViewModelProvider;
    this.reportViewModelProvider = reportViewModelProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<ToolboxImageActivity> create(
      Provider<IntentFactory> intentFactoryProvider,
      Provider<ToolboxViewModel> toolboxViewModelProvider,
      Provider<ReportViewModel> reportViewModelProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    return new ToolboxImageActivity_MembersInjector(intentFactoryProvider, toolboxViewModelProvider, reportViewModelProvider, preferenceProvider);
  }

  public static void injectPreferenceProvider(ToolboxImageActivity instance,
      PreferenceProvider preferenceProvider) {
    instance.preferenceProvider = preferenceProvider;
  }

  public static void injectReportViewModel(ToolboxImageActivity instance,
      ReportViewModel reportViewModel) {
    instance.reportViewModel = reportViewModel;
  }

  public static void injectToolboxViewModel(ToolboxImageActivity instance,
      ToolboxViewModel toolboxViewModel) {
    instance.toolboxViewModel = toolboxViewModel;
  }

  @Override
  public void injectMembers(ToolboxImageActivity instance) {
    BaseActivity_MembersInjector.injectIntentFactory(instance, intentFactoryProvider.get());
    injectToolboxViewModel(instance, toolboxViewModelProvider.get());
    injectReportViewModel(instance, reportViewModelProvider.get());
    injectPreferenceProvider(instance, preferenceProvider.get());
  }
}
