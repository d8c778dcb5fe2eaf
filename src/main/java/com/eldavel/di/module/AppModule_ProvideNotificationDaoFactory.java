package com.eldavel.di.module;

import com.eldavel.db.EldaVelDatabase;
import com.eldavel.db.dao.NotificationDao;

import gh.a_2;

import hg.c_2;
import hg.f_2;

/**
 * The database comes from dbProvider on each get(), never at construction. The module is then
 * called again, because nothing is cached here.
 */
public final class AppModule_ProvideNotificationDaoFactory implements c_2<NotificationDao> {
  private final AppModule module;

  private final a_2<EldaVelDatabase> dbProvider;

  /**
   * Null arguments are stored unchecked. They show up on the first get() as a
   * NullPointerException.
   */
  public AppModule_ProvideNotificationDaoFactory(AppModule module,
      a_2<EldaVelDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public NotificationDao get() {
    return provideNotificationDao(module, dbProvider.get());
  }

  public static AppModule_ProvideNotificationDaoFactory create(AppModule module,
      a_2<EldaVelDatabase> dbProvider) {
    return new AppModule_ProvideNotificationDaoFactory(module, dbProvider);
  }

  public static NotificationDao provideNotificationDao(AppModule instance, EldaVelDatabase db) {
    return f_2.e(instance.provideNotificationDao(db));
  }
}
