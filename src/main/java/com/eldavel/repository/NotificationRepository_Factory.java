package com.eldavel.repository;

import com.eldavel.db.dao.NotificationDao;

import gh.a_2;

import hg.c_2;

public final class NotificationRepository_Factory implements c_2<NotificationRepository> {
  private final a_2<NotificationDao> notificationDaoProvider;

  public NotificationRepository_Factory(
      a_2<NotificationDao> notificationDaoProvider) {
    this.notificationDaoProvider = notificationDaoProvider;
  }

  @Override
  public NotificationRepository get() {
    // Makes a new NotificationRepository per call, passing only the DAO from the field.
    return newInstance(notificationDaoProvider.get());
  }

  public static NotificationRepository_Factory create(
      a_2<NotificationDao> notificationDaoProvider) {
    return new NotificationRepository_Factory(notificationDaoProvider);
  }

  /**
   * Builds from a given DAO without using the field.
   */
  public static NotificationRepository newInstance(NotificationDao notificationDao) {
    return new NotificationRepository(notificationDao);
  }
}
