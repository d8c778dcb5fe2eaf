/*
 * Supplies a SignInClient by resolving a Context and passing it to AppModule.provideSignInClient.
 * The result is null-checked before it is returned.
 */
package com.eldavel.di.module;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.google.android.gms.auth.api.identity.SignInClient;

public final class AppModule_ProvideSignInClientFactory implements Factory<SignInClient> {
  private final AppModule module;

  /**
   * Source of the Context the sign-in client is created against.
   */
  private final Provider<Context> contextProvider;

  public AppModule_ProvideSignInClientFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SignInClient get() {
    // Resolves the context on every call and keeps no client, so each get() invokes the module
    // again.
    return provideSignInClient(module, contextProvider.get());
  }

  public static AppModule_ProvideSignInClientFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideSignInClientFactory(module, contextProvider);
  }

  /**
   * The static form lets a caller obtain the client with a Context already in hand, skipping the
   * provider.
   */
  public static SignInClient provideSignInClient(AppModule instance, Context context) {
    // A null client from the module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSignInClient(context));
  }
}
