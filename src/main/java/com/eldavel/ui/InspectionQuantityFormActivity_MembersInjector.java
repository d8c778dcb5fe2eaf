/*
 * Fills the fields of an InspectionQuantityFormActivity from two providers. injectMembers first
 * sets the intent factory through the shared BaseActivity_MembersInjector helper, then stores an
 * InspectionReportViewModel directly into the activity's field.
 */
package com.eldavel.ui;

import com.eldavel.base.BaseActivity_MembersInjector;
import com.eldavel.presentation.InspectionReportViewModel;
import com.eldavel.util.IntentFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds only the providers, so one injector can serve many activity instances, and each instance
 * gets whatever the providers return at the moment injectMembers runs.
 */
public final class InspectionQuantityFormActivity_MembersInjector implements MembersInjector<InspectionQuantityFormActivity> {
  private final Provider<IntentFactory> intentFactoryProvider;

  private final Provider<InspectionReportViewModel> inspectionReportViewModelProvider;

  public InspectionQuantityFormActivity_MembersInjector(
      Provider<IntentFactory> intentFactoryProvider,
      Provider<InspectionReportViewModel> inspectionReportViewModelProvider) {
    this.intentFactoryProvider = intentFactoryProvider;
    this.inspectionReportViewModelProvider = inspectionReportViewModelProvider;
  }

  public static MembersInjector<InspectionQuantityFormActivity> create(
      Provider<IntentFactory> intentFactoryProvider,
      Provider<InspectionReportViewModel> inspectionReportViewModelProvider) {
    return new InspectionQuantityFormActivity_MembersInjector(intentFactoryProvider, inspectionReportViewModelProvider);
  }

  @Override
  public void injectMembers(InspectionQuantityFormActivity instance) {
    BaseActivity_MembersInjector.injectIntentFactory(instance, intentFactoryProvider.get());
    injectInspectionReportViewModel(instance, inspectionReportViewModelProvider.get());
  }

  public static void injectInspectionReportViewModel(InspectionQuantityFormActivity instance,
      InspectionReportViewModel inspectionReportViewModel) {
    instance.inspectionReportViewModel = inspectionReportViewModel;
  }
}
