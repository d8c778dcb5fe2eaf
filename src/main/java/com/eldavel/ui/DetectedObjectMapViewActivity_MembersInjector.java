/*
 * Injects a DetectedObjectMapViewActivity with an intent factory, an InspectionReportViewModel and
 * a PreferenceProvider. The providers are stored on construction and only queried in
 * injectMembers, which calls each get once and assigns the values in constructor order. The intent
 * factory goes through BaseActivity_MembersInjector; the view model and the preference provider go
 * through the static inject methods, each a bare field assignment.
 */
package com.eldavel.ui;

import com.eldavel.base.BaseActivity_MembersInjector;
import com.eldavel.db.PreferenceProvider;
import com.eldavel.presentation.InspectionReportViewModel;
import com.eldavel.util.IntentFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetectedObjectMapViewActivity_MembersInjector implements MembersInjector<DetectedObjectMapViewActivity> {
  private final Provider<IntentFactory> intentFactoryProvider;

  private final Provider<InspectionReportViewModel> reportViewModelProvider;

  /**
   * Provider of the PreferenceProvider; the activity's same-named field gets the value from get,
   * not this provider.
   */
  private final Provider<PreferenceProvider> preferenceProvider;

  public DetectedObjectMapViewActivity_MembersInjector(
      Provider<IntentFactory> intentFactoryProvider,
      Provider<InspectionReportViewModel> reportViewModelProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    this.intentFactoryProvider = intentFactoryProvider;
    this.reportViewModelProvider = reportViewModelProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<DetectedObjectMapViewActivity> create(
      Provider<IntentFactory> intentFactoryProvider,
      Provider<InspectionReportViewModel> reportViewModelProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    return new DetectedObjectMapViewActivity_MembersInjector(intentFactoryProvider, 
        reportViewModelProvider, preferenceProvider);
  }

  public static void injectPreferenceProvider(DetectedObjectMapViewActivity instance,
      PreferenceProvider preferenceProvider) {
    instance.preferenceProvider = preferenceProvider;
  }

  public static void injectReportViewModel(DetectedObjectMapViewActivity instance,
      InspectionReportViewModel reportViewModel) {
    instance.reportViewModel = reportViewModel;
  }

  @Override
  public void injectMembers(DetectedObjectMapViewActivity instance) {
    // The order here follows the constructor parameters, not the alphabetical order of the static
    // inject methods above.
    BaseActivity_MembersInjector.injectIntentFactory(instance, intentFactoryProvider.get());
    injectReportViewModel(instance, reportViewModelProvider.get());
    injectPreferenceProvider(instance, preferenceProvider.get());
  }
}
