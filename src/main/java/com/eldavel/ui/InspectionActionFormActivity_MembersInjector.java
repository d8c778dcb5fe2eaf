/*
 * Gives an InspectionActionFormActivity its intent factory and an InspectionReportViewModel. Both
 * providers are stored at construction. injectMembers resolves each once per call, sets the intent
 * factory through BaseActivity_MembersInjector and the view model through
 * injectInspReportViewModel.
 */
package com.eldavel.ui;

import com.eldavel.base.BaseActivity_MembersInjector;
import com.eldavel.presentation.InspectionReportViewModel;
import com.eldavel.util.IntentFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InspectionActionFormActivity_MembersInjector implements MembersInjector<InspectionActionFormActivity> {
  private final Provider<IntentFactory> intentFactoryProvider;

  /**
   * Supplies the activity's inspReportViewModel field, the same InspectionReportViewModel type
   * that the detected-object activities receive under the name reportViewModel.
   */
  private final Provider<InspectionReportViewModel> inspReportViewModelProvider;

  public InspectionActionFormActivity_MembersInjector(
      Provider<IntentFactory> intentFactoryProvider,
      Provider<InspectionReportViewModel> inspReportViewModelProvider) {
    this.intentFactoryProvider = intentFactoryProvider;
    this.inspReportViewModelProvider = inspReportViewModelProvider;
  }

  public static MembersInjector<InspectionActionFormActivity> create(
      Provider<IntentFactory> intentFactoryProvider,
      Provider<InspectionReportViewModel> inspReportViewModelProvider) {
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
    BaseActivity_MembersInjector.injectIntentFactory(instance, intentFactoryProvider.get());
    // Repeated calls resolve both providers again and overwrite the two fields.
    injectInspReportViewModel(instance, inspReportViewModelProvider.get());
  }
}
