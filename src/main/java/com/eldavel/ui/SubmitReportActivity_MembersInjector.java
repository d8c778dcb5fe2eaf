/*
 * Wires a SubmitReportActivity with five dependencies: an intent factory, ReportViewModel,
 * InspectionReportViewModel, ProgramViewModel and PreferenceProvider, each obtained through a
 * javax.inject Provider saved by the constructor. injectMembers walks them in that fixed order,
 * sending the intent factory to BaseActivity_MembersInjector and assigning the rest through this
 * class's static setters. Those setters are public, so a caller holding a ready value can set one
 * field without touching the providers.
 */
package com.eldavel.ui;

import com.eldavel.base.BaseActivity_MembersInjector;
import com.eldavel.db.PreferenceProvider;
import com.eldavel.presentation.InspectionReportViewModel;
import com.eldavel.presentation.ProgramViewModel;
import com.eldavel.presentation.ReportViewModel;
import com.eldavel.util.IntentFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubmitReportActivity_MembersInjector implements MembersInjector<SubmitReportActivity> {
  private final Provider<IntentFactory> intentFactoryProvider;

  private final Provider<ReportViewModel> reportViewModelProvider;

  private final Provider<InspectionReportViewModel> inspectionReportViewModelProvider;

  private final Provider<ProgramViewModel> programViewModelProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  public SubmitReportActivity_MembersInjector(Provider<IntentFactory> intentFactoryProvider,
      Provider<ReportViewModel> reportViewModelProvider,
      Provider<InspectionReportViewModel> inspectionReportViewModelProvider,
      Provider<ProgramViewModel> programViewModelProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    this.intentFactoryProvider = intentFactoryProvider;
    this.reportViewModelProvider = reportViewModelProvider;
    this.inspectionReportViewModelProvider = inspectionReportViewModelProvider;
    this.programViewModelProvider = programViewModelProvider;
    this.preferenceProvider = preferenceProvider;
  }

  /**
   * Same argument order as the constructor; returns the instance as the MembersInjector interface.
   */
  public static MembersInjector<SubmitReportActivity> create(
      Provider<IntentFactory> intentFactoryProvider,
      Provider<ReportViewModel> reportViewModelProvider,
      Provider<InspectionReportViewModel> inspectionReportViewModelProvider,
      Provider<ProgramViewModel> programViewModelProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    return new SubmitReportActivity_MembersInjector(intentFactoryProvider, reportViewModelProvider, inspectionReportViewModelProvider, programViewModelProvider, preferenceProvider);
  }

  @Override
  public void injectMembers(SubmitReportActivity instance) {
    // Five get calls per injectMembers call; an exception from any one stops the sequence, leaving
    // earlier fields set and later ones as they were.
    BaseActivity_MembersInjector.injectIntentFactory(instance, intentFactoryProvider.get());
    injectReportViewModel(instance, reportViewModelProvider.get());
    injectInspectionReportViewModel(instance, inspectionReportViewModelProvider.get());
    injectProgramViewModel(instance, programViewModelProvider.get());
    injectPreferenceProvider(instance, preferenceProvider.get());
  }

  public static void injectReportViewModel(SubmitReportActivity instance,
      ReportViewModel reportViewModel) {
    instance.reportViewModel = reportViewModel;
  }

  public static void injectInspectionReportViewModel(SubmitReportActivity instance,
      InspectionReportViewModel inspectionReportViewModel) {
    // Each setter writes one package-visible field and replaces any value already there.
    instance.inspectionReportViewModel = inspectionReportViewModel;
  }

  public static void injectProgramViewModel(SubmitReportActivity instance,
      ProgramViewModel programViewModel) {
    instance.programViewModel = programViewModel;
  }

  public static void injectPreferenceProvider(SubmitReportActivity instance,
      PreferenceProvider preferenceProvider) {
    // The preference provider is written last, so it is the field left unset if any earlier step
    // throws.
    instance.preferenceProvider = preferenceProvider;
  }
}
