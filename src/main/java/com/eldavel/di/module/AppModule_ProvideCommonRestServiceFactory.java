/*
 * Supplies a CommonRestService to Dagger by combining two dependencies: get() pulls a Gson and an
 * OkHttpClient from their providers and passes both, with the module, to the static
 * provideCommonRestService, which calls the module method and rejects a null result.
 */
package com.eldavel.di.module;

import com.google.gson.Gson;
import com.eldavel.rest.CommonRestService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AppModule_ProvideCommonRestServiceFactory implements Factory<CommonRestService> {
  private final AppModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public AppModule_ProvideCommonRestServiceFactory(AppModule module, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public CommonRestService get() {
    // Java evaluates arguments left to right, so the Gson provider is always asked before the
    // OkHttpClient provider; both are asked again on every call, and no service is cached here.
    return provideCommonRestService(module, gsonProvider.get(), okHttpClientProvider.get());
  }

  public static AppModule_ProvideCommonRestServiceFactory create(AppModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    // Same as the constructor; the providers are only stored and are not invoked until get().
    return new AppModule_ProvideCommonRestServiceFactory(module, gsonProvider, okHttpClientProvider);
  }

  public static CommonRestService provideCommonRestService(AppModule instance, Gson gson,
      OkHttpClient okHttpClient) {
    // Throws NullPointerException if the module method returns null, so callers never receive a
    // null service.
    return Preconditions.checkNotNullFromProvides(instance.provideCommonRestService(gson, okHttpClient));
  }
}
