/*
 * Gives a PermissionActivity its IntentFactory and PreferenceProvider, each drawn from a Dagger
 * Provider when injectMembers runs. The IntentFactory goes through the base-activity injector. The
 * PreferenceProvider goes through injectPreferenceProvider, which assigns the field directly.
 */
package com.eldavel.ui;

import com.eldavel.base.BaseActivity_MembersInjector;
import com.eldavel.db.PreferenceProvider;
import com.eldavel.util.IntentFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Silences unchecked and raw-type warnings for the whole class.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PermissionActivity_MembersInjector implements MembersInjector<PermissionActivity> {
  private final Provider<IntentFactory> intentFactoryProvider;

  // Despite its name, this field holds a Provider of PreferenceProvider. injectMembers calls get()
  // on it to obtain the value stored in the activity's field of the same name.
  private final Provider<PreferenceProvider> preferenceProvider;

  public PermissionActivity_MembersInjector(Provider<IntentFactory> intentFactoryProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    this.intentFactoryProvider = intentFactoryProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<PermissionActivity> create(
      Provider<IntentFactory> intentFactoryProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    return new PermissionActivity_MembersInjector(intentFactoryProvider, preferenceProvider);
  }

  public static void injectPreferenceProvider(PermissionActivity instance,
      PreferenceProvider preferenceProvider) {
    instance.preferenceProvider = preferenceProvider;
  }

  @Override
  public void injectMembers(PermissionActivity instance) {
    BaseActivity_MembersInjector.injectIntentFactory(instance, intentFactoryProvider.get());
    injectPreferenceProvider(instance, preferenceProvider.get());
  }
}
