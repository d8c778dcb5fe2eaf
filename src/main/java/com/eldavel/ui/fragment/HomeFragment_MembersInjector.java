package com.eldavel.ui.fragment;

import com.eldavel.db.PreferenceProvider;
import com.eldavel.presentation.InspectionReportViewModel;
import com.eldavel.presentation.NotificationViewModel;
import com.eldavel.presentation.ReportViewModel;
import com.eldavel.util.IntentFactory;

import eg.a_2;

/**
 * Five holders, each matched to one HomeFragment field of the same type, so a mixed-up argument
 * order fails to compile.
 */
public final class HomeFragment_MembersInjector implements a_2<HomeFragment> {
  private final gh.a_2<IntentFactory> intentFactoryProvider;

  private final gh.a_2<ReportViewModel> reportViewModelProvider;

  private final gh.a_2<PreferenceProvider> preferenceProvider;

  private final gh.a_2<InspectionReportViewModel> inspectionReportViewModelProvider;

  private final gh.a_2<NotificationViewModel> notificationViewModelProvider;

  public HomeFragment_MembersInjector(gh.a_2<IntentFactory> intentFactoryProvider,
      gh.a_2<ReportViewModel> reportViewModelProvider,
      gh.a_2<PreferenceProvider> preferenceProvider,
      gh.a_2<InspectionReportViewModel> inspectionReportViewModelProvider,
      gh.a_2<NotificationViewModel> notificationViewModelProvider) {
    this.intentFactoryProvider = intentFactoryProvider;
    this.reportViewModelProvider = reportViewModelProvider;
    this.preferenceProvider = preferenceProvider;
    this.inspectionReportViewModelProvider = inspectionReportViewModelProvider;
    this.notificationViewModelProvider = notificationViewModelProvider;
  }

  public static a_2<HomeFragment> create(gh.a_2<IntentFactory> intentFactoryProvider,
      gh.a_2<ReportViewModel> reportViewModelProvider,
      gh.a_2<PreferenceProvider> preferenceProvider,
      gh.a_2<InspectionReportViewModel> inspectionReportViewModelProvider,
      gh.a_2<NotificationViewModel> notificationViewModelProvider) {
    return new HomeFragment_MembersInjector(intentFactoryProvider, reportViewModelProvider, preferenceProvider, inspectionReportViewModelProvider, notificationViewModelProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Five get() calls per injection, one per field, none cached; if one throws, the fields before
    // it are set and those after keep their previous values.
    injectIntentFactory(instance, intentFactoryProvider.get());
    injectReportViewModel(instance, reportViewModelProvider.get());
    injectPreferenceProvider(instance, preferenceProvider.get());
    injectInspectionReportViewModel(instance, inspectionReportViewModelProvider.get());
    injectNotificationViewModel(instance, notificationViewModelProvider.get());
  }

  /**
   * Being static, it can put an IntentFactory into a fragment directly, without an injector
   * instance.
   */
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
   * Replaces any earlier value and stores null as given.
   */
  public static void injectNotificationViewModel(HomeFragment instance,
      NotificationViewModel notificationViewModel) {
    instance.notificationViewModel = notificationViewModel;
  }
}
