/*
 * Populates a ProgramFragment with an IntentFactory, report, program and inspection-report view
 * models, and a PreferenceProvider. The five providers are fixed at construction and left
 * untouched until injectMembers. injectMembers asks each provider for a value in declaration order
 * and stores it in the fragment field of the same name. The static setters make the same per-field
 * assignment from values the caller already has, without consulting any provider.
 */
package com.eldavel.ui.fragment;

import com.eldavel.db.PreferenceProvider;
import com.eldavel.presentation.InspectionReportViewModel;
import com.eldavel.presentation.ProgramViewModel;
import com.eldavel.presentation.ReportViewModel;
import com.eldavel.util.IntentFactory;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ProgramFragment_MembersInjector implements MembersInjector<ProgramFragment> {
  private final Provider<IntentFactory> intentFactoryProvider;

  private final Provider<ReportViewModel> reportViewModelProvider;

  private final Provider<ProgramViewModel> programViewModelProvider;

  /**
   * Holds the provider, and the ProgramFragment field of the same name receives the
   * PreferenceProvider it returns.
   */
  private final Provider<PreferenceProvider> preferenceProvider;

  private final Provider<InspectionReportViewModel> inspectionReportViewModelProvider;

  /**
   * Parameter order differs between injectors: here the preference provider comes fourth, while in
   * ReportFragment's injector it comes third. Each call must follow its own class's signature.
   */
  public ProgramFragment_MembersInjector(
      Provider<IntentFactory> intentFactoryProvider,
      Provider<ReportViewModel> reportViewModelProvider,
      Provider<ProgramViewModel> programViewModelProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<InspectionReportViewModel> inspectionReportViewModelProvider) {
    this.intentFactoryProvider = intentFactoryProvider;
    this.reportViewModelProvider = reportViewModelProvider;
    this.programViewModelProvider = programViewModelProvider;
    this.preferenceProvider = preferenceProvider;
    this.inspectionReportViewModelProvider = inspectionReportViewModelProvider;
  }

  public static MembersInjector<ProgramFragment> create(
      Provider<IntentFactory> intentFactoryProvider,
      Provider<ReportViewModel> reportViewModelProvider,
      Provider<ProgramViewModel> programViewModelProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<InspectionReportViewModel> inspectionReportViewModelProvider) {
    return new ProgramFragment_MembersInjector(
        intentFactoryProvider,
        reportViewModelProvider,
        programViewModelProvider,
        preferenceProvider,
        inspectionReportViewModelProvider);
  }

  @Override
  public void injectMembers(ProgramFragment instance) {
    // Fields are set one by one. If a get() throws partway, for example at programViewModel,
    // intentFactory and reportViewModel are already set while preferenceProvider and
    // inspectionReportViewModel are not.
    instance.intentFactory = intentFactoryProvider.get();
    instance.reportViewModel = reportViewModelProvider.get();
    instance.programViewModel = programViewModelProvider.get();
    instance.preferenceProvider = preferenceProvider.get();
    instance.inspectionReportViewModel = inspectionReportViewModelProvider.get();
  }

  public static void injectIntentFactory(
      ProgramFragment instance, IntentFactory intentFactory) {
    instance.intentFactory = intentFactory;
  }

  public static void injectReportViewModel(
      ProgramFragment instance, ReportViewModel reportViewModel) {
    instance.reportViewModel = reportViewModel;
  }

  public static void injectProgramViewModel(
      ProgramFragment instance, ProgramViewModel programViewModel) {
    instance.programViewModel = programViewModel;
  }

  public static void injectPreferenceProvider(
      ProgramFragment instance, PreferenceProvider preferenceProvider) {
    instance.preferenceProvider = preferenceProvider;
  }

  /**
   * Sets only this field and does not use the provider held for it.
   */
  public static void injectInspectionReportViewModel(
      ProgramFragment instance,
      InspectionReportViewModel inspectionReportViewModel) {
    instance.inspectionReportViewModel = inspectionReportViewModel;
  }
}
