package com.eldavel.di.module;

import android.content.Context;
import android.content.SharedPreferences;

import gh.a_2;

import hg.c_2;
import hg.f_2;

/**
 * The field is named appProvider but is typed Context. Whatever context it supplies on each get()
 * is passed straight to the module.
 */
public final class AppModule_ProvideSharedPreferencesFactory implements c_2<SharedPreferences> {
  private final AppModule module;

  private final a_2<Context> appProvider;

  /**
   * Null arguments are not rejected. The failure appears on the first get().
   */
  public AppModule_ProvideSharedPreferencesFactory(AppModule module,
      a_2<Context> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(module, appProvider.get());
  }

  public static AppModule_ProvideSharedPreferencesFactory create(AppModule module,
      a_2<Context> appProvider) {
    return new AppModule_ProvideSharedPreferencesFactory(module, appProvider);
  }

  public static SharedPreferences provideSharedPreferences(AppModule instance, Context app) {
    return f_2.e(instance.provideSharedPreferences(app));
  }
}
