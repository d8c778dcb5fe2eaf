/*
 * Exposes AppModule.provideGoogleSignInRequest as a Factory for BeginSignInRequest. The request
 * depends on nothing but the module, so get() and the static provide method do the same work.
 */
package com.eldavel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.google.android.gms.auth.api.identity.BeginSignInRequest;

public final class AppModule_ProvideGoogleSignInRequestFactory implements Factory<BeginSignInRequest> {
  private final AppModule module;

  public AppModule_ProvideGoogleSignInRequestFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public BeginSignInRequest get() {
    // No request object is retained, so every get() asks the module for one again.
    return provideGoogleSignInRequest(module);
  }

  public static AppModule_ProvideGoogleSignInRequestFactory create(AppModule module) {
    return new AppModule_ProvideGoogleSignInRequestFactory(module);
  }

  public static BeginSignInRequest provideGoogleSignInRequest(AppModule instance) {
    // A null request from the module fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGoogleSignInRequest());
  }
}
