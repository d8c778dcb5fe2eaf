/*
 * Hands out a GalleryLoader. get() takes a Context from appProvider and forwards it to
 * AppModule.provideGalleryLoader, throwing if the module returns null.
 */
package com.eldavel.di.module;

import android.content.Context;

import com.eldavel.manager.GalleryLoader;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideGalleryLoaderFactory implements Factory<GalleryLoader> {
  private final AppModule module;

  /**
   * Despite its name, this field yields a Context, and whatever Context it returns is what the
   * loader receives.
   */
  private final Provider<Context> appProvider;

  public AppModule_ProvideGalleryLoaderFactory(AppModule module, Provider<Context> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public GalleryLoader get() {
    // The Context is resolved on each call, and the result is not kept, so each get() builds
    // through the module afresh.
    return provideGalleryLoader(module, appProvider.get());
  }

  public static AppModule_ProvideGalleryLoaderFactory create(AppModule module,
      Provider<Context> appProvider) {
    return new AppModule_ProvideGalleryLoaderFactory(module, appProvider);
  }

  public static GalleryLoader provideGalleryLoader(AppModule instance, Context context) {
    // Fails fast with NullPointerException when the module yields no loader.
    return Preconditions.checkNotNullFromProvides(instance.provideGalleryLoader(context));
  }
}
