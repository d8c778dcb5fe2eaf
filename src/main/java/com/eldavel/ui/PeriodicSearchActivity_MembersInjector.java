/*
 * Fills the injectable fields of a PeriodicSearchActivity from three Dagger providers: an
 * IntentFactory, a DispatchingAndroidInjector and a PeriodicViewModel. The constructor or create()
 * only stores the providers. Nothing is fetched until injectMembers runs. At that point it takes
 * one value from each provider and passes it to a setter that assigns the field directly. The
 * IntentFactory is passed to the base-activity injector's setter, and the other two go to this
 * class's static setters. Those setters can also be called alone to replace one field without
 * touching the others.
 */
package com.eldavel.ui;

import com.eldavel.base.BaseActivity_MembersInjector;
import com.eldavel.presentation.PeriodicViewModel;
import com.eldavel.util.IntentFactory;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PeriodicSearchActivity_MembersInjector implements MembersInjector<PeriodicSearchActivity> {
  private final Provider<IntentFactory> intentFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  /**
   * Supplies the PeriodicViewModel that is stored in the activity's field named reportViewModel.
   */
  private final Provider<PeriodicViewModel> reportViewModelProvider;

  public PeriodicSearchActivity_MembersInjector(
      Provider<IntentFactory> intentFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<PeriodicViewModel> reportViewModelProvider) {
    this.intentFactoryProvider = intentFactoryProvider;
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.reportViewModelProvider = reportViewModelProvider;
  }

  public static MembersInjector<PeriodicSearchActivity> create(
      Provider<IntentFactory> intentFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<PeriodicViewModel> reportViewModelProvider) {
    return new PeriodicSearchActivity_MembersInjector(intentFactoryProvider, dispatchingAndroidInjectorProvider, reportViewModelProvider);
  }

  public static void injectDispatchingAndroidInjector(PeriodicSearchActivity instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static void injectReportViewModel(PeriodicSearchActivity instance,
      PeriodicViewModel reportViewModel) {
    instance.reportViewModel = reportViewModel;
  }

  /**
   * Every call asks all three providers again, so injecting the same activity twice overwrites
   * each field with what the providers return then. No result is checked for null.
   */
  @Override
  public void injectMembers(PeriodicSearchActivity instance) {
    com.eldavel.base.BaseActivity_MembersInjector.injectIntentFactory(instance, intentFactoryProvider.get());
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectReportViewModel(instance, reportViewModelProvider.get());
  }
}
