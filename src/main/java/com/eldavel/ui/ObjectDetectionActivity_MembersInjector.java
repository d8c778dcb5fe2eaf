package com.eldavel.ui;

import com.eldavel.base.BaseActivity_MembersInjector;
import com.eldavel.db.PreferenceProvider;
import com.eldavel.location.ActivityTransitionHelper;
import com.eldavel.presentation.InspectionReportViewModel;
import com.eldavel.presentation.ObjectDetectionViewModel;
import com.eldavel.service.DownloadModelHelper;
import com.eldavel.util.IntentFactory;

import eg.a_2;

/**
 * Sets six fields on ObjectDetectionActivity: one declared by the base activity and five by the
 * activity itself, each from its own source.
 */
public final class ObjectDetectionActivity_MembersInjector implements a_2<ObjectDetectionActivity> {
  private final gh.a_2<IntentFactory> intentFactoryProvider;

  private final gh.a_2<InspectionReportViewModel> reportViewModelProvider;

  private final gh.a_2<ObjectDetectionViewModel> objectDetectionViewModelProvider;

  /**
   * Despite its name, this field is a source of PreferenceProvider values, not one itself.
   * injectMembers reads the value through get().
   */
  private final gh.a_2<PreferenceProvider> preferenceProvider;

  private final gh.a_2<ActivityTransitionHelper> transitionHelperProvider;

  private final gh.a_2<DownloadModelHelper> downloadHelperProvider;

  public ObjectDetectionActivity_MembersInjector(
      gh.a_2<IntentFactory> intentFactoryProvider,
      gh.a_2<InspectionReportViewModel> reportViewModelProvider,
      gh.a_2<ObjectDetectionViewModel> objectDetectionViewModelProvider,
      gh.a_2<PreferenceProvider> preferenceProvider,
      gh.a_2<ActivityTransitionHelper> transitionHelperProvider,
      gh.a_2<DownloadModelHelper> downloadHelperProvider) {
    this.intentFactoryProvider = intentFactoryProvider;
    this.reportViewModelProvider = reportViewModelProvider;
    this.objectDetectionViewModelProvider = objectDetectionViewModelProvider;
    this.preferenceProvider = preferenceProvider;
    this.transitionHelperProvider = transitionHelperProvider;
    this.downloadHelperProvider = downloadHelperProvider;
  }

  public static a_2<ObjectDetectionActivity> create(
      gh.a_2<IntentFactory> intentFactoryProvider,
      gh.a_2<InspectionReportViewModel> reportViewModelProvider,
      gh.a_2<ObjectDetectionViewModel> objectDetectionViewModelProvider,
      gh.a_2<PreferenceProvider> preferenceProvider,
      gh.a_2<ActivityTransitionHelper> transitionHelperProvider,
      gh.a_2<DownloadModelHelper> downloadHelperProvider) {
    return new ObjectDetectionActivity_MembersInjector(intentFactoryProvider, reportViewModelProvider, objectDetectionViewModelProvider, preferenceProvider, transitionHelperProvider, downloadHelperProvider);
  }

  /**
   * The static setters write straight to the activity's fields, so those fields cannot be private.
   * They also let a caller set a single field without any source.
   */
  public static void injectDownloadHelper(ObjectDetectionActivity instance,
      DownloadModelHelper downloadHelper) {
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

  /**
   * Reads every source once per call, in constructor argument order. An exception from any get()
   * leaves earlier fields assigned and later ones untouched.
   */
  @Override
  public void injectMembers(ObjectDetectionActivity instance) {
    BaseActivity_MembersInjector.injectIntentFactory(instance, intentFactoryProvider.get());
    injectReportViewModel(instance, reportViewModelProvider.get());
    injectObjectDetectionViewModel(instance, objectDetectionViewModelProvider.get());
    // Here preferenceProvider is the injector's field, read through get(). In the static
    // injectPreferenceProvider the same name is the value itself.
    injectPreferenceProvider(instance, preferenceProvider.get());
    injectTransitionHelper(instance, transitionHelperProvider.get());
    injectDownloadHelper(instance, downloadHelperProvider.get());
  }
}
