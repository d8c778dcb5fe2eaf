/*
 * Wraps AppModule.provideIntentFactory as a Factory with no inputs other than the module,
 * null-checking its IntentFactory result.
 */
package com.eldavel.di.module;

import com.eldavel.util.IntentFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideIntentFactoryFactory implements Factory<IntentFactory> {
  private final AppModule module;

  public AppModule_ProvideIntentFactoryFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public IntentFactory get() {
    // Every get() calls the module again, because no IntentFactory is held here.
    return provideIntentFactory(module);
  }

  public static AppModule_ProvideIntentFactoryFactory create(AppModule module) {
    return new AppModule_ProvideIntentFactoryFactory(module);
  }

  public static IntentFactory provideIntentFactory(AppModule instance) {
    // A null IntentFactory from the module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideIntentFactory());
  }
}
