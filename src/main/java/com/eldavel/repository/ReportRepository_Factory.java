package com.eldavel.repository;

import android.content.Context;

import com.eldavel.db.PreferenceProvider;
import com.eldavel.db.dao.CategoryDao;
import com.eldavel.db.dao.DistrictDao;
import com.eldavel.db.dao.ImageDao;
import com.eldavel.db.dao.ReportDao;
import com.eldavel.db.dao.RouteDao;
import com.eldavel.db.dao.StateDao;
import com.eldavel.rest.CommonRestService;
import com.eldavel.rest.EldaVelRestService;

import gh.a_2;

import hg.c_2;

import rd.f_2;

/**
 * Supplies ReportRepository with eleven dependencies: two rest services, six DAOs, preferences, a
 * Context and the value from gsonProvider.
 */
public final class ReportRepository_Factory implements c_2<ReportRepository> {
  private final a_2<EldaVelRestService> eldaVelRestServiceProvider;

  private final a_2<CommonRestService> commonRestServiceProvider;

  private final a_2<StateDao> stateDaoProvider;

  private final a_2<CategoryDao> categoryDaoProvider;

  private final a_2<ReportDao> reportDaoProvider;

  private final a_2<ImageDao> imageDaoProvider;

  private final a_2<DistrictDao> districtDaoProvider;

  private final a_2<RouteDao> routeDaoProvider;

  private final a_2<PreferenceProvider> preferenceProvider;

  private final a_2<Context> contextProvider;

  private final a_2<f_2> gsonProvider;

  /**
   * Only stores the fields. Nothing is read from them until get().
   */
  public ReportRepository_Factory(a_2<EldaVelRestService> eldaVelRestServiceProvider,
      a_2<CommonRestService> commonRestServiceProvider, a_2<StateDao> stateDaoProvider,
      a_2<CategoryDao> categoryDaoProvider, a_2<ReportDao> reportDaoProvider,
      a_2<ImageDao> imageDaoProvider, a_2<DistrictDao> districtDaoProvider,
      a_2<RouteDao> routeDaoProvider, a_2<PreferenceProvider> preferenceProvider,
      a_2<Context> contextProvider, a_2<f_2> gsonProvider) {
    this.eldaVelRestServiceProvider = eldaVelRestServiceProvider;
    this.commonRestServiceProvider = commonRestServiceProvider;
    this.stateDaoProvider = stateDaoProvider;
    this.categoryDaoProvider = categoryDaoProvider;
    this.reportDaoProvider = reportDaoProvider;
    this.imageDaoProvider = imageDaoProvider;
    this.districtDaoProvider = districtDaoProvider;
    this.routeDaoProvider = routeDaoProvider;
    this.preferenceProvider = preferenceProvider;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ReportRepository get() {
    // All eleven fields are read on every call, so each get() makes a new repository from whatever
    // the fields return at that moment.
    return newInstance(eldaVelRestServiceProvider.get(), commonRestServiceProvider.get(), stateDaoProvider.get(), categoryDaoProvider.get(), reportDaoProvider.get(), imageDaoProvider.get(), districtDaoProvider.get(), routeDaoProvider.get(), preferenceProvider.get(), contextProvider.get(), gsonProvider.get());
  }

  public static ReportRepository_Factory create(
      a_2<EldaVelRestService> eldaVelRestServiceProvider,
      a_2<CommonRestService> commonRestServiceProvider, a_2<StateDao> stateDaoProvider,
      a_2<CategoryDao> categoryDaoProvider, a_2<ReportDao> reportDaoProvider,
      a_2<ImageDao> imageDaoProvider, a_2<DistrictDao> districtDaoProvider,
      a_2<RouteDao> routeDaoProvider, a_2<PreferenceProvider> preferenceProvider,
      a_2<Context> contextProvider, a_2<f_2> gsonProvider) {
    return new ReportRepository_Factory(eldaVelRestServiceProvider, commonRestServiceProvider, stateDaoProvider, categoryDaoProvider, reportDaoProvider, imageDaoProvider, districtDaoProvider, routeDaoProvider, preferenceProvider, contextProvider, gsonProvider);
  }

  /**
   * Parameter order mirrors the constructor. All eleven parameter types differ, so a misordered
   * call fails to compile instead of wiring the wrong dependency.
   */
  public static ReportRepository newInstance(EldaVelRestService eldaVelRestService,
      CommonRestService commonRestService, StateDao stateDao, CategoryDao categoryDao,
      ReportDao reportDao, ImageDao imageDao, DistrictDao districtDao, RouteDao routeDao,
      PreferenceProvider preferenceProvider, Context context, f_2 gson) {
    return new ReportRepository(eldaVelRestService, commonRestService, stateDao, categoryDao, reportDao, imageDao, districtDao, routeDao, preferenceProvider, context, gson);
  }
}
