/*
 * Injects a WarningSearchActivity with an intent factory, a DispatchingAndroidInjector and a
 * report view model. injectMembers fetches each from its provider once and assigns it in this
 * order: the base-class field first, then the dispatching injector, then the view model. This
 * class only stores the dispatching injector and never invokes it.
 */
package com.eldavel.ui;

import com.eldavel.base.BaseActivity_MembersInjector;
import com.eldavel.presentation.ReportViewModel;
import com.eldavel.util.IntentFactory;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class WarningSearchActivity_MembersInjector implements MembersInjector<WarningSearchActivity> {
  private final Provider<IntentFactory> intentFactoryProvider;

  /**
   * Typed on Object, so the stored injector can dispatch for any type bound in the dagger.android
   * graph rather than for a single component type.
   */
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<ReportViewModel> reportViewModelProvider;

  public WarningSearchActivity_MembersInjector(Provider<IntentFactory> intentFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ReportViewModel> reportViewModelProvider) {
    this.intentFactoryProvider = intentFactoryProvider;
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.reportViewModelProvider = reportViewModelProvider;
  }

  public static MembersInjector<WarningSearchActivity> create(
      Provider<IntentFactory> intentFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ReportViewModel> reportViewModelProvider) {
    return new WarningSearchActivity_MembersInjector(intentFactoryProvider, dispatchingAndroidInjectorProvider, reportViewModelProvider);
  }

  public static void injectDispatchingAndroidInjector(WarningSearchActivity instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    // Overwrites any injector already in the field; no null check is done.
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static void injectReportViewModel(WarningSearchActivity instance,
      ReportViewModel reportViewModel) {
    instance.reportViewModel = reportViewModel;
  }

  @Override
  public void injectMembers(WarningSearchActivity instance) {
    BaseActivity_MembersInjector.injectIntentFactory(instance, intentFactoryProvider.get());
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectReportViewModel(instance, reportViewModelProvider.get());
  }
}
