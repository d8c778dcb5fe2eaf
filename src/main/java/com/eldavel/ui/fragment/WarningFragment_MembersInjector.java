/*
 * Injects a WarningFragment with a PreferenceProvider, an IntentFactory, a ReportViewModel and a
 * UserViewModel. The four providers are stored at construction and left unresolved until
 * injectMembers. injectMembers takes a value from each provider in turn and assigns it to the
 * fragment field of the same name. The static setters assign one field from an object the caller
 * supplies.
 */
package com.eldavel.ui.fragment;

import com.eldavel.db.PreferenceProvider;
import com.eldavel.presentation.ReportViewModel;
import com.eldavel.presentation.UserViewModel;
import com.eldavel.util.IntentFactory;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class WarningFragment_MembersInjector implements MembersInjector<WarningFragment> {
  /**
   * Unlike in the report injectors, the preference provider is listed first here, and the
   * constructor and create also take it first.
   */
  private final Provider<PreferenceProvider> preferenceProvider;

  private final Provider<IntentFactory> intentFactoryProvider;

  private final Provider<ReportViewModel> reportViewModelProvider;

  private final Provider<UserViewModel> userViewModelProvider;

  public WarningFragment_MembersInjector(
      Provider<PreferenceProvider> preferenceProvider,
      Provider<IntentFactory> intentFactoryProvider,
      Provider<ReportViewModel> reportViewModelProvider,
      Provider<UserViewModel> userViewModelProvider) {
    this.preferenceProvider = preferenceProvider;
    this.intentFactoryProvider = intentFactoryProvider;
    this.reportViewModelProvider = reportViewModelProvider;
    this.userViewModelProvider = userViewModelProvider;
  }

  public static MembersInjector<WarningFragment> create(
      Provider<PreferenceProvider> preferenceProvider,
      Provider<IntentFactory> intentFactoryProvider,
      Provider<ReportViewModel> reportViewModelProvider,
      Provider<UserViewModel> userViewModelProvider) {
    return new WarningFragment_MembersInjector(
        preferenceProvider, intentFactoryProvider, reportViewModelProvider, userViewModelProvider);
  }

  @Override
  public void injectMembers(WarningFragment instance) {
    // Repeated calls fetch all four values again. If a get() throws, the fields assigned before it
    // stay set.
    instance.preferenceProvider = preferenceProvider.get();
    instance.intentFactory = intentFactoryProvider.get();
    instance.reportViewModel = reportViewModelProvider.get();
    instance.userViewModel = userViewModelProvider.get();
  }

  public static void injectPreferenceProvider(
      WarningFragment instance, PreferenceProvider preferenceProvider) {
    instance.preferenceProvider = preferenceProvider;
  }

  public static void injectIntentFactory(
      WarningFragment instance, IntentFactory intentFactory) {
    instance.intentFactory = intentFactory;
  }

  public static void injectReportViewModel(
      WarningFragment instance, ReportViewModel reportViewModel) {
    instance.reportViewModel = reportViewModel;
  }

  /**
   * Leaves the other three fields as they are.
   */
  public static void injectUserViewModel(
      WarningFragment instance, UserViewModel userViewModel) {
    instance.userViewModel = userViewModel;
  }
}
