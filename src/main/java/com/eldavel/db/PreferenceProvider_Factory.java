/*
 * Builds PreferenceProvider instances for dependency injection from six injected providers:
 * context, sign-in options, sign-in client, shared preferences, Gson and the model download
 * helper. create stores the providers, and each get pulls a current value from every one of them
 * and hands them to newInstance, which calls the constructor. No instance is cached here, so each
 * get yields a new PreferenceProvider.
 */
package com.eldavel.db;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.eldavel.service.DownloadModelHelper;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.google.android.gms.auth.api.identity.SignInClient;

import com.google.gson.Gson;

public final class PreferenceProvider_Factory implements Factory<PreferenceProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<GoogleSignInOptions> googleSignInOptionsProvider;

  private final Provider<SignInClient> signInClientProvider;

  /**
   * Supplies the SharedPreferences passed as the origin argument of the PreferenceProvider
   * constructor.
   */
  private final Provider<SharedPreferences> originProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<DownloadModelHelper> downloadModelHelperProvider;

  public PreferenceProvider_Factory(Provider<Context> contextProvider,
      Provider<GoogleSignInOptions> googleSignInOptionsProvider,
      Provider<SignInClient> signInClientProvider, Provider<SharedPreferences> originProvider,
      Provider<Gson> gsonProvider, Provider<DownloadModelHelper> downloadModelHelperProvider) {
    this.contextProvider = contextProvider;
    this.googleSignInOptionsProvider = googleSignInOptionsProvider;
    this.signInClientProvider = signInClientProvider;
    this.originProvider = originProvider;
    this.gsonProvider = gsonProvider;
    this.downloadModelHelperProvider = downloadModelHelperProvider;
  }

  @Override
  public PreferenceProvider get() {
    // Each provider is queried on every call, so any of them may return a fresh object per
    // PreferenceProvider; arguments stay in the constructor's parameter order.
    return newInstance(contextProvider.get(), googleSignInOptionsProvider.get(), signInClientProvider.get(), originProvider.get(), gsonProvider.get(), downloadModelHelperProvider.get());
  }

  /**
   * Static entry point used in place of the constructor; it only stores the providers and resolves
   * nothing until get.
   */
  public static PreferenceProvider_Factory create(Provider<Context> contextProvider,
      Provider<GoogleSignInOptions> googleSignInOptionsProvider,
      Provider<SignInClient> signInClientProvider, Provider<SharedPreferences> originProvider,
      Provider<Gson> gsonProvider, Provider<DownloadModelHelper> downloadModelHelperProvider) {
    return new PreferenceProvider_Factory(contextProvider, googleSignInOptionsProvider, signInClientProvider, originProvider, gsonProvider, downloadModelHelperProvider);
  }

  /**
   * Lets callers build a PreferenceProvider from already-resolved values without going through
   * providers.
   */
  public static PreferenceProvider newInstance(Context context,
      GoogleSignInOptions googleSignInOptions, SignInClient signInClient,
      SharedPreferences origin, Gson gson, DownloadModelHelper downloadModelHelper) {
    return new PreferenceProvider(context, googleSignInOptions, signInClient, origin, gson, downloadModelHelper);
  }
}
