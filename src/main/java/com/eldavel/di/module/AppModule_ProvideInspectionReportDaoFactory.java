package com.eldavel.di.module;

import com.eldavel.db.EldaVelDatabase;
import com.eldavel.db.dao.InspectionReportDao;

import gh.a_2;

import hg.c_2;
import hg.f_2;

/**
 * Each get() resolves the database first and then calls the module. This class caches neither, so
 * repeated calls repeat both steps.
 */
public final class AppModule_ProvideInspectionReportDaoFactory implements c_2<InspectionReportDao> {
  private final AppModule module;

  private final a_2<EldaVelDatabase> dbProvider;

  /**
   * Null arguments are not rejected. The failure appears on the first get(), not here.
   */
  public AppModule_ProvideInspectionReportDaoFactory(AppModule module,
      a_2<EldaVelDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public InspectionReportDao get() {
    return provideInspectionReportDao(module, dbProvider.get());
  }

  public static AppModule_ProvideInspectionReportDaoFactory create(AppModule module,
      a_2<EldaVelDatabase> dbProvider) {
    return new AppModule_ProvideInspectionReportDaoFactory(module, dbProvider);
  }

  public static InspectionReportDao provideInspectionReportDao(AppModule instance,
      EldaVelDatabase db) {
    return f_2.e(instance.provideInspectionReportDao(db));
  }
}
