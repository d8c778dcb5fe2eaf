/*
 * Injects a WebActivity with an intent factory and a PreferenceProvider. injectMembers resolves
 * both stored providers once per call. It hands the intent factory to the base-activity helper and
 * writes the preference object into the activity's preferences field.
 */
package com.eldavel.ui;

import com.eldavel.base.BaseActivity_MembersInjector;
import com.eldavel.db.PreferenceProvider;
import com.eldavel.util.IntentFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebActivity_MembersInjector implements MembersInjector<WebActivity> {
  private final Provider<IntentFactory> intentFactoryProvider;

  private final Provider<PreferenceProvider> preferencesProvider;

  public WebActivity_MembersInjector(Provider<IntentFactory> intentFactoryProvider,
      Provider<PreferenceProvider> preferencesProvider) {
    this.intentFactoryProvider = intentFactoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<WebActivity> create(Provider<IntentFactory> intentFactoryProvider,
      Provider<PreferenceProvider> preferencesProvider) {
    return new WebActivity_MembersInjector(intentFactoryProvider, preferencesProvider);
  }

  public static void injectPreferences(WebActivity instance, PreferenceProvider preferences) {
    // Direct field write with no null check; calling it again replaces the previous preferences
    // object.
    instance.preferences = preferences;
  }

  @Override
  public void injectMembers(WebActivity instance) {
    BaseActivity_MembersInjector.injectIntentFactory(instance, intentFactoryProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }
}
