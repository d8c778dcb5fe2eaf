package com.eldavel.ui;

import com.eldavel.base.BaseActivity_MembersInjector;
import com.eldavel.db.PreferenceProvider;
import com.eldavel.presentation.ReportViewModel;
import com.eldavel.util.IntentFactory;

import eg.a_2;

/**
 * Three providers: intent factory, report view model and preferences.
 */
public final class EditDocketDetailActivity_MembersInjector implements a_2<EditDocketDetailActivity> {
  private final gh.a_2<IntentFactory> intentFactoryProvider;

  private final gh.a_2<ReportViewModel> reportViewModelProvider;

  private final gh.a_2<PreferenceProvider> preferenceProvider;

  /**
   * No null checks on the providers. A null one surfaces only when injectMembers calls its get().
   */
  public EditDocketDetailActivity_MembersInjector(
      gh.a_2<IntentFactory> intentFactoryProvider,
      gh.a_2<ReportViewModel> reportViewModelProvider,
      gh.a_2<PreferenceProvider> preferenceProvider) {
    this.intentFactoryProvider = intentFactoryProvider;
    this.reportViewModelProvider = reportViewModelProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static a_2<EditDocketDetailActivity> create(
      gh.a_2<IntentFactory> intentFactoryProvider,
      gh.a_2<ReportViewModel> reportViewModelProvider,
      gh.a_2<PreferenceProvider> preferenceProvider) {
    return new EditDocketDetailActivity_MembersInjector(intentFactoryProvider, 
        reportViewModelProvider, preferenceProvider);
  }

  /**
   * Static, so one field can be set without constructing the injector.
   */
  public static void injectPreferenceProvider(EditDocketDetailActivity instance,
      PreferenceProvider preferenceProvider) {
    instance.preferenceProvider = preferenceProvider;
  }

  public static void injectReportViewModel(EditDocketDetailActivity instance,
      ReportViewModel reportViewModel) {
    instance.reportViewModel = reportViewModel;
  }

  @Override
  public void injectMembers(EditDocketDetailActivity instance) {
    // The base injector sets intentFactory first, then the two subclass fields follow.
    // Re-injection overwrites all three.
    BaseActivity_MembersInjector.injectIntentFactory(instance, intentFactoryProvider.get());
    injectReportViewModel(instance, reportViewModelProvider.get());
    injectPreferenceProvider(instance, preferenceProvider.get());
  }
}
