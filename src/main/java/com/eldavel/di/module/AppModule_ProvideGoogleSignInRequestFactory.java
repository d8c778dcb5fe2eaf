package com.eldavel.di.module;

import hg.c_2;
import hg.f_2;

import p8.a_2;

public final class AppModule_ProvideGoogleSignInRequestFactory implements c_2<a_2> {
  /**
   * Takes only the module. Each call reaches the module again, and nothing is cached here.
   */
  public static a_2 provideGoogleSignInRequest(AppModule instance) {
    return f_2.e(instance.provideGoogleSignInRequest());
  }
}
