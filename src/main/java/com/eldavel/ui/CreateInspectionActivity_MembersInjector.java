/*
 * Completes a CreateInspectionActivity with four values: the inherited intent factory, a
 * ReportViewModel, an InspectionReportViewModel and a PreferenceProvider. The constructor and
 * create store the providers. injectMembers then pulls from each in that order and passes the
 * value to a matching static setter that writes the activity field. Each setter can also be called
 * alone with a ready value, which bypasses the providers.
 */
package com.eldavel.ui;

import com.eldavel.base.BaseActivity_MembersInjector;
import com.eldavel.db.PreferenceProvider;
import com.eldavel.presentation.InspectionReportViewModel;
import com.eldavel.presentation.ReportViewModel;
import com.eldavel.util.IntentFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateInspectionActivity_MembersInjector implements MembersInjector<CreateInspectionActivity> {
  private final Provider<IntentFactory> intentFactoryProvider;

  private final Provider<ReportViewModel> reportViewModelProvider;

  /**
   * The field and setter use the short name inspectionViewModel while the type is
   * InspectionReportViewModel; the activity field carries the same short name.
   */
  private final Provider<InspectionReportViewModel> inspectionViewModelProvider;

  /**
   * Holds a javax.inject.Provider of PreferenceProvider; the activity receives the result of
   * get(), not this wrapper.
   */
  private final Provider<PreferenceProvider> preferenceProvider;

  public CreateInspectionActivity_MembersInjector(Provider<IntentFactory> intentFactoryProvider,
      Provider<ReportViewModel> reportViewModelProvider,
      Provider<InspectionReportViewModel> inspectionViewModelProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    this.intentFactoryProvider = intentFactoryProvider;
    this.reportViewModelProvider = reportViewModelProvider;
    this.inspectionViewModelProvider = inspectionViewModelProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<CreateInspectionActivity> create(
      Provider<IntentFactory> intentFactoryProvider,
      Provider<ReportViewModel> reportViewModelProvider,
      Provider<InspectionReportViewModel> inspectionViewModelProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    return new CreateInspectionActivity_MembersInjector(intentFactoryProvider, reportViewModelProvider, inspectionViewModelProvider, preferenceProvider);
  }

  @Override
  public void injectMembers(CreateInspectionActivity instance) {
    // The inherited field comes first; the three activity fields follow in the order the
    // constructor takes their providers.
    BaseActivity_MembersInjector.injectIntentFactory(instance, intentFactoryProvider.get());
    injectReportViewModel(instance, reportViewModelProvider.get());
    injectInspectionViewModel(instance, inspectionViewModelProvider.get());
    injectPreferenceProvider(instance, preferenceProvider.get());
  }

  public static void injectReportViewModel(CreateInspectionActivity instance,
      ReportViewModel reportViewModel) {
    instance.reportViewModel = reportViewModel;
  }

  public static void injectInspectionViewModel(CreateInspectionActivity instance,
      InspectionReportViewModel inspectionViewModel) {
    // Assigns to the activity field named inspectionViewModel, so renaming either side needs this
    // line changed to match.
    instance.inspectionViewModel = inspectionViewModel;
  }

  public static void injectPreferenceProvider(CreateInspectionActivity instance,
      PreferenceProvider preferenceProvider) {
    // Plain assignment of the resolved preferences object, with no check on its value.
    instance.preferenceProvider = preferenceProvider;
  }
}
