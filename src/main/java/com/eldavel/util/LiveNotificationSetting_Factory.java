/*
 * Creates LiveNotificationSetting objects on demand. get takes a NotificationManagerCompat from
 * the provider and passes it to newInstance, which calls the constructor. Nothing is cached, so
 * each get asks the provider again and returns a new setting object.
 */
package com.eldavel.util;

import androidx.core.app.NotificationManagerCompat;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LiveNotificationSetting_Factory implements Factory<LiveNotificationSetting> {
  private final Provider<NotificationManagerCompat> managerCompatProvider;

  public LiveNotificationSetting_Factory(
      Provider<NotificationManagerCompat> managerCompatProvider) {
    this.managerCompatProvider = managerCompatProvider;
  }

  public static LiveNotificationSetting_Factory create(
      Provider<NotificationManagerCompat> managerCompatProvider) {
    return new LiveNotificationSetting_Factory(managerCompatProvider);
  }

  public static LiveNotificationSetting newInstance(NotificationManagerCompat managerCompat) {
    return new LiveNotificationSetting(managerCompat);
  }

  @Override
  public LiveNotificationSetting get() {
    return newInstance(managerCompatProvider.get());
  }
}
