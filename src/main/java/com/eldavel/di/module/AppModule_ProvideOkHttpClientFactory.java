/*
 * Assembles the OkHttpClient for Dagger from two interceptors. get() resolves the
 * HttpLoggingInterceptor first and the ApiRequestInterceptor second, then hands both to
 * AppModule.provideOkHttpClient. The logging interceptor is the type
 * AppModule_ProvideHttpLoggingInterceptorFactory outputs, and the client this returns is the type
 * AppModule_ProvideEldaVelRestServiceFactory consumes.
 */
package com.eldavel.di.module;

import com.eldavel.rest.interceptor.ApiRequestInterceptor;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class AppModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final AppModule module;

  /**
   * Supplies the interceptor that logs HTTP traffic; it is fetched again on every get().
   */
  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  /**
   * Supplies the project's own request interceptor, which the module installs into the client
   * alongside the logging one.
   */
  private final Provider<ApiRequestInterceptor> apiRequestInterceptorProvider;

  public AppModule_ProvideOkHttpClientFactory(AppModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<ApiRequestInterceptor> apiRequestInterceptorProvider) {
    this.module = module;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.apiRequestInterceptorProvider = apiRequestInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Both interceptors are resolved per call and no client is stored, so repeated get() calls
    // build through the module each time.
    return provideOkHttpClient(module, httpLoggingInterceptorProvider.get(), apiRequestInterceptorProvider.get());
  }

  public static AppModule_ProvideOkHttpClientFactory create(AppModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<ApiRequestInterceptor> apiRequestInterceptorProvider) {
    return new AppModule_ProvideOkHttpClientFactory(module, httpLoggingInterceptorProvider, apiRequestInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(AppModule instance,
      HttpLoggingInterceptor httpLoggingInterceptor,
      ApiRequestInterceptor apiRequestInterceptor) {
    // Throws NullPointerException if the module returns a null client, before any REST service is
    // built on it.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(httpLoggingInterceptor, apiRequestInterceptor));
  }
}
