/*
 * Sets the dispatching Android injector field on an EldaVelApplication instance. The provider is
 * stored at construction and queried only when injectMembers runs, so the injector object is
 * obtained at injection time. injectMembers delegates to the static setter, which other code can
 * also call with an injector it already holds.
 */
package com.eldavel;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class EldaVelApplication_MembersInjector implements MembersInjector<EldaVelApplication> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  public EldaVelApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<EldaVelApplication> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    return new EldaVelApplication_MembersInjector(dispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(EldaVelApplication instance) {
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
  }

  public static void injectDispatchingAndroidInjector(EldaVelApplication instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    // This writes the field directly, so the field must not be private, and no setter logic runs.
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }
}
