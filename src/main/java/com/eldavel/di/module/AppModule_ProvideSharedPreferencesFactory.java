/*
 * Supplies SharedPreferences for Dagger. get() resolves a Context from appProvider and forwards it
 * to AppModule.provideSharedPreferences, which picks the preferences from that context.
 */
package com.eldavel.di.module;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final AppModule module;

  /**
   * Despite its name, this provider yields a Context, and that Context determines which
   * preferences the module opens.
   */
  private final Provider<Context> appProvider;

  public AppModule_ProvideSharedPreferencesFactory(AppModule module,
      Provider<Context> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public SharedPreferences get() {
    // The Context is fetched and the module called on each get(); this class stores no preferences
    // object.
    return provideSharedPreferences(module, appProvider.get());
  }

  public static AppModule_ProvideSharedPreferencesFactory create(AppModule module,
      Provider<Context> appProvider) {
    return new AppModule_ProvideSharedPreferencesFactory(module, appProvider);
  }

  public static SharedPreferences provideSharedPreferences(AppModule instance, Context app) {
    // Throws NullPointerException if the module returns null preferences.
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferences(app));
  }
}
