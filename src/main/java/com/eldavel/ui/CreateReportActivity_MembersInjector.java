/*
 * Supplies a CreateReportActivity with four dependencies, one of which is a
 * DispatchingAndroidInjector the activity can hand on to objects it hosts. The injector stores one
 * provider per dependency and resolves none until injectMembers runs. injectMembers resolves them
 * in a fixed sequence: the base-class IntentFactory, the dispatching injector, the report view
 * model, and the preference provider. Each value goes into a field of the activity through one of
 * the static inject methods.
 */
package com.eldavel.ui;

import com.eldavel.base.BaseActivity_MembersInjector;
import com.eldavel.db.PreferenceProvider;
import com.eldavel.presentation.ReportViewModel;
import com.eldavel.util.IntentFactory;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CreateReportActivity_MembersInjector implements MembersInjector<CreateReportActivity> {
  private final Provider<IntentFactory> intentFactoryProvider;

  /**
   * Declared with type argument Object, so the injector it yields is the form that accepts
   * instances of any type.
   */
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<ReportViewModel> reportViewModelProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  public CreateReportActivity_MembersInjector(Provider<IntentFactory> intentFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ReportViewModel> reportViewModelProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    this.intentFactoryProvider = intentFactoryProvider;
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.reportViewModelProvider = reportViewModelProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<CreateReportActivity> create(
      Provider<IntentFactory> intentFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ReportViewModel> reportViewModelProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    return new CreateReportActivity_MembersInjector(
        intentFactoryProvider,
        dispatchingAndroidInjectorProvider,
        reportViewModelProvider,
        preferenceProvider);
  }

  /**
   * Overwrites the field unconditionally; calling it twice keeps only the second value.
   */
  public static void injectDispatchingAndroidInjector(CreateReportActivity instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static void injectPreferenceProvider(CreateReportActivity instance,
      PreferenceProvider preferenceProvider) {
    instance.preferenceProvider = preferenceProvider;
  }

  public static void injectReportViewModel(CreateReportActivity instance,
      ReportViewModel reportViewModel) {
    instance.reportViewModel = reportViewModel;
  }

  @Override
  public void injectMembers(CreateReportActivity instance) {
    // Sequence matters only on failure: if any get() throws, every field listed after it is left
    // at its previous value.
    BaseActivity_MembersInjector.injectIntentFactory(instance, intentFactoryProvider.get());
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectReportViewModel(instance, reportViewModelProvider.get());
    injectPreferenceProvider(instance, preferenceProvider.get());
  }
}
