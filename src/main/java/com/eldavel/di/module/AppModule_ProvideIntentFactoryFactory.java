package com.eldavel.di.module;

import com.eldavel.util.IntentFactory;

import hg.c_2;
import hg.f_2;

/**
 * Takes no dependencies besides the module. Each get() calls the module anew, because this class
 * keeps no earlier result.
 */
public final class AppModule_ProvideIntentFactoryFactory implements c_2<IntentFactory> {
  private final AppModule module;

  /**
   * A null module fails only on get(), with a NullPointerException.
   */
  public AppModule_ProvideIntentFactoryFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public IntentFactory get() {
    return provideIntentFactory(module);
  }

  public static AppModule_ProvideIntentFactoryFactory create(AppModule module) {
    return new AppModule_ProvideIntentFactoryFactory(module);
  }

  public static IntentFactory provideIntentFactory(AppModule instance) {
    return f_2.e(instance.provideIntentFactory());
  }
}
