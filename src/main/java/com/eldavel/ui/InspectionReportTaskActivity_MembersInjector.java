/*
 * Wires six dependencies into an InspectionReportTaskActivity. The inherited intent factory goes
 * through BaseActivity_MembersInjector, then a report view model, a company view model, an
 * object-detection view model, a PreferenceProvider and a DownloadModelHelper are each stored in a
 * same-named field of the activity. The constructor only keeps the providers, and injectMembers is
 * the single point where get() runs on all six.
 */
package com.eldavel.ui;

import com.eldavel.base.BaseActivity_MembersInjector;
import com.eldavel.db.PreferenceProvider;
import com.eldavel.presentation.CompanyViewModel;
import com.eldavel.presentation.InspectionReportViewModel;
import com.eldavel.presentation.ObjectDetectionViewModel;
import com.eldavel.service.DownloadModelHelper;
import com.eldavel.util.IntentFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InspectionReportTaskActivity_MembersInjector implements MembersInjector<InspectionReportTaskActivity> {
  private final Provider<IntentFactory> intentFactoryProvider;

  private final Provider<InspectionReportViewModel> reportViewModelProvider;

  private final Provider<CompanyViewModel> companyViewModelProvider;

  private final Provider<ObjectDetectionViewModel> detectionViewModelProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  private final Provider<DownloadModelHelper> downloadHelperProvider;

  /**
   * Each parameter has a distinct Provider type, so the compiler rejects swapped arguments. Adding
   * a dependency means updating the field list, this constructor, create and injectMembers
   * together.
   */
  public InspectionReportTaskActivity_MembersInjector(Provider<IntentFactory> intentFactoryProvider,
      Provider<InspectionReportViewModel> reportViewModelProvider,
      Provider<CompanyViewModel> companyViewModelProvider,
      Provider<ObjectDetectionViewModel> detectionViewModelProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<DownloadModelHelper> downloadHelperProvider) {
    this.intentFactoryProvider = intentFactoryProvider;
    this.reportViewModelProvider = reportViewModelProvider;
    this.companyViewModelProvider = companyViewModelProvider;
    this.detectionViewModelProvider = detectionViewModelProvider;
    this.preferenceProvider = preferenceProvider;
    this.downloadHelperProvider = downloadHelperProvider;
  }

  public static MembersInjector<InspectionReportTaskActivity> create(
      Provider<IntentFactory> intentFactoryProvider,
      Provider<InspectionReportViewModel> reportViewModelProvider,
      Provider<CompanyViewModel> companyViewModelProvider,
      Provider<ObjectDetectionViewModel> detectionViewModelProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<DownloadModelHelper> downloadHelperProvider) {
    return new InspectionReportTaskActivity_MembersInjector(intentFactoryProvider, reportViewModelProvider, companyViewModelProvider, detectionViewModelProvider, preferenceProvider, downloadHelperProvider);
  }

  @Override
  public void injectMembers(InspectionReportTaskActivity instance) {
    BaseActivity_MembersInjector.injectIntentFactory(instance, intentFactoryProvider.get());
    injectReportViewModel(instance, reportViewModelProvider.get());
    injectCompanyViewModel(instance, companyViewModelProvider.get());
    injectDetectionViewModel(instance, detectionViewModelProvider.get());
    injectPreferenceProvider(instance, preferenceProvider.get());
    injectDownloadHelper(instance, downloadHelperProvider.get());
  }

  /**
   * Public and static, so code that already holds a view model can set this one field without an
   * injector instance.
   */
  public static void injectReportViewModel(InspectionReportTaskActivity instance,
      InspectionReportViewModel reportViewModel) {
    instance.reportViewModel = reportViewModel;
  }

  public static void injectCompanyViewModel(InspectionReportTaskActivity instance,
      CompanyViewModel companyViewModel) {
    instance.companyViewModel = companyViewModel;
  }

  public static void injectDetectionViewModel(InspectionReportTaskActivity instance,
      ObjectDetectionViewModel detectionViewModel) {
    instance.detectionViewModel = detectionViewModel;
  }

  public static void injectPreferenceProvider(InspectionReportTaskActivity instance,
      PreferenceProvider preferenceProvider) {
    instance.preferenceProvider = preferenceProvider;
  }

  /**
   * Like the other static setters, this assigns the field directly, so the activity's
   * downloadHelper field must be visible from this package, not private.
   */
  public static void injectDownloadHelper(InspectionReportTaskActivity instance,
      DownloadModelHelper downloadHelper) {
    instance.downloadHelper = downloadHelper;
  }
}
