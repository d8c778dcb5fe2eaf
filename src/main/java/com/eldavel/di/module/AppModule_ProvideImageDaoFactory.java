/*
 * Supplies an ImageDao by resolving the EldaVelDatabase from dbProvider and asking
 * AppModule.provideImageDao for the DAO from it.
 */
package com.eldavel.di.module;

import com.eldavel.db.EldaVelDatabase;
import com.eldavel.db.dao.ImageDao;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideImageDaoFactory implements Factory<ImageDao> {
  private final AppModule module;

  /**
   * Source of the database the DAO is taken from, the same type
   * AppModule_ProvideEldaVelDatabaseFactory builds.
   */
  private final Provider<EldaVelDatabase> dbProvider;

  public AppModule_ProvideImageDaoFactory(AppModule module, Provider<EldaVelDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public ImageDao get() {
    // The database is fetched on every call before the module is asked for the DAO. Nothing is
    // stored here.
    return provideImageDao(module, dbProvider.get());
  }

  public static AppModule_ProvideImageDaoFactory create(AppModule module,
      Provider<EldaVelDatabase> dbProvider) {
    return new AppModule_ProvideImageDaoFactory(module, dbProvider);
  }

  public static ImageDao provideImageDao(AppModule instance, EldaVelDatabase db) {
    // Throws NullPointerException if the module hands back no DAO.
    return Preconditions.checkNotNullFromProvides(instance.provideImageDao(db));
  }
}
