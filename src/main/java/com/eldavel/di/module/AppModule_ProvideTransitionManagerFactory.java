/*
 * Supplies an ActivityTransitionHelper for Dagger. get() resolves a Context from contextProvider
 * and hands it to AppModule.provideTransitionManager, whose name differs from the type it returns.
 * A null result is turned into a NullPointerException.
 */
package com.eldavel.di.module;

import android.content.Context;

import com.eldavel.location.ActivityTransitionHelper;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideTransitionManagerFactory implements Factory<ActivityTransitionHelper> {
  private final AppModule module;

  /**
   * Source of the Context the transition helper is built with.
   */
  private final Provider<Context> contextProvider;

  public AppModule_ProvideTransitionManagerFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ActivityTransitionHelper get() {
    // Fetches the Context and calls the module on every get(); no helper is retained by this
    // factory.
    return provideTransitionManager(module, contextProvider.get());
  }

  public static AppModule_ProvideTransitionManagerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideTransitionManagerFactory(module, contextProvider);
  }

  public static ActivityTransitionHelper provideTransitionManager(AppModule instance,
      Context context) {
    // Fails fast with NullPointerException when the module returns no helper.
    return Preconditions.checkNotNullFromProvides(instance.provideTransitionManager(context));
  }
}
