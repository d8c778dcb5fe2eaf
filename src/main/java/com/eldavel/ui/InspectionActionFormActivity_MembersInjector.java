package com.eldavel.ui;

import com.eldavel.base.BaseActivity_MembersInjector;
import com.eldavel.presentation.InspectionReportViewModel;
import com.eldavel.util.IntentFactory;

import eg.a_2;

/**
 * Sets only the base intent factory and one inspection report view model.
 */
public final class InspectionActionFormActivity_MembersInjector implements a_2<InspectionActionFormActivity> {
  private final gh.a_2<IntentFactory> intentFactoryProvider;

  /**
   * Unlike the detected-object injectors, the field is named inspReportViewModel. The setter names
   * must match that field.
   */
  private final gh.a_2<InspectionReportViewModel> inspReportViewModelProvider;

  public InspectionActionFormActivity_MembersInjector(
      gh.a_2<IntentFactory> intentFactoryProvider,
      gh.a_2<InspectionReportViewModel> inspReportViewModelProvider) {
    this.intentFactoryProvider = intentFactoryProvider;
    this.inspReportViewModelProvider = inspReportViewModelProvider;
  }

  public static a_2<InspectionActionFormActivity> create(
      gh.a_2<IntentFactory> intentFactoryProvider,
      gh.a_2<InspectionReportViewModel> inspReportViewModelProvider) {
    return new InspectionActionFormActivity_MembersInjector(intentFactoryProvider, inspReportViewModelProvider);
  }

  /**
   * Direct field write, so the activity field must be visible from com.eldavel.ui.
   */
  public static void injectInspReportViewModel(InspectionActionFormActivity instance,
      InspectionReportViewModel inspReportViewModel) {
    instance.inspReportViewModel = inspReportViewModel;
  }

  @Override
  public void injectMembers(InspectionActionFormActivity instance) {
    // Base-class field first. A second call replaces both fields with fresh get() results.
    BaseActivity_MembersInjector.injectIntentFactory(instance, intentFactoryProvider.get());
    injectInspReportViewModel(instance, inspReportViewModelProvider.get());
  }
}
