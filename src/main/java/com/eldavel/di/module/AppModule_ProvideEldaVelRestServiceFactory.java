/*
 * Produces the EldaVelRestService for Dagger from a Gson and an OkHttpClient. get() resolves Gson
 * first and the client second, then passes both to AppModule.provideEldaVelRestService. The static
 * create and provide methods expose the same two steps separately, so callers can build the
 * factory or invoke the module directly.
 */
package com.eldavel.di.module;

import com.eldavel.rest.EldaVelRestService;

import javax.inject.Provider;

import dagger.internal.Factory;

import okhttp3.OkHttpClient;

import com.google.gson.Gson;

import dagger.internal.Preconditions;

public final class AppModule_ProvideEldaVelRestServiceFactory implements Factory<EldaVelRestService> {
  private final AppModule module;

  private final Provider<Gson> gsonProvider;

  /**
   * Supplies the HTTP client whose interceptors and settings the service's calls will run through.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  public AppModule_ProvideEldaVelRestServiceFactory(AppModule module, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public EldaVelRestService get() {
    // Both dependencies are fetched on every call and nothing is stored, so repeated get() calls
    // ask the module each time.
    return provideEldaVelRestService(module, gsonProvider.get(), okHttpClientProvider.get());
  }

  public static AppModule_ProvideEldaVelRestServiceFactory create(AppModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new AppModule_ProvideEldaVelRestServiceFactory(module, gsonProvider, okHttpClientProvider);
  }

  public static EldaVelRestService provideEldaVelRestService(AppModule instance, Gson gson,
      OkHttpClient okHttpClient) {
    // Guards against a null from the module by throwing NullPointerException with Dagger's
    // provides-method message.
    return Preconditions.checkNotNullFromProvides(instance.provideEldaVelRestService(gson, okHttpClient));
  }
}
