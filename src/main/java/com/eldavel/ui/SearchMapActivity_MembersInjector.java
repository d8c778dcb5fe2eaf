/*
 * Fills the dependency fields of a SearchMapActivity with values drawn from three javax.inject
 * Provider objects that are kept from construction. injectMembers asks each provider once and
 * writes the result into the activity. The static inject methods set one field from a value the
 * caller already holds. The intent factory is passed on to BaseActivity_MembersInjector rather
 * than assigned here.
 */
package com.eldavel.ui;

import com.eldavel.base.BaseActivity_MembersInjector;
import com.eldavel.db.PreferenceProvider;
import com.eldavel.presentation.ReportViewModel;
import com.eldavel.util.IntentFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchMapActivity_MembersInjector implements MembersInjector<SearchMapActivity> {
  private final Provider<IntentFactory> intentFactoryProvider;

  private final Provider<ReportViewModel> reportViewModelProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  public SearchMapActivity_MembersInjector(Provider<IntentFactory> intentFactoryProvider,
      Provider<ReportViewModel> reportViewModelProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    this.intentFactoryProvider = intentFactoryProvider;
    this.reportViewModelProvider = reportViewModelProvider;
    this.preferenceProvider = preferenceProvider;
  }

  /**
   * Same as the constructor, but typed as the MembersInjector interface, so callers need not name
   * this class.
   */
  public static MembersInjector<SearchMapActivity> create(
      Provider<IntentFactory> intentFactoryProvider,
      Provider<ReportViewModel> reportViewModelProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    return new SearchMapActivity_MembersInjector(intentFactoryProvider, reportViewModelProvider, preferenceProvider);
  }

  @Override
  public void injectMembers(SearchMapActivity instance) {
    // Steps run in this order; if a get call throws, fields set before it stay set and later ones
    // are left untouched.
    BaseActivity_MembersInjector.injectIntentFactory(instance, intentFactoryProvider.get());
    injectReportViewModel(instance, reportViewModelProvider.get());
    injectPreferenceProvider(instance, preferenceProvider.get());
  }

  public static void injectReportViewModel(SearchMapActivity instance,
      ReportViewModel reportViewModel) {
    // Direct assignment, so the field must not be private, and a null instance throws
    // NullPointerException.
    instance.reportViewModel = reportViewModel;
  }

  public static void injectPreferenceProvider(SearchMapActivity instance,
      PreferenceProvider preferenceProvider) {
    instance.preferenceProvider = preferenceProvider;
  }
}
