package com.eldavel.bottomsheet;

import com.eldavel.db.PreferenceProvider;

import dagger.MembersInjector;

public final class MenuOptionsBottomSheet_MembersInjector implements MembersInjector<MenuOptionsBottomSheet> {
  /**
   * Writes the field directly, so preferenceProvider must stay visible outside the class.
   */
  public static void injectPreferenceProvider(MenuOptionsBottomSheet instance,
      PreferenceProvider preferenceProvider) {
    instance.preferenceProvider = preferenceProvider;
  }
}
