/*
 * Builds NotificationRepository from a NotificationDao provider. The provider is only stored until
 * get runs, and every get call constructs a fresh repository through newInstance.
 */
package com.eldavel.repository;

import com.eldavel.db.dao.NotificationDao;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class NotificationRepository_Factory implements Factory<NotificationRepository> {
  private final Provider<NotificationDao> notificationDaoProvider;

  public NotificationRepository_Factory(
      Provider<NotificationDao> notificationDaoProvider) {
    this.notificationDaoProvider = notificationDaoProvider;
  }

  @Override
  public NotificationRepository get() {
    // The DAO is resolved here on each call, not when the factory is created.
    return newInstance(notificationDaoProvider.get());
  }

  public static NotificationRepository_Factory create(
      Provider<NotificationDao> notificationDaoProvider) {
    return new NotificationRepository_Factory(notificationDaoProvider);
  }

  public static NotificationRepository newInstance(NotificationDao notificationDao) {
    return new NotificationRepository(notificationDao);
  }
}
