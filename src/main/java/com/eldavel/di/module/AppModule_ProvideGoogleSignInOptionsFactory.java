/*
 * Exposes AppModule.provideGoogleSignInOptions to Dagger as a Factory that needs no other
 * dependency, only the module itself.
 */
package com.eldavel.di.module;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideGoogleSignInOptionsFactory implements Factory<GoogleSignInOptions> {
  private final AppModule module;

  public AppModule_ProvideGoogleSignInOptionsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public GoogleSignInOptions get() {
    // Each call runs the module method again, because this factory stores nothing between calls.
    return provideGoogleSignInOptions(module);
  }

  public static AppModule_ProvideGoogleSignInOptionsFactory create(AppModule module) {
    return new AppModule_ProvideGoogleSignInOptionsFactory(module);
  }

  public static GoogleSignInOptions provideGoogleSignInOptions(AppModule instance) {
    // Throws NullPointerException if the module returns null options.
    return Preconditions.checkNotNullFromProvides(instance.provideGoogleSignInOptions());
  }
}
