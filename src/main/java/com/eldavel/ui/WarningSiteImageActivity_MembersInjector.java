/*
 * Fills a WarningSiteImageActivity with an intent factory, a report view model and a preference
 * provider. The constructor and create store the three providers unchanged. injectMembers is the
 * only place they are resolved, with one get() each per call. The results are assigned in this
 * order: intent factory, report view model, preference provider.
 */
package com.eldavel.ui;

import com.eldavel.base.BaseActivity_MembersInjector;
import com.eldavel.db.PreferenceProvider;
import com.eldavel.presentation.ReportViewModel;
import com.eldavel.util.IntentFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WarningSiteImageActivity_MembersInjector implements MembersInjector<WarningSiteImageActivity> {
  private final Provider<IntentFactory> intentFactoryProvider;

  private final Provider<ReportViewModel> reportViewModelProvider;

  /**
   * Its get() yields the PreferenceProvider object that ends up in the activity's
   * preferenceProvider field.
   */
  private final Provider<PreferenceProvider> preferenceProvider;

  public WarningSiteImageActivity_MembersInjector(Provider<IntentFactory> intentFactoryProvider,
      Provider<ReportViewModel> reportViewModelProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    this.intentFactoryProvider = intentFactoryProvider;
    this.reportViewModelProvider = reportViewModelProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<WarningSiteImageActivity> create(
      Provider<IntentFactory> intentFactoryProvider,
      Provider<ReportViewModel> reportViewModelProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    return new WarningSiteImageActivity_MembersInjector(intentFactoryProvider, reportViewModelProvider, preferenceProvider);
  }

  public static void injectPreferenceProvider(WarningSiteImageActivity instance,
      PreferenceProvider preferenceProvider) {
    // Assigns directly with no check; a second injection replaces the earlier object.
    instance.preferenceProvider = preferenceProvider;
  }

  public static void injectReportViewModel(WarningSiteImageActivity instance,
      ReportViewModel reportViewModel) {
    instance.reportViewModel = reportViewModel;
  }

  @Override
  public void injectMembers(WarningSiteImageActivity instance) {
    BaseActivity_MembersInjector.injectIntentFactory(instance, intentFactoryProvider.get());
    injectReportViewModel(instance, reportViewModelProvider.get());
    injectPreferenceProvider(instance, preferenceProvider.get());
  }
}
