/*
 * Supplies a NotificationDao by resolving an EldaVelDatabase and letting
 * AppModule.provideNotificationDao take the DAO from it.
 */
package com.eldavel.di.module;

import com.eldavel.db.EldaVelDatabase;
import com.eldavel.db.dao.NotificationDao;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideNotificationDaoFactory implements Factory<NotificationDao> {
  private final AppModule module;

  /**
   * Source of the database the notification DAO is drawn from, matching the output type of
   * AppModule_ProvideEldaVelDatabaseFactory.
   */
  private final Provider<EldaVelDatabase> dbProvider;

  public AppModule_ProvideNotificationDaoFactory(AppModule module,
      Provider<EldaVelDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public NotificationDao get() {
    // The database is resolved on every call, and the DAO is not kept between calls.
    return provideNotificationDao(module, dbProvider.get());
  }

  public static AppModule_ProvideNotificationDaoFactory create(AppModule module,
      Provider<EldaVelDatabase> dbProvider) {
    return new AppModule_ProvideNotificationDaoFactory(module, dbProvider);
  }

  public static NotificationDao provideNotificationDao(AppModule instance, EldaVelDatabase db) {
    // Fails with NullPointerException if the module returns no DAO.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationDao(db));
  }
}
