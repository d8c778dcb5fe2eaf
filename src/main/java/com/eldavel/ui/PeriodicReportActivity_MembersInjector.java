/*
 * A PeriodicReportActivity receives its dependencies here when Dagger calls injectMembers. The
 * method asks each of the three providers held since construction for one value and assigns the
 * results in order: the BaseActivity field through BaseActivity_MembersInjector, the other two
 * through the static methods below. Those static methods can also be called on their own to set a
 * single field.
 */
package com.eldavel.ui;

import com.eldavel.base.BaseActivity_MembersInjector;
import com.eldavel.presentation.PeriodicViewModel;
import com.eldavel.util.IntentFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Sets the intent factory, a PeriodicViewModel stored as reportViewModel, and a DispatchingAndroidInjector<Object> stored
 * as dispatchingAndroidInjector.
 */
public final class PeriodicReportActivity_MembersInjector implements MembersInjector<PeriodicReportActivity> {
  private final Provider<IntentFactory> intentFactoryProvider;

  private final Provider<PeriodicViewModel> reportViewModelProvider;

  /**
   * Resolved last in injectMembers, after the view model; each step is an independent assignment,
   * so no step relies on an earlier one.
   */
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  public PeriodicReportActivity_MembersInjector(
      Provider<IntentFactory> intentFactoryProvider,
      Provider<PeriodicViewModel> reportViewModelProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    this.intentFactoryProvider = intentFactoryProvider;
    this.reportViewModelProvider = reportViewModelProvider;
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<PeriodicReportActivity> create(
      Provider<IntentFactory> intentFactoryProvider,
      Provider<PeriodicViewModel> reportViewModelProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    // Forwards the providers to the constructor in the same order; their distinct generic types
    // stop a mix-up from compiling.
    return new PeriodicReportActivity_MembersInjector(intentFactoryProvider, reportViewModelProvider, dispatchingAndroidInjectorProvider);
  }

  public static void injectDispatchingAndroidInjector(PeriodicReportActivity instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    // Direct write with no null check; a second call replaces the earlier injector.
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static void injectReportViewModel(PeriodicReportActivity instance,
      PeriodicViewModel reportViewModel) {
    instance.reportViewModel = reportViewModel;
  }

  @Override
  public void injectMembers(PeriodicReportActivity instance) {
    // Each provider's get() runs once here, so a provider that throws stops the injection before
    // the later fields are written.
    BaseActivity_MembersInjector.injectIntentFactory(instance, intentFactoryProvider.get());
    injectReportViewModel(instance, reportViewModelProvider.get());
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
  }
}
