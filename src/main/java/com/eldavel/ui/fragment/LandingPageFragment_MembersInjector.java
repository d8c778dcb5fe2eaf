/*
 * Gives a LandingPageFragment its PreferenceProvider. The provider passed to the constructor or to
 * create is stored, and on every call injectMembers asks it for a value and writes that value into
 * the fragment's preferenceProvider field.
 */
package com.eldavel.ui.fragment;

import com.eldavel.db.PreferenceProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LandingPageFragment_MembersInjector implements MembersInjector<LandingPageFragment> {
  private final Provider<PreferenceProvider> preferenceProvider;

  public LandingPageFragment_MembersInjector(Provider<PreferenceProvider> preferenceProvider) {
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<LandingPageFragment> create(
      Provider<PreferenceProvider> preferenceProvider) {
    return new LandingPageFragment_MembersInjector(preferenceProvider);
  }

  @Override
  public void injectMembers(LandingPageFragment instance) {
    instance.preferenceProvider = preferenceProvider.get();
  }

  /**
   * Assigns the argument directly, so a null argument leaves the field null instead of failing.
   */
  public static void injectPreferenceProvider(
      LandingPageFragment instance, PreferenceProvider preferenceProvider) {
    instance.preferenceProvider = preferenceProvider;
  }
}
