package com.eldavel.ui;

import com.eldavel.base.BaseActivity_MembersInjector;
import com.eldavel.presentation.PeriodicViewModel;
import com.eldavel.util.IntentFactory;

import eg.a_2;
import fg.c_2;

/**
 * Sets the intent factory, a PeriodicViewModel stored as reportViewModel, and a c_2<Object> stored
 * as dispatchingAndroidInjector.
 */
public final class PeriodicReportActivity_MembersInjector implements a_2<PeriodicReportActivity> {
  private final gh.a_2<IntentFactory> intentFactoryProvider;

  /**
   * Typed to PeriodicViewModel despite the report name, as in the map-view injector.
   */
  private final gh.a_2<PeriodicViewModel> reportViewModelProvider;

  private final gh.a_2<c_2<Object>> dispatchingAndroidInjectorProvider;

  public PeriodicReportActivity_MembersInjector(
      gh.a_2<IntentFactory> intentFactoryProvider,
      gh.a_2<PeriodicViewModel> reportViewModelProvider,
      gh.a_2<c_2<Object>> dispatchingAndroidInjectorProvider) {
    this.intentFactoryProvider = intentFactoryProvider;
    this.reportViewModelProvider = reportViewModelProvider;
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  public static a_2<PeriodicReportActivity> create(
      gh.a_2<IntentFactory> intentFactoryProvider,
      gh.a_2<PeriodicViewModel> reportViewModelProvider,
      gh.a_2<c_2<Object>> dispatchingAndroidInjectorProvider) {
    return new PeriodicReportActivity_MembersInjector(intentFactoryProvider, reportViewModelProvider, dispatchingAndroidInjectorProvider);
  }

  public static void injectDispatchingAndroidInjector(PeriodicReportActivity instance,
      c_2<Object> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static void injectReportViewModel(PeriodicReportActivity instance,
      PeriodicViewModel reportViewModel) {
    instance.reportViewModel = reportViewModel;
  }

  /**
   * Here dispatchingAndroidInjector is set after the view model, the reverse of
   * PeriodicImagesActivity. Each injector follows its own constructor order.
   */
  @Override
  public void injectMembers(PeriodicReportActivity instance) {
    BaseActivity_MembersInjector.injectIntentFactory(instance, intentFactoryProvider.get());
    injectReportViewModel(instance, reportViewModelProvider.get());
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
  }
}
