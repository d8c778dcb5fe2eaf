package com.eldavel.di.module;

import com.eldavel.rest.EldaVelRestService;

import gh.a_2;

import hg.c_2;

import okhttp3.OkHttpClient;

import rd.f_2;

/**
 * Both the gson and client providers are resolved on each get(). This class caches no service, so
 * every call asks the module again.
 */
public final class AppModule_ProvideEldaVelRestServiceFactory implements c_2<EldaVelRestService> {
  private final AppModule module;

  private final a_2<f_2> gsonProvider;

  private final a_2<OkHttpClient> okHttpClientProvider;

  public AppModule_ProvideEldaVelRestServiceFactory(AppModule module, a_2<f_2> gsonProvider,
      a_2<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public EldaVelRestService get() {
    // The gson provider is always called before the okHttpClient provider, because Java evaluates
    // arguments left to right.
    return provideEldaVelRestService(module, gsonProvider.get(), okHttpClientProvider.get());
  }

  public static AppModule_ProvideEldaVelRestServiceFactory create(AppModule module,
      a_2<f_2> gsonProvider, a_2<OkHttpClient> okHttpClientProvider) {
    return new AppModule_ProvideEldaVelRestServiceFactory(module, gsonProvider, okHttpClientProvider);
  }

  /**
   * f_2 in this file is rd.f_2, which is why hg.f_2 is written in full.
   */
  public static EldaVelRestService provideEldaVelRestService(AppModule instance, f_2 gson,
      OkHttpClient okHttpClient) {
    return hg.f_2.e(instance.provideEldaVelRestService(gson, okHttpClient));
  }
}
