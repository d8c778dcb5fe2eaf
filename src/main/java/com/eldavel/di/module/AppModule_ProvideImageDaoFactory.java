package com.eldavel.di.module;

import com.eldavel.db.EldaVelDatabase;
import com.eldavel.db.dao.ImageDao;

import gh.a_2;

import hg.c_2;
import hg.f_2;

/**
 * Holds the database provider, not the database, so the database is only requested when get()
 * runs. Each call does so again.
 */
public final class AppModule_ProvideImageDaoFactory implements c_2<ImageDao> {
  private final AppModule module;

  private final a_2<EldaVelDatabase> dbProvider;

  /**
   * A null module or provider is not checked here. Either one fails on the first get().
   */
  public AppModule_ProvideImageDaoFactory(AppModule module, a_2<EldaVelDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public ImageDao get() {
    return provideImageDao(module, dbProvider.get());
  }

  public static AppModule_ProvideImageDaoFactory create(AppModule module,
      a_2<EldaVelDatabase> dbProvider) {
    return new AppModule_ProvideImageDaoFactory(module, dbProvider);
  }

  public static ImageDao provideImageDao(AppModule instance, EldaVelDatabase db) {
    return f_2.e(instance.provideImageDao(db));
  }
}
