/*
 * Creates a GoogleSignInClient from a Context and a GoogleSignInOptions. get() resolves the
 * context first, then the options, and passes both to AppModule.provideGoogleSignInClient. The
 * options parameter has the same type that AppModule_ProvideGoogleSignInOptionsFactory produces,
 * and create lets a caller assemble this factory from any two providers of these types.
 */
package com.eldavel.di.module;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideGoogleSignInClientFactory implements Factory<GoogleSignInClient> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  /**
   * Source of the sign-in configuration the client is built with. Each get() fetches it again, so
   * the client reflects whatever options the provider returns at that moment.
   */
  private final Provider<GoogleSignInOptions> googleSignInOptionsProvider;

  public AppModule_ProvideGoogleSignInClientFactory(AppModule module,
      Provider<Context> contextProvider,
      Provider<GoogleSignInOptions> googleSignInOptionsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.googleSignInOptionsProvider = googleSignInOptionsProvider;
  }

  @Override
  public GoogleSignInClient get() {
    // Resolves both providers on every call and keeps no client, so two get() calls give two
    // module invocations.
    return provideGoogleSignInClient(module, contextProvider.get(), googleSignInOptionsProvider.get());
  }

  public static AppModule_ProvideGoogleSignInClientFactory create(AppModule module,
      Provider<Context> contextProvider,
      Provider<GoogleSignInOptions> googleSignInOptionsProvider) {
    return new AppModule_ProvideGoogleSignInClientFactory(module, contextProvider, googleSignInOptionsProvider);
  }

  public static GoogleSignInClient provideGoogleSignInClient(AppModule instance, Context context,
      GoogleSignInOptions options) {
    // A null client from the module is turned into an immediate NullPointerException instead of
    // reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.provideGoogleSignInClient(context, options));
  }
}
