package com.eldavel.di.module;

import android.content.Context;

import gh.a_2;

import hg.c_2;
import hg.f_2;

import p8.d_2;

/**
 * The context is resolved per get(), never at construction. Each call asks the module for a fresh
 * result.
 */
public final class AppModule_ProvideSignInClientFactory implements c_2<d_2> {
  private final AppModule module;

  private final a_2<Context> contextProvider;

  /**
   * Null arguments are stored unchecked. They surface only on get().
   */
  public AppModule_ProvideSignInClientFactory(AppModule module, a_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public d_2 get() {
    return provideSignInClient(module, contextProvider.get());
  }

  public static AppModule_ProvideSignInClientFactory create(AppModule module,
      a_2<Context> contextProvider) {
    return new AppModule_ProvideSignInClientFactory(module, contextProvider);
  }

  public static d_2 provideSignInClient(AppModule instance, Context context) {
    return f_2.e(instance.provideSignInClient(context));
  }
}
