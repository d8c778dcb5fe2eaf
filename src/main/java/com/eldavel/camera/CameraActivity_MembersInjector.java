package com.eldavel.camera;

import com.eldavel.db.PreferenceProvider;

import dagger.MembersInjector;

public final class CameraActivity_MembersInjector implements MembersInjector<CameraActivity> {
  /**
   * Writes the field directly with no null check and replaces any earlier value.
   */
  public static void injectPreferenceProvider(CameraActivity instance,
      PreferenceProvider preferenceProvider) {
    instance.preferenceProvider = preferenceProvider;
  }
}
