/*
 * When called with a PeriodicImagesActivity, injectMembers asks each of its five stored providers
 * for a value and writes it into the activity. The intent factory goes through the base class
 * injector, and the remaining four values go through this class's static methods. The order is
 * intent factory, dispatching injector, PeriodicViewModel, PreferenceProvider, ReportViewModel.
 * Each static method performs one field assignment and can be used without an instance of this
 * injector.
 */
package com.eldavel.ui;

import com.eldavel.base.BaseActivity_MembersInjector;
import com.eldavel.db.PreferenceProvider;
import com.eldavel.presentation.PeriodicViewModel;
import com.eldavel.presentation.ReportViewModel;
import com.eldavel.util.IntentFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Sets five fields on PeriodicImagesActivity, including a DispatchingAndroidInjector<Object> stored as
 * dispatchingAndroidInjector, next to two different view model types.
 */
public final class PeriodicImagesActivity_MembersInjector implements MembersInjector<PeriodicImagesActivity> {
  private final Provider<IntentFactory> intentFactoryProvider;

  /**
   * In dagger.android a DispatchingAndroidInjector routes injection requests for other objects to
   * the matching injector factory; here it is only fetched and stored like any other field.
   */
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<PeriodicViewModel> viewModelProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  /**
   * Backs reportViewModel, a ReportViewModel, which sits next to the PeriodicViewModel in
   * viewModel, so the activity holds both kinds at once.
   */
  private final Provider<ReportViewModel> reportViewModelProvider;

  public PeriodicImagesActivity_MembersInjector(
      Provider<IntentFactory> intentFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<PeriodicViewModel> viewModelProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<ReportViewModel> reportViewModelProvider) {
    this.intentFactoryProvider = intentFactoryProvider;
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.preferenceProvider = preferenceProvider;
    this.reportViewModelProvider = reportViewModelProvider;
  }

  public static MembersInjector<PeriodicImagesActivity> create(
      Provider<IntentFactory> intentFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<PeriodicViewModel> viewModelProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<ReportViewModel> reportViewModelProvider) {
    return new PeriodicImagesActivity_MembersInjector(intentFactoryProvider, dispatchingAndroidInjectorProvider, viewModelProvider, preferenceProvider, reportViewModelProvider);
  }

  public static void injectDispatchingAndroidInjector(PeriodicImagesActivity instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    // Stores the dispatching injector reference as given; no check is made.
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static void injectPreferenceProvider(PeriodicImagesActivity instance,
      PreferenceProvider preferenceProvider) {
    instance.preferenceProvider = preferenceProvider;
  }

  public static void injectReportViewModel(PeriodicImagesActivity instance,
      ReportViewModel reportViewModel) {
    instance.reportViewModel = reportViewModel;
  }

  public static void injectViewModel(PeriodicImagesActivity instance, PeriodicViewModel viewModel) {
    // Assigns the PeriodicViewModel to viewModel; a later call overwrites it.
    instance.viewModel = viewModel;
  }

  @Override
  public void injectMembers(PeriodicImagesActivity instance) {
    // One get() per provider per call, in the order listed; a provider that throws leaves the
    // later fields unchanged.
    BaseActivity_MembersInjector.injectIntentFactory(instance, intentFactoryProvider.get());
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectPreferenceProvider(instance, preferenceProvider.get());
    injectReportViewModel(instance, reportViewModelProvider.get());
  }
}
