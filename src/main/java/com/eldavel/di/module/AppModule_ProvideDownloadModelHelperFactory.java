/*
 * Supplies a DownloadModelHelper to Dagger: get() pulls a Context from its provider and the static
 * provideDownloadModelHelper hands it to the module method, rejecting a null result.
 */
package com.eldavel.di.module;

import android.content.Context;

import com.eldavel.service.DownloadModelHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDownloadModelHelperFactory implements Factory<DownloadModelHelper> {
  private final AppModule module;

  private final Provider<Context> appProvider;

  public AppModule_ProvideDownloadModelHelperFactory(AppModule module,
      Provider<Context> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public DownloadModelHelper get() {
    // The Context provider is asked on each call and no helper is cached here, so each call builds
    // through the module again unless a scope wraps this factory.
    return provideDownloadModelHelper(module, appProvider.get());
  }

  public static AppModule_ProvideDownloadModelHelperFactory create(AppModule module,
      Provider<Context> appProvider) {
    // Same as the constructor; the module and provider are only stored and are not invoked until
    // get().
    return new AppModule_ProvideDownloadModelHelperFactory(module, appProvider);
  }

  public static DownloadModelHelper provideDownloadModelHelper(AppModule instance, Context app) {
    // Throws NullPointerException if the module returns null, so callers never get a null helper.
    return Preconditions.checkNotNullFromProvides(instance.provideDownloadModelHelper(app));
  }
}
