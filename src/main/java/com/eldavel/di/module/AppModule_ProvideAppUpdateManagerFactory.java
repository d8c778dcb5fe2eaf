/*
 * Supplies an AppUpdateManager to Dagger: get() pulls a Context from the held provider and hands
 * it, with the module, to the static provideAppUpdateManager, which calls the module method and
 * rejects a null result.
 */
package com.eldavel.di.module;

import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideAppUpdateManagerFactory implements Factory<AppUpdateManager> {
  private final AppModule module;

  private final Provider<Context> appProvider;

  public AppModule_ProvideAppUpdateManagerFactory(AppModule module, Provider<Context> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public AppUpdateManager get() {
    // The provider is asked on every call, so whether the same Context comes back each time
    // depends on that provider's own scope.
    return provideAppUpdateManager(module, appProvider.get());
  }

  /**
   * Same as the constructor; the module and provider are only stored here and not invoked until
   * get().
   */
  public static AppModule_ProvideAppUpdateManagerFactory create(AppModule module,
      Provider<Context> appProvider) {
    return new AppModule_ProvideAppUpdateManagerFactory(module, appProvider);
  }

  public static AppUpdateManager provideAppUpdateManager(AppModule appModule, Context context) {
    // Throws NullPointerException if the module method returns null, so callers never receive a
    // null manager.
    return Preconditions.checkNotNullFromProvides(appModule.provideAppUpdateManager(context));
  }
}
