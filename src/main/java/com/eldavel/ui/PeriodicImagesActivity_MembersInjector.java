package com.eldavel.ui;

import com.eldavel.base.BaseActivity_MembersInjector;
import com.eldavel.db.PreferenceProvider;
import com.eldavel.presentation.PeriodicViewModel;
import com.eldavel.presentation.ReportViewModel;
import com.eldavel.util.IntentFactory;

import eg.a_2;
import fg.c_2;

/**
 * Sets five fields on PeriodicImagesActivity, including a c_2<Object> stored as
 * dispatchingAndroidInjector, next to two different view model types.
 */
public final class PeriodicImagesActivity_MembersInjector implements a_2<PeriodicImagesActivity> {
  private final gh.a_2<IntentFactory> intentFactoryProvider;

  /**
   * This source's value is assigned as it is to dispatchingAndroidInjector, with no check.
   */
  private final gh.a_2<c_2<Object>> dispatchingAndroidInjectorProvider;

  private final gh.a_2<PeriodicViewModel> viewModelProvider;

  private final gh.a_2<PreferenceProvider> preferenceProvider;

  private final gh.a_2<ReportViewModel> reportViewModelProvider;

  public PeriodicImagesActivity_MembersInjector(
      gh.a_2<IntentFactory> intentFactoryProvider,
      gh.a_2<c_2<Object>> dispatchingAndroidInjectorProvider,
      gh.a_2<PeriodicViewModel> viewModelProvider,
      gh.a_2<PreferenceProvider> preferenceProvider,
      gh.a_2<ReportViewModel> reportViewModelProvider) {
    this.intentFactoryProvider = intentFactoryProvider;
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.preferenceProvider = preferenceProvider;
    this.reportViewModelProvider = reportViewModelProvider;
  }

  public static a_2<PeriodicImagesActivity> create(
      gh.a_2<IntentFactory> intentFactoryProvider,
      gh.a_2<c_2<Object>> dispatchingAndroidInjectorProvider,
      gh.a_2<PeriodicViewModel> viewModelProvider,
      gh.a_2<PreferenceProvider> preferenceProvider,
      gh.a_2<ReportViewModel> reportViewModelProvider) {
    return new PeriodicImagesActivity_MembersInjector(intentFactoryProvider, dispatchingAndroidInjectorProvider, viewModelProvider, preferenceProvider, reportViewModelProvider);
  }

  public static void injectDispatchingAndroidInjector(PeriodicImagesActivity instance,
      c_2<Object> dispatchingAndroidInjector) {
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

  /**
   * viewModel takes a PeriodicViewModel, while reportViewModel takes a ReportViewModel.
   */
  public static void injectViewModel(PeriodicImagesActivity instance, PeriodicViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Follows constructor order: intent factory, dispatchingAndroidInjector, viewModel, preferences,
   * reportViewModel. An exception partway leaves the later fields unset.
   */
  @Override
  public void injectMembers(PeriodicImagesActivity instance) {
    BaseActivity_MembersInjector.injectIntentFactory(instance, intentFactoryProvider.get());
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectPreferenceProvider(instance, preferenceProvider.get());
    injectReportViewModel(instance, reportViewModelProvider.get());
  }
}
