/*
 * Supplies an InspectionReportDao. get() resolves an EldaVelDatabase from dbProvider and passes it
 * to AppModule.provideInspectionReportDao, then null-checks the DAO that comes back.
 */
package com.eldavel.di.module;

import com.eldavel.db.EldaVelDatabase;
import com.eldavel.db.dao.InspectionReportDao;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideInspectionReportDaoFactory implements Factory<InspectionReportDao> {
  private final AppModule module;

  /**
   * Provider of the database object the report DAO is obtained from.
   */
  private final Provider<EldaVelDatabase> dbProvider;

  public AppModule_ProvideInspectionReportDaoFactory(AppModule module,
      Provider<EldaVelDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public InspectionReportDao get() {
    // Each call asks dbProvider for the database and the module for the DAO; this class caches
    // neither.
    return provideInspectionReportDao(module, dbProvider.get());
  }

  public static AppModule_ProvideInspectionReportDaoFactory create(AppModule module,
      Provider<EldaVelDatabase> dbProvider) {
    return new AppModule_ProvideInspectionReportDaoFactory(module, dbProvider);
  }

  public static InspectionReportDao provideInspectionReportDao(AppModule instance,
      EldaVelDatabase db) {
    // Throws NullPointerException when the module returns null for this DAO.
    return Preconditions.checkNotNullFromProvides(instance.provideInspectionReportDao(db));
  }
}
