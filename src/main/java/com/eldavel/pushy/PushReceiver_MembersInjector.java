/*
 * Fills the two injected fields of a PushReceiver from stored providers. injectMembers takes one
 * value from each provider and passes it to the matching static setter, which writes the field
 * directly. The static setters can also be called on their own with values the caller already has.
 */
package com.eldavel.pushy;

import com.eldavel.repository.NotificationRepository;
import com.eldavel.util.IntentFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushReceiver_MembersInjector implements MembersInjector<PushReceiver> {
  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<IntentFactory> intentFactoryProvider;

  public PushReceiver_MembersInjector(
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<IntentFactory> intentFactoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.intentFactoryProvider = intentFactoryProvider;
  }

  public static MembersInjector<PushReceiver> create(
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<IntentFactory> intentFactoryProvider) {
    return new PushReceiver_MembersInjector(notificationRepositoryProvider, intentFactoryProvider);
  }

  @Override
  public void injectMembers(PushReceiver instance) {
    // The providers are asked on every call, so each receiver gets whatever the providers return
    // at that moment. The repository is assigned before the intent factory.
    injectNotificationRepository(instance, notificationRepositoryProvider.get());
    injectIntentFactory(instance, intentFactoryProvider.get());
  }

  public static void injectNotificationRepository(PushReceiver instance,
      NotificationRepository notificationRepository) {
    // The field is assigned directly rather than through a setter, which requires it to be visible
    // from this package.
    instance.notificationRepository = notificationRepository;
  }

  public static void injectIntentFactory(PushReceiver instance, IntentFactory intentFactory) {
    instance.intentFactory = intentFactory;
  }
}
