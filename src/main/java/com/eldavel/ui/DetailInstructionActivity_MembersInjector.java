/*
 * Fills all six dependency fields of a DetailInstructionActivity, the largest set among these
 * activities. The activity gets three view models (report, program and notification), a
 * PreferenceProvider, a DispatchingAndroidInjector, and the inherited IntentFactory. The
 * constructor or create stores one provider per dependency and resolves none of them.
 * injectMembers queries each provider once per call and assigns the results in
 * constructor-parameter order. It writes the base-class field first and, unlike the other
 * activities here, the dispatching injector last.
 */
package com.eldavel.ui;

import com.eldavel.base.BaseActivity_MembersInjector;
import com.eldavel.db.PreferenceProvider;
import com.eldavel.presentation.NotificationViewModel;
import com.eldavel.presentation.ProgramViewModel;
import com.eldavel.presentation.ReportViewModel;
import com.eldavel.util.IntentFactory;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DetailInstructionActivity_MembersInjector implements MembersInjector<DetailInstructionActivity> {
  private final Provider<IntentFactory> intentFactoryProvider;

  private final Provider<ReportViewModel> reportViewModelProvider;

  private final Provider<ProgramViewModel> programViewModelProvider;

  private final Provider<NotificationViewModel> notificationViewModelProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  /**
   * Parameters are positional and several share the Provider type shape, so callers must keep
   * exactly this order: intent factory, report, program, notification, preferences, dispatching
   * injector.
   */
  public DetailInstructionActivity_MembersInjector(Provider<IntentFactory> intentFactoryProvider,
      Provider<ReportViewModel> reportViewModelProvider,
      Provider<ProgramViewModel> programViewModelProvider,
      Provider<NotificationViewModel> notificationViewModelProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    this.intentFactoryProvider = intentFactoryProvider;
    this.reportViewModelProvider = reportViewModelProvider;
    this.programViewModelProvider = programViewModelProvider;
    this.notificationViewModelProvider = notificationViewModelProvider;
    this.preferenceProvider = preferenceProvider;
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  /**
   * Only forwards to the constructor, so no provider is queried at this point.
   */
  public static MembersInjector<DetailInstructionActivity> create(
      Provider<IntentFactory> intentFactoryProvider,
      Provider<ReportViewModel> reportViewModelProvider,
      Provider<ProgramViewModel> programViewModelProvider,
      Provider<NotificationViewModel> notificationViewModelProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    return new DetailInstructionActivity_MembersInjector(
        intentFactoryProvider,
        reportViewModelProvider,
        programViewModelProvider,
        notificationViewModelProvider,
        preferenceProvider,
        dispatchingAndroidInjectorProvider);
  }

  /**
   * Overwrites the field with no checks; a null instance throws NullPointerException.
   */
  public static void injectDispatchingAndroidInjector(DetailInstructionActivity instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static void injectNotificationViewModel(DetailInstructionActivity instance,
      NotificationViewModel notificationViewModel) {
    instance.notificationViewModel = notificationViewModel;
  }

  public static void injectPreferenceProvider(DetailInstructionActivity instance,
      PreferenceProvider preferenceProvider) {
    instance.preferenceProvider = preferenceProvider;
  }

  public static void injectProgramViewModel(DetailInstructionActivity instance,
      ProgramViewModel programViewModel) {
    instance.programViewModel = programViewModel;
  }

  public static void injectReportViewModel(DetailInstructionActivity instance,
      ReportViewModel reportViewModel) {
    instance.reportViewModel = reportViewModel;
  }

  @Override
  public void injectMembers(DetailInstructionActivity instance) {
    // Six get() calls in sequence: if the fourth provider throws, for example, the report and
    // program view models are already set while the preferences and the dispatching injector are
    // not.
    BaseActivity_MembersInjector.injectIntentFactory(instance, intentFactoryProvider.get());
    injectReportViewModel(instance, reportViewModelProvider.get());
    injectProgramViewModel(instance, programViewModelProvider.get());
    injectNotificationViewModel(instance, notificationViewModelProvider.get());
    injectPreferenceProvider(instance, preferenceProvider.get());
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
  }
}
