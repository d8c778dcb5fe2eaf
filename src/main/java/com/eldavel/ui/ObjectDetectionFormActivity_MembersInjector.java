/*
 * Injects an ObjectDetectionFormActivity with its intent factory, two view models and a
 * PreferenceProvider. The constructor, or create, stores the four providers. injectMembers
 * resolves them in a fixed order and assigns the results through the static inject methods, which
 * write the activity's fields directly.
 */
package com.eldavel.ui;

import com.eldavel.base.BaseActivity_MembersInjector;
import com.eldavel.db.PreferenceProvider;
import com.eldavel.presentation.InspectionReportViewModel;
import com.eldavel.presentation.ReportViewModel;
import com.eldavel.util.IntentFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ObjectDetectionFormActivity_MembersInjector implements MembersInjector<ObjectDetectionFormActivity> {
  private final Provider<IntentFactory> intentFactoryProvider;

  /**
   * Backs reportViewModel, which here is a ReportViewModel; the InspectionReportViewModel goes to
   * the separate inspReportViewModel field through the next provider.
   */
  private final Provider<ReportViewModel> reportViewModelProvider;

  private final Provider<InspectionReportViewModel> inspReportViewModelProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  public ObjectDetectionFormActivity_MembersInjector(
      Provider<IntentFactory> intentFactoryProvider,
      Provider<ReportViewModel> reportViewModelProvider,
      Provider<InspectionReportViewModel> inspReportViewModelProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    this.intentFactoryProvider = intentFactoryProvider;
    this.reportViewModelProvider = reportViewModelProvider;
    this.inspReportViewModelProvider = inspReportViewModelProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<ObjectDetectionFormActivity> create(
      Provider<IntentFactory> intentFactoryProvider,
      Provider<ReportViewModel> reportViewModelProvider,
      Provider<InspectionReportViewModel> inspReportViewModelProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    return new ObjectDetectionFormActivity_MembersInjector(intentFactoryProvider, reportViewModelProvider, inspReportViewModelProvider, preferenceProvider);
  }

  public static void injectInspReportViewModel(ObjectDetectionFormActivity instance,
      InspectionReportViewModel inspReportViewModel) {
    // Direct field write with no check, so passing null clears the field.
    instance.inspReportViewModel = inspReportViewModel;
  }

  public static void injectPreferenceProvider(ObjectDetectionFormActivity instance,
      PreferenceProvider preferenceProvider) {
    instance.preferenceProvider = preferenceProvider;
  }

  public static void injectReportViewModel(ObjectDetectionFormActivity instance,
      ReportViewModel reportViewModel) {
    instance.reportViewModel = reportViewModel;
  }

  @Override
  public void injectMembers(ObjectDetectionFormActivity instance) {
    // Each get() runs once per injection, in this order: intent factory, report view model,
    // inspection view model, preferences.
    BaseActivity_MembersInjector.injectIntentFactory(instance, intentFactoryProvider.get());
    injectReportViewModel(instance, reportViewModelProvider.get());
    injectInspReportViewModel(instance, inspReportViewModelProvider.get());
    injectPreferenceProvider(instance, preferenceProvider.get());
  }
}
