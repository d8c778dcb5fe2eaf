/*
 * Sets five fields of a HomeFragment: an IntentFactory, a ReportViewModel, a PreferenceProvider,
 * an InspectionReportViewModel and a NotificationViewModel. The constructor and create only store
 * the five Providers, and nothing is fetched until injectMembers runs. injectMembers asks each
 * provider once and passes the result to the static helper for that field. Each helper is a single
 * assignment into the fragment, so the fragment's fields must be visible from this package. A
 * helper can also be used alone to set one field.
 */
package com.eldavel.ui.fragment;

import com.eldavel.db.PreferenceProvider;
import com.eldavel.presentation.InspectionReportViewModel;
import com.eldavel.presentation.NotificationViewModel;
import com.eldavel.presentation.ReportViewModel;
import com.eldavel.util.IntentFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<IntentFactory> intentFactoryProvider;

  private final Provider<ReportViewModel> reportViewModelProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  private final Provider<InspectionReportViewModel> inspectionReportViewModelProvider;

  private final Provider<NotificationViewModel> notificationViewModelProvider;

  public HomeFragment_MembersInjector(Provider<IntentFactory> intentFactoryProvider,
      Provider<ReportViewModel> reportViewModelProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<InspectionReportViewModel> inspectionReportViewModelProvider,
      Provider<NotificationViewModel> notificationViewModelProvider) {
    this.intentFactoryProvider = intentFactoryProvider;
    this.reportViewModelProvider = reportViewModelProvider;
    this.preferenceProvider = preferenceProvider;
    this.inspectionReportViewModelProvider = inspectionReportViewModelProvider;
    this.notificationViewModelProvider = notificationViewModelProvider;
  }

  /**
   * All five parameters have distinct Provider types, so an argument in the wrong position fails
   * to compile.
   */
  public static MembersInjector<HomeFragment> create(Provider<IntentFactory> intentFactoryProvider,
      Provider<ReportViewModel> reportViewModelProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<InspectionReportViewModel> inspectionReportViewModelProvider,
      Provider<NotificationViewModel> notificationViewModelProvider) {
    return new HomeFragment_MembersInjector(intentFactoryProvider, reportViewModelProvider, preferenceProvider, inspectionReportViewModelProvider, notificationViewModelProvider);
  }

  /**
   * Fetches and assigns in a fixed order, from the intent factory through to the notification view
   * model. A get that throws stops the sequence, leaving earlier fields set and later ones
   * untouched. Calling this again on the same fragment overwrites all five fields with new
   * provider results.
   */
  @Override
  public void injectMembers(HomeFragment instance) {
    injectIntentFactory(instance, intentFactoryProvider.get());
    injectReportViewModel(instance, reportViewModelProvider.get());
    injectPreferenceProvider(instance, preferenceProvider.get());
    injectInspectionReportViewModel(instance, inspectionReportViewModelProvider.get());
    injectNotificationViewModel(instance, notificationViewModelProvider.get());
  }

  public static void injectIntentFactory(HomeFragment instance, IntentFactory intentFactory) {
    instance.intentFactory = intentFactory;
  }

  public static void injectReportViewModel(HomeFragment instance, ReportViewModel reportViewModel) {
    instance.reportViewModel = reportViewModel;
  }

  public static void injectPreferenceProvider(HomeFragment instance,
      PreferenceProvider preferenceProvider) {
    instance.preferenceProvider = preferenceProvider;
  }

  public static void injectInspectionReportViewModel(HomeFragment instance,
      InspectionReportViewModel inspectionReportViewModel) {
    instance.inspectionReportViewModel = inspectionReportViewModel;
  }

  /**
   * The last field injected, so it is set only after the four earlier get calls have succeeded.
   */
  public static void injectNotificationViewModel(HomeFragment instance,
      NotificationViewModel notificationViewModel) {
    instance.notificationViewModel = notificationViewModel;
  }
}
