/*
 * Gives a SplashActivity its PreferenceProvider and IntentFactory from two javax.inject providers.
 * It assigns the intent factory field itself rather than calling BaseActivity_MembersInjector, and
 * it sets preferences first.
 */
package com.eldavel.ui;

import com.eldavel.db.PreferenceProvider;
import com.eldavel.util.IntentFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<PreferenceProvider> preferenceProvider;

  private final Provider<IntentFactory> intentFactoryProvider;

  public SplashActivity_MembersInjector(Provider<PreferenceProvider> preferenceProvider,
      Provider<IntentFactory> intentFactoryProvider) {
    this.preferenceProvider = preferenceProvider;
    this.intentFactoryProvider = intentFactoryProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<PreferenceProvider> preferenceProvider,
      Provider<IntentFactory> intentFactoryProvider) {
    return new SplashActivity_MembersInjector(preferenceProvider, intentFactoryProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Order matters only on failure: if the preference provider's get throws, the intent factory
    // is never fetched or set.
    injectPreferenceProvider(instance, preferenceProvider.get());
    injectIntentFactory(instance, intentFactoryProvider.get());
  }

  public static void injectPreferenceProvider(SplashActivity instance,
      PreferenceProvider preferenceProvider) {
    instance.preferenceProvider = preferenceProvider;
  }

  public static void injectIntentFactory(SplashActivity instance, IntentFactory intentFactory) {
    // Writes instance.intentFactory directly, so that field must be reachable from com.eldavel.ui.
    instance.intentFactory = intentFactory;
  }
}
