/*
 * Wires seven dependencies into a ProfileFragment: a PreferenceProvider, an IntentFactory and five
 * view models for users, reports, inspection reports, companies and notifications. Seven providers
 * are stored by the constructor or by create, which takes them in the same order. injectMembers
 * then calls get() on each in turn and writes the result into the matching fragment field. No
 * field is read back, so the order of assignment matters only when a get() fails partway through.
 * The static setters assign a single field from a ready value and leave the others as they were.
 */
package com.eldavel.ui.fragment;

import com.eldavel.db.PreferenceProvider;
import com.eldavel.presentation.CompanyViewModel;
import com.eldavel.presentation.InspectionReportViewModel;
import com.eldavel.presentation.NotificationViewModel;
import com.eldavel.presentation.ReportViewModel;
import com.eldavel.presentation.UserViewModel;
import com.eldavel.util.IntentFactory;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  /**
   * Has the same name as the fragment field it feeds. Here it is the Provider, and the fragment
   * field gets the object returned by get().
   */
  private final Provider<PreferenceProvider> preferenceProvider;

  private final Provider<IntentFactory> intentFactoryProvider;

  private final Provider<UserViewModel> userViewModelProvider;

  private final Provider<ReportViewModel> reportViewModelProvider;

  private final Provider<InspectionReportViewModel> inspectionReportViewModelProvider;

  private final Provider<CompanyViewModel> companyViewModelProvider;

  private final Provider<NotificationViewModel> notificationViewModelProvider;

  /**
   * Keeps the seven providers exactly as passed, and nothing is resolved until injectMembers runs.
   */
  public ProfileFragment_MembersInjector(
      Provider<PreferenceProvider> preferenceProvider,
      Provider<IntentFactory> intentFactoryProvider,
      Provider<UserViewModel> userViewModelProvider,
      Provider<ReportViewModel> reportViewModelProvider,
      Provider<InspectionReportViewModel> inspectionReportViewModelProvider,
      Provider<CompanyViewModel> companyViewModelProvider,
      Provider<NotificationViewModel> notificationViewModelProvider) {
    this.preferenceProvider = preferenceProvider;
    this.intentFactoryProvider = intentFactoryProvider;
    this.userViewModelProvider = userViewModelProvider;
    this.reportViewModelProvider = reportViewModelProvider;
    this.inspectionReportViewModelProvider = inspectionReportViewModelProvider;
    this.companyViewModelProvider = companyViewModelProvider;
    this.notificationViewModelProvider = notificationViewModelProvider;
  }

  /**
   * A static alternative to the constructor with the same parameter order. Each argument has its
   * own Provider type, so swapping a pair does not compile.
   */
  public static MembersInjector<ProfileFragment> create(
      Provider<PreferenceProvider> preferenceProvider,
      Provider<IntentFactory> intentFactoryProvider,
      Provider<UserViewModel> userViewModelProvider,
      Provider<ReportViewModel> reportViewModelProvider,
      Provider<InspectionReportViewModel> inspectionReportViewModelProvider,
      Provider<CompanyViewModel> companyViewModelProvider,
      Provider<NotificationViewModel> notificationViewModelProvider) {
    return new ProfileFragment_MembersInjector(
        preferenceProvider,
        intentFactoryProvider,
        userViewModelProvider,
        reportViewModelProvider,
        inspectionReportViewModelProvider,
        companyViewModelProvider,
        notificationViewModelProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    // Each line resolves its provider independently, so injecting a second ProfileFragment asks
    // all seven providers again. If the reportViewModel provider throws, preferenceProvider,
    // intentFactory and userViewModel are already set, and the remaining four fields keep their
    // previous values.
    instance.preferenceProvider = preferenceProvider.get();
    instance.intentFactory = intentFactoryProvider.get();
    instance.userViewModel = userViewModelProvider.get();
    instance.reportViewModel = reportViewModelProvider.get();
    instance.inspectionReportViewModel = inspectionReportViewModelProvider.get();
    instance.companyViewModel = companyViewModelProvider.get();
    instance.notificationViewModel = notificationViewModelProvider.get();
  }

  public static void injectPreferenceProvider(
      ProfileFragment instance, PreferenceProvider preferenceProvider) {
    instance.preferenceProvider = preferenceProvider;
  }

  public static void injectIntentFactory(
      ProfileFragment instance, IntentFactory intentFactory) {
    instance.intentFactory = intentFactory;
  }

  public static void injectUserViewModel(
      ProfileFragment instance, UserViewModel userViewModel) {
    instance.userViewModel = userViewModel;
  }

  public static void injectReportViewModel(
      ProfileFragment instance, ReportViewModel reportViewModel) {
    instance.reportViewModel = reportViewModel;
  }

  public static void injectInspectionReportViewModel(
      ProfileFragment instance,
      InspectionReportViewModel inspectionReportViewModel) {
    instance.inspectionReportViewModel = inspectionReportViewModel;
  }

  public static void injectCompanyViewModel(
      ProfileFragment instance, CompanyViewModel companyViewModel) {
    instance.companyViewModel = companyViewModel;
  }

  /**
   * Like the other static setters, it writes only this one field and calls no provider.
   */
  public static void injectNotificationViewModel(
      ProfileFragment instance,
      NotificationViewModel notificationViewModel) {
    instance.notificationViewModel = notificationViewModel;
  }
}
