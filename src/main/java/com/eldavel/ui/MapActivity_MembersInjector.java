/*
 * Fills the two dependency fields of a MapActivity. injectMembers takes a value from each stored
 * provider, passing the intent factory to BaseActivity_MembersInjector's shared setter and the
 * preference provider to the local static setter, which assigns it directly.
 */
package com.eldavel.ui;

import com.eldavel.base.BaseActivity_MembersInjector;
import com.eldavel.db.PreferenceProvider;
import com.eldavel.util.IntentFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapActivity_MembersInjector implements MembersInjector<MapActivity> {
  private final Provider<IntentFactory> intentFactoryProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  public MapActivity_MembersInjector(Provider<IntentFactory> intentFactoryProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    this.intentFactoryProvider = intentFactoryProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<MapActivity> create(Provider<IntentFactory> intentFactoryProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    return new MapActivity_MembersInjector(intentFactoryProvider, preferenceProvider);
  }

  @Override
  public void injectMembers(MapActivity instance) {
    BaseActivity_MembersInjector.injectIntentFactory(instance, intentFactoryProvider.get());
    injectPreferenceProvider(instance, preferenceProvider.get());
  }

  /**
   * Plain assignment with no checks, callable without a provider; a repeat injection simply
   * overwrites the earlier value.
   */
  public static void injectPreferenceProvider(MapActivity instance,
      PreferenceProvider preferenceProvider) {
    instance.preferenceProvider = preferenceProvider;
  }
}
