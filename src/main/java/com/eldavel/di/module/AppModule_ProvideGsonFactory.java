package com.eldavel.di.module;

import hg.c_2;

import rd.f_2;

/**
 * Each get() calls the module anew, because this class keeps no earlier result.
 */
public final class AppModule_ProvideGsonFactory implements c_2<f_2> {
  private final AppModule module;

  public AppModule_ProvideGsonFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public f_2 get() {
    return provideGson(module);
  }

  public static AppModule_ProvideGsonFactory create(AppModule module) {
    return new AppModule_ProvideGsonFactory(module);
  }

  /**
   * f_2 here is the imported rd.f_2, so hg.f_2 must be fully qualified.
   */
  public static f_2 provideGson(AppModule instance) {
    return hg.f_2.e(instance.provideGson());
  }
}
