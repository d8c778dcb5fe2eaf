/*
 * Populates six fields of an ObjectDetectionActivity for Dagger. The providers are captured once
 * at construction, and each injectMembers call asks every provider for a value and assigns it. An
 * activity injected twice therefore receives whatever the providers hand out on the second round.
 * The inherited intent factory is set through BaseActivity_MembersInjector, and the five fields
 * declared on the activity itself are set through the static inject methods here, which can also
 * be called one at a time.
 */
package com.eldavel.ui;

import com.eldavel.base.BaseActivity_MembersInjector;
import com.eldavel.db.PreferenceProvider;
import com.eldavel.location.ActivityTransitionHelper;
import com.eldavel.presentation.InspectionReportViewModel;
import com.eldavel.presentation.ObjectDetectionViewModel;
import com.eldavel.service.DownloadModelHelper;
import com.eldavel.util.IntentFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ObjectDetectionActivity_MembersInjector implements MembersInjector<ObjectDetectionActivity> {
  private final Provider<IntentFactory> intentFactoryProvider;

  /**
   * Supplies the field called reportViewModel, which in this activity holds an
   * InspectionReportViewModel, not a ReportViewModel as in the form activity's injector.
   */
  private final Provider<InspectionReportViewModel> reportViewModelProvider;

  private final Provider<ObjectDetectionViewModel> objectDetectionViewModelProvider;

  /**
   * The field is named preferenceProvider, yet it is itself a Provider of PreferenceProvider; only
   * the object returned by get() is stored on the activity.
   */
  private final Provider<PreferenceProvider> preferenceProvider;

  private final Provider<ActivityTransitionHelper> transitionHelperProvider;

  private final Provider<DownloadModelHelper> downloadHelperProvider;

  public ObjectDetectionActivity_MembersInjector(
      Provider<IntentFactory> intentFactoryProvider,
      Provider<InspectionReportViewModel> reportViewModelProvider,
      Provider<ObjectDetectionViewModel> objectDetectionViewModelProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<ActivityTransitionHelper> transitionHelperProvider,
      Provider<DownloadModelHelper> downloadHelperProvider) {
    this.intentFactoryProvider = intentFactoryProvider;
    this.reportViewModelProvider = reportViewModelProvider;
    this.objectDetectionViewModelProvider = objectDetectionViewModelProvider;
    this.preferenceProvider = preferenceProvider;
    this.transitionHelperProvider = transitionHelperProvider;
    this.downloadHelperProvider = downloadHelperProvider;
  }

  public static MembersInjector<ObjectDetectionActivity> create(
      Provider<IntentFactory> intentFactoryProvider,
      Provider<InspectionReportViewModel> reportViewModelProvider,
      Provider<ObjectDetectionViewModel> objectDetectionViewModelProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<ActivityTransitionHelper> transitionHelperProvider,
      Provider<DownloadModelHelper> downloadHelperProvider) {
    // Only forwards its six arguments to the constructor in the same order; because every
    // parameter has a distinct generic type, mixing up the order fails to compile rather than
    // wiring the wrong object.
    return new ObjectDetectionActivity_MembersInjector(intentFactoryProvider, reportViewModelProvider, objectDetectionViewModelProvider, preferenceProvider, transitionHelperProvider, downloadHelperProvider);
  }

  public static void injectDownloadHelper(ObjectDetectionActivity instance,
      DownloadModelHelper downloadHelper) {
    // Direct field write with no check; a second call overwrites the earlier helper.
    instance.downloadHelper = downloadHelper;
  }

  public static void injectObjectDetectionViewModel(ObjectDetectionActivity instance,
      ObjectDetectionViewModel objectDetectionViewModel) {
    instance.objectDetectionViewModel = objectDetectionViewModel;
  }

  public static void injectPreferenceProvider(ObjectDetectionActivity instance,
      PreferenceProvider preferenceProvider) {
    instance.preferenceProvider = preferenceProvider;
  }

  public static void injectReportViewModel(ObjectDetectionActivity instance,
      InspectionReportViewModel reportViewModel) {
    instance.reportViewModel = reportViewModel;
  }

  public static void injectTransitionHelper(ObjectDetectionActivity instance,
      ActivityTransitionHelper transitionHelper) {
    instance.transitionHelper = transitionHelper;
  }

  @Override
  public void injectMembers(ObjectDetectionActivity instance) {
    // Assigns the base class field, then the two view models, the preferences, the transition
    // helper and the download helper, calling each provider's get() once per call; if a provider
    // throws, the fields after it keep their previous values.
    BaseActivity_MembersInjector.injectIntentFactory(instance, intentFactoryProvider.get());
    injectReportViewModel(instance, reportViewModelProvider.get());
    injectObjectDetectionViewModel(instance, objectDetectionViewModelProvider.get());
    injectPreferenceProvider(instance, preferenceProvider.get());
    injectTransitionHelper(instance, transitionHelperProvider.get());
    injectDownloadHelper(instance, downloadHelperProvider.get());
  }
}
