package com.eldavel.di.module;

import com.eldavel.db.EldaVelDatabase;
import com.eldavel.db.dao.StateDao;

import gh.a_2;

import hg.c_2;
import hg.f_2;

/**
 * The database is resolved only when get() runs, and again on every call. Nothing is cached in
 * this class.
 */
public final class AppModule_ProvideStateDaoFactory implements c_2<StateDao> {
  private final AppModule module;

  private final a_2<EldaVelDatabase> dbProvider;

  /**
   * Null arguments fail on the first get(), not here.
   */
  public AppModule_ProvideStateDaoFactory(AppModule module, a_2<EldaVelDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public StateDao get() {
    return provideStateDao(module, dbProvider.get());
  }

  public static AppModule_ProvideStateDaoFactory create(AppModule module,
      a_2<EldaVelDatabase> dbProvider) {
    return new AppModule_ProvideStateDaoFactory(module, dbProvider);
  }

  public static StateDao provideStateDao(AppModule instance, EldaVelDatabase db) {
    return f_2.e(instance.provideStateDao(db));
  }
}
