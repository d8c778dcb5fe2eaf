/*
 * Injects a DetailInspectionActivity with four dependencies: the inherited IntentFactory, an
 * InspectionReportViewModel, a NotificationViewModel and a PreferenceProvider. The injector keeps
 * one provider per dependency. Each injectMembers call resolves them one after another and stores
 * the results directly in the activity's fields. The base-class field is written first. The two
 * view models follow in the order their providers were passed to the constructor, and the
 * preferences come last.
 */
package com.eldavel.ui;

import com.eldavel.base.BaseActivity_MembersInjector;
import com.eldavel.db.PreferenceProvider;
import com.eldavel.presentation.InspectionReportViewModel;
import com.eldavel.presentation.NotificationViewModel;
import com.eldavel.util.IntentFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailInspectionActivity_MembersInjector implements MembersInjector<DetailInspectionActivity> {
  private final Provider<IntentFactory> intentFactoryProvider;

  private final Provider<InspectionReportViewModel> inspectionReportViewModelProvider;

  private final Provider<NotificationViewModel> notificationViewModelProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  public DetailInspectionActivity_MembersInjector(Provider<IntentFactory> intentFactoryProvider,
      Provider<InspectionReportViewModel> inspectionReportViewModelProvider,
      Provider<NotificationViewModel> notificationViewModelProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    this.intentFactoryProvider = intentFactoryProvider;
    this.inspectionReportViewModelProvider = inspectionReportViewModelProvider;
    this.notificationViewModelProvider = notificationViewModelProvider;
    this.preferenceProvider = preferenceProvider;
  }

  /**
   * Argument order must match the constructor's, since the providers are passed through by
   * position and two of them are view-model providers that could easily be swapped.
   */
  public static MembersInjector<DetailInspectionActivity> create(
      Provider<IntentFactory> intentFactoryProvider,
      Provider<InspectionReportViewModel> inspectionReportViewModelProvider,
      Provider<NotificationViewModel> notificationViewModelProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    return new DetailInspectionActivity_MembersInjector(
        intentFactoryProvider,
        inspectionReportViewModelProvider,
        notificationViewModelProvider,
        preferenceProvider);
  }

  /**
   * Direct assignment: a null value is stored, and a null instance throws NullPointerException.
   */
  public static void injectInspectionReportViewModel(DetailInspectionActivity instance,
      InspectionReportViewModel inspectionReportViewModel) {
    instance.inspectionReportViewModel = inspectionReportViewModel;
  }

  public static void injectNotificationViewModel(DetailInspectionActivity instance,
      NotificationViewModel notificationViewModel) {
    instance.notificationViewModel = notificationViewModel;
  }

  public static void injectPreferenceProvider(DetailInspectionActivity instance,
      PreferenceProvider preferenceProvider) {
    instance.preferenceProvider = preferenceProvider;
  }

  @Override
  public void injectMembers(DetailInspectionActivity instance) {
    // The get() calls run in this fixed sequence, so a provider that throws leaves every field
    // after it unassigned.
    BaseActivity_MembersInjector.injectIntentFactory(instance, intentFactoryProvider.get());
    injectInspectionReportViewModel(instance, inspectionReportViewModelProvider.get());
    injectNotificationViewModel(instance, notificationViewModelProvider.get());
    injectPreferenceProvider(instance, preferenceProvider.get());
  }
}
