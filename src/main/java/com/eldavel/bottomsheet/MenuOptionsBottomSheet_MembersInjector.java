/*
 * Assigns a PreferenceProvider to a MenuOptionsBottomSheet. injectMembers asks the provider for a
 * value on each call and hands it to the static setter, which writes the field directly. The field
 * therefore must not be private, and calling injectMembers again replaces whatever value was
 * there.
 */
package com.eldavel.bottomsheet;

import com.eldavel.db.PreferenceProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MenuOptionsBottomSheet_MembersInjector implements MembersInjector<MenuOptionsBottomSheet> {
  private final Provider<PreferenceProvider> preferenceProvider;

  public MenuOptionsBottomSheet_MembersInjector(Provider<PreferenceProvider> preferenceProvider) {
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<MenuOptionsBottomSheet> create(
      Provider<PreferenceProvider> preferenceProvider) {
    return new MenuOptionsBottomSheet_MembersInjector(preferenceProvider);
  }

  @Override
  public void injectMembers(MenuOptionsBottomSheet instance) {
    injectPreferenceProvider(instance, preferenceProvider.get());
  }

  public static void injectPreferenceProvider(MenuOptionsBottomSheet instance,
      PreferenceProvider preferenceProvider) {
    instance.preferenceProvider = preferenceProvider;
  }
}
