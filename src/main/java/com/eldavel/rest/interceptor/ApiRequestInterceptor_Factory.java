/*
 * Builds ApiRequestInterceptor instances for Dagger. The constructor only stores the three
 * providers. Each get() call then pulls a value from every provider and passes them to
 * newInstance, which calls the interceptor's constructor. create is a static shortcut for the
 * constructor, and newInstance lets a caller that already holds the three dependencies skip the
 * providers.
 */
package com.eldavel.rest.interceptor;

import android.content.Context;

import com.eldavel.db.PreferenceProvider;
import com.eldavel.util.IntentFactory;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ApiRequestInterceptor_Factory implements Factory<ApiRequestInterceptor> {
  private final Provider<PreferenceProvider> preferencesProvider;

  private final Provider<Context> contextProvider;

  private final Provider<IntentFactory> intentFactoryProvider;

  public ApiRequestInterceptor_Factory(Provider<PreferenceProvider> preferencesProvider,
      Provider<Context> contextProvider, Provider<IntentFactory> intentFactoryProvider) {
    this.preferencesProvider = preferencesProvider;
    this.contextProvider = contextProvider;
    this.intentFactoryProvider = intentFactoryProvider;
  }

  @Override
  public ApiRequestInterceptor get() {
    // Providers are read in argument order: preferences, then context, then intent factory.
    // Nothing here caches the result, so each get() call builds a new interceptor.
    return newInstance(preferencesProvider.get(), contextProvider.get(), intentFactoryProvider.get());
  }

  public static ApiRequestInterceptor_Factory create(
      Provider<PreferenceProvider> preferencesProvider, Provider<Context> contextProvider,
      Provider<IntentFactory> intentFactoryProvider) {
    return new ApiRequestInterceptor_Factory(preferencesProvider, contextProvider, intentFactoryProvider);
  }

  /**
   * Takes resolved values rather than providers, so it works without any Provider wrapper.
   */
  public static ApiRequestInterceptor newInstance(PreferenceProvider preferencesProvider,
      Context context, IntentFactory intentFactory) {
    return new ApiRequestInterceptor(preferencesProvider, context, intentFactory);
  }
}
