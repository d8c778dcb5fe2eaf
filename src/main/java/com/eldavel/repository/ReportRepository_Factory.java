/*
 * Builds ReportRepository from eleven providers: two REST services, five DAOs, preferences, an
 * Android Context and a Gson instance. The constructor and create only store the providers. get
 * resolves all eleven in parameter order and passes them to newInstance, which forwards them to
 * the ReportRepository constructor. Every get call therefore builds a new repository, and the
 * argument order in get, create and newInstance must match the constructor's parameter list
 * exactly.
 */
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

import javax.inject.Provider;

import dagger.internal.Factory;

import com.google.gson.Gson;

public final class ReportRepository_Factory implements Factory<ReportRepository> {
  private final Provider<EldaVelRestService> eldaVelRestServiceProvider;

  private final Provider<CommonRestService> commonRestServiceProvider;

  private final Provider<StateDao> stateDaoProvider;

  private final Provider<CategoryDao> categoryDaoProvider;

  private final Provider<ReportDao> reportDaoProvider;

  private final Provider<ImageDao> imageDaoProvider;

  private final Provider<DistrictDao> districtDaoProvider;

  private final Provider<RouteDao> routeDaoProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  /**
   * Supplies the Android Context handed to the repository; which Context it is depends on how the
   * provider is bound elsewhere.
   */
  private final Provider<Context> contextProvider;

  /**
   * Supplies the Gson instance passed through to the repository.
   */
  private final Provider<Gson> gsonProvider;

  /**
   * Stores each provider unresolved, so none of the eleven dependencies has to be available until
   * get is called.
   */
  public ReportRepository_Factory(Provider<EldaVelRestService> eldaVelRestServiceProvider,
      Provider<CommonRestService> commonRestServiceProvider, Provider<StateDao> stateDaoProvider,
      Provider<CategoryDao> categoryDaoProvider, Provider<ReportDao> reportDaoProvider,
      Provider<ImageDao> imageDaoProvider, Provider<DistrictDao> districtDaoProvider,
      Provider<RouteDao> routeDaoProvider, Provider<PreferenceProvider> preferenceProvider,
      Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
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
    // Arguments are evaluated left to right, so the REST services are resolved first and Gson
    // last. If any provider throws, every provider after it in this list is never asked and no
    // repository is created.
    return newInstance(eldaVelRestServiceProvider.get(), commonRestServiceProvider.get(), stateDaoProvider.get(), categoryDaoProvider.get(), reportDaoProvider.get(), imageDaoProvider.get(), districtDaoProvider.get(), routeDaoProvider.get(), preferenceProvider.get(), contextProvider.get(), gsonProvider.get());
  }

  public static ReportRepository_Factory create(
      Provider<EldaVelRestService> eldaVelRestServiceProvider,
      Provider<CommonRestService> commonRestServiceProvider, Provider<StateDao> stateDaoProvider,
      Provider<CategoryDao> categoryDaoProvider, Provider<ReportDao> reportDaoProvider,
      Provider<ImageDao> imageDaoProvider, Provider<DistrictDao> districtDaoProvider,
      Provider<RouteDao> routeDaoProvider, Provider<PreferenceProvider> preferenceProvider,
      Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    // Static counterpart of the constructor. Several of the eleven parameters are DAO providers
    // next to each other, so their order must match the constructor's position by position.
    return new ReportRepository_Factory(eldaVelRestServiceProvider, commonRestServiceProvider, stateDaoProvider, categoryDaoProvider, reportDaoProvider, imageDaoProvider, districtDaoProvider, routeDaoProvider, preferenceProvider, contextProvider, gsonProvider);
  }

  public static ReportRepository newInstance(EldaVelRestService eldaVelRestService,
      CommonRestService commonRestService, StateDao stateDao, CategoryDao categoryDao,
      ReportDao reportDao, ImageDao imageDao, DistrictDao districtDao, RouteDao routeDao,
      PreferenceProvider preferenceProvider, Context context, Gson gson) {
    // The dependencies are forwarded in the same order as the parameters, letting callers that
    // already hold all eleven build the repository without providers.
    return new ReportRepository(eldaVelRestService, commonRestService, stateDao, categoryDao, reportDao, imageDao, districtDao, routeDao, preferenceProvider, context, gson);
  }
}
