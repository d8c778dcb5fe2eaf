/*
 * Injects both the inherited and the own fields of a CameraActivity. It first sets the
 * IntentFactory declared by BaseActivity, through that class's static setter, and then its own
 * PreferenceProvider. Two providers are held, one per field, and each is queried once per
 * injectMembers call.
 */
package com.eldavel.camera;

import com.eldavel.base.BaseActivity_MembersInjector;
import com.eldavel.db.PreferenceProvider;
import com.eldavel.util.IntentFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CameraActivity_MembersInjector implements MembersInjector<CameraActivity> {
  private final Provider<IntentFactory> intentFactoryProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  public CameraActivity_MembersInjector(Provider<IntentFactory> intentFactoryProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    this.intentFactoryProvider = intentFactoryProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<CameraActivity> create(
      Provider<IntentFactory> intentFactoryProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    return new CameraActivity_MembersInjector(intentFactoryProvider, preferenceProvider);
  }

  @Override
  public void injectMembers(CameraActivity instance) {
    // Reusing the base-class setter fills the base field the same way as for any other
    // BaseActivity, and it does so before the subclass field.
    BaseActivity_MembersInjector.injectIntentFactory(instance, intentFactoryProvider.get());
    injectPreferenceProvider(instance, preferenceProvider.get());
  }

  public static void injectPreferenceProvider(CameraActivity instance,
      PreferenceProvider preferenceProvider) {
    instance.preferenceProvider = preferenceProvider;
  }
}
