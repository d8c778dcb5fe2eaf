/*
 * Fills the two dependency fields of a MyWarningActivity. injectMembers fetches the intent factory
 * and the dispatching injector from the stored providers, setting the former through
 * BaseActivity_MembersInjector and the latter through the local static setter.
 */
package com.eldavel.ui;

import com.eldavel.base.BaseActivity_MembersInjector;
import com.eldavel.util.IntentFactory;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MyWarningActivity_MembersInjector implements MembersInjector<MyWarningActivity> {
  private final Provider<IntentFactory> intentFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  /**
   * Holds only the providers. Neither get() is called until injectMembers, so building this
   * injector asks for no dependencies.
   */
  public MyWarningActivity_MembersInjector(Provider<IntentFactory> intentFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    this.intentFactoryProvider = intentFactoryProvider;
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<MyWarningActivity> create(
      Provider<IntentFactory> intentFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    return new MyWarningActivity_MembersInjector(intentFactoryProvider, dispatchingAndroidInjectorProvider);
  }

  /**
   * Runs both lookups on each call, so injecting a recreated activity asks the providers again.
   */
  @Override
  public void injectMembers(MyWarningActivity instance) {
    BaseActivity_MembersInjector.injectIntentFactory(instance, intentFactoryProvider.get());
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
  }

  /**
   * Assigns the given injector, null included, without any check.
   */
  public static void injectDispatchingAndroidInjector(MyWarningActivity instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }
}
