/*
 * Injects an EditDocketDetailActivity with an intent factory, a ReportViewModel and a
 * PreferenceProvider taken from providers kept since construction. injectMembers asks each
 * provider once, sets the inherited intent factory through BaseActivity_MembersInjector, and then
 * writes the view model and preference fields via the static inject methods, in that order.
 */
package com.eldavel.ui;

import com.eldavel.base.BaseActivity_MembersInjector;
import com.eldavel.db.PreferenceProvider;
import com.eldavel.presentation.ReportViewModel;
import com.eldavel.util.IntentFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditDocketDetailActivity_MembersInjector implements MembersInjector<EditDocketDetailActivity> {
  private final Provider<IntentFactory> intentFactoryProvider;

  private final Provider<ReportViewModel> reportViewModelProvider;

  /**
   * Wraps the dependency in a Provider; despite sharing the activity field's name, this field
   * itself is never assigned to the activity.
   */
  private final Provider<PreferenceProvider> preferenceProvider;

  public EditDocketDetailActivity_MembersInjector(
      Provider<IntentFactory> intentFactoryProvider,
      Provider<ReportViewModel> reportViewModelProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    this.intentFactoryProvider = intentFactoryProvider;
    this.reportViewModelProvider = reportViewModelProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<EditDocketDetailActivity> create(
      Provider<IntentFactory> intentFactoryProvider,
      Provider<ReportViewModel> reportViewModelProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    return new EditDocketDetailActivity_MembersInjector(intentFactoryProvider, 
        reportViewModelProvider, preferenceProvider);
  }

  public static void injectPreferenceProvider(EditDocketDetailActivity instance,
      PreferenceProvider preferenceProvider) {
    // A field write from another class in com.eldavel.ui, so the activity field must not be
    // private.
    instance.preferenceProvider = preferenceProvider;
  }

  public static void injectReportViewModel(EditDocketDetailActivity instance,
      ReportViewModel reportViewModel) {
    instance.reportViewModel = reportViewModel;
  }

  @Override
  public void injectMembers(EditDocketDetailActivity instance) {
    BaseActivity_MembersInjector.injectIntentFactory(instance, intentFactoryProvider.get());
    // If this get throws, the intent factory is already set and the preference provider is not.
    injectReportViewModel(instance, reportViewModelProvider.get());
    injectPreferenceProvider(instance, preferenceProvider.get());
  }
}
