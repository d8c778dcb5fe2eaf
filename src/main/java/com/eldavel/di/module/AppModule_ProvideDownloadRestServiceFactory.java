/*
 * Supplies a DownloadRestService to Dagger. get() pulls a Gson from gsonProvider and hands it to
 * AppModule.provideDownloadRestService, and the static create and provide methods let a caller
 * build the factory or call the module directly.
 */
package com.eldavel.di.module;

import com.eldavel.rest.response.DownloadRestService;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.google.gson.Gson;

import dagger.internal.Preconditions;

public final class AppModule_ProvideDownloadRestServiceFactory implements Factory<DownloadRestService> {
  private final AppModule module;

  private final Provider<Gson> gsonProvider;

  public AppModule_ProvideDownloadRestServiceFactory(AppModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public DownloadRestService get() {
    // Nothing is cached here, so every get() resolves Gson again and asks the module for another
    // service.
    return provideDownloadRestService(module, gsonProvider.get());
  }

  public static AppModule_ProvideDownloadRestServiceFactory create(AppModule module,
      Provider<Gson> gsonProvider) {
    return new AppModule_ProvideDownloadRestServiceFactory(module, gsonProvider);
  }

  public static DownloadRestService provideDownloadRestService(AppModule instance, Gson gson) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // service never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideDownloadRestService(gson));
  }
}
