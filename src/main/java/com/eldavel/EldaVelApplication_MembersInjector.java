package com.eldavel;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;

public final class EldaVelApplication_MembersInjector implements MembersInjector<EldaVelApplication> {
  /**
   * Static, so it can be called without an injector instance. It writes the field directly, so the
   * field must not become private.
   */
  public static void injectDispatchingAndroidInjector(EldaVelApplication instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }
}
