package com.eldavel.pushy;

import com.eldavel.repository.NotificationRepository;
import com.eldavel.util.IntentFactory;

import eg.a_2;

public final class PushReceiver_MembersInjector implements a_2<PushReceiver> {
  /**
   * Assigns the field directly, so PushReceiver must keep notificationRepository and intentFactory
   * non-private.
   */
  public static void injectNotificationRepository(PushReceiver instance,
      NotificationRepository notificationRepository) {
    instance.notificationRepository = notificationRepository;
  }

  public static void injectIntentFactory(PushReceiver instance, IntentFactory intentFactory) {
    instance.intentFactory = intentFactory;
  }
}
