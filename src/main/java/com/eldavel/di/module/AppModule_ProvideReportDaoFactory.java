package com.eldavel.di.module;

import com.eldavel.db.EldaVelDatabase;
import com.eldavel.db.dao.ReportDao;

import gh.a_2;

import hg.c_2;
import hg.f_2;

/**
 * The database is resolved only when get() runs, and again on every call. This class stores
 * neither the database nor the dao.
 */
public final class AppModule_ProvideReportDaoFactory implements c_2<ReportDao> {
  private final AppModule module;

  private final a_2<EldaVelDatabase> dbProvider;

  /**
   * Null arguments pass through unchecked and fail on the first get().
   */
  public AppModule_ProvideReportDaoFactory(AppModule module, a_2<EldaVelDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public ReportDao get() {
    return provideReportDao(module, dbProvider.get());
  }

  public static AppModule_ProvideReportDaoFactory create(AppModule module,
      a_2<EldaVelDatabase> dbProvider) {
    return new AppModule_ProvideReportDaoFactory(module, dbProvider);
  }

  public static ReportDao provideReportDao(AppModule instance, EldaVelDatabase db) {
    return f_2.e(instance.provideReportDao(db));
  }
}
