/*
 * Sets three fields of an InspectionReportActivity: the inherited intent factory via
 * BaseActivity_MembersInjector, then a DispatchingAndroidInjector and a PreferenceProvider
 * assigned straight into the activity. Each injectMembers call runs get() once on every provider,
 * in that fixed order.
 */
package com.eldavel.ui;

import com.eldavel.base.BaseActivity_MembersInjector;
import com.eldavel.db.PreferenceProvider;
import com.eldavel.util.IntentFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

import dagger.android.DispatchingAndroidInjector;

public final class InspectionReportActivity_MembersInjector implements MembersInjector<InspectionReportActivity> {
  private final Provider<IntentFactory> intentFactoryProvider;

  /**
   * The Object type argument must match the declared type of the activity's
   * dispatchingAndroidInjector field, since the value is assigned to it without any conversion.
   */
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  public InspectionReportActivity_MembersInjector(Provider<IntentFactory> intentFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    this.intentFactoryProvider = intentFactoryProvider;
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<InspectionReportActivity> create(
      Provider<IntentFactory> intentFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    return new InspectionReportActivity_MembersInjector(intentFactoryProvider, dispatchingAndroidInjectorProvider, preferenceProvider);
  }

  @Override
  public void injectMembers(InspectionReportActivity instance) {
    BaseActivity_MembersInjector.injectIntentFactory(instance, intentFactoryProvider.get());
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectPreferenceProvider(instance, preferenceProvider.get());
  }

  public static void injectDispatchingAndroidInjector(InspectionReportActivity instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  /**
   * Public and static, so a caller can set just this one field without building an injector. It
   * writes whatever it is given, null included.
   */
  public static void injectPreferenceProvider(InspectionReportActivity instance,
      PreferenceProvider preferenceProvider) {
    instance.preferenceProvider = preferenceProvider;
  }
}
