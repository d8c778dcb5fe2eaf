/*
 * Supplies a ReportDao by resolving an EldaVelDatabase from dbProvider and asking
 * AppModule.provideReportDao for the DAO.
 */
package com.eldavel.di.module;

import com.eldavel.db.EldaVelDatabase;
import com.eldavel.db.dao.ReportDao;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideReportDaoFactory implements Factory<ReportDao> {
  private final AppModule module;

  /**
   * Provider of the database the report DAO is drawn from, matching the type
   * AppModule_ProvideEldaVelDatabaseFactory produces.
   */
  private final Provider<EldaVelDatabase> dbProvider;

  public AppModule_ProvideReportDaoFactory(AppModule module, Provider<EldaVelDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public ReportDao get() {
    // Fetches the database and asks the module on every call. No DAO is retained here.
    return provideReportDao(module, dbProvider.get());
  }

  public static AppModule_ProvideReportDaoFactory create(AppModule module,
      Provider<EldaVelDatabase> dbProvider) {
    return new AppModule_ProvideReportDaoFactory(module, dbProvider);
  }

  public static ReportDao provideReportDao(AppModule instance, EldaVelDatabase db) {
    // Throws NullPointerException if the module returns no ReportDao.
    return Preconditions.checkNotNullFromProvides(instance.provideReportDao(db));
  }
}
