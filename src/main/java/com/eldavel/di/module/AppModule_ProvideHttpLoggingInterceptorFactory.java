package com.eldavel.di.module;

import hg.c_2;
import hg.f_2;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Each get() calls the module again. This class stores no interceptor, so any sharing of one
 * instance has to come from elsewhere.
 */
public final class AppModule_ProvideHttpLoggingInterceptorFactory implements c_2<HttpLoggingInterceptor> {
  private final AppModule module;

  /**
   * A null module is accepted here and only fails, with a NullPointerException, on get().
   */
  public AppModule_ProvideHttpLoggingInterceptorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return provideHttpLoggingInterceptor(module);
  }

  public static AppModule_ProvideHttpLoggingInterceptorFactory create(AppModule module) {
    return new AppModule_ProvideHttpLoggingInterceptorFactory(module);
  }

  public static HttpLoggingInterceptor provideHttpLoggingInterceptor(AppModule instance) {
    return f_2.e(instance.provideHttpLoggingInterceptor());
  }
}
