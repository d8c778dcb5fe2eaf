/*
 * Builds InspectionReportRepository from providers for the REST service, the inspection category
 * DAO and the inspection report DAO. Construction through the constructor or create only keeps the
 * providers. Each get call resolves all three and hands them to newInstance, so every call
 * produces a distinct repository that shares whatever instances the providers return.
 */
package com.eldavel.repository;

import com.eldavel.db.dao.InspectionCategoryDao;
import com.eldavel.db.dao.InspectionReportDao;
import com.eldavel.rest.EldaVelRestService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class InspectionReportRepository_Factory implements Factory<InspectionReportRepository> {
  private final Provider<EldaVelRestService> eldaVelRestServiceProvider;

  private final Provider<InspectionCategoryDao> inspectionCategoryDaoProvider;

  private final Provider<InspectionReportDao> inspectionReportDaoProvider;

  public InspectionReportRepository_Factory(
      Provider<EldaVelRestService> eldaVelRestServiceProvider,
      Provider<InspectionCategoryDao> inspectionCategoryDaoProvider,
      Provider<InspectionReportDao> inspectionReportDaoProvider) {
    this.eldaVelRestServiceProvider = eldaVelRestServiceProvider;
    this.inspectionCategoryDaoProvider = inspectionCategoryDaoProvider;
    this.inspectionReportDaoProvider = inspectionReportDaoProvider;
  }

  @Override
  public InspectionReportRepository get() {
    // The providers are asked in argument order (REST service, category DAO, report DAO); if one
    // throws, the later ones are never asked and no repository is built.
    return newInstance(eldaVelRestServiceProvider.get(), inspectionCategoryDaoProvider.get(), inspectionReportDaoProvider.get());
  }

  public static InspectionReportRepository_Factory create(
      Provider<EldaVelRestService> eldaVelRestServiceProvider,
      Provider<InspectionCategoryDao> inspectionCategoryDaoProvider,
      Provider<InspectionReportDao> inspectionReportDaoProvider) {
    // Static counterpart of the constructor, keeping the same parameter order.
    return new InspectionReportRepository_Factory(eldaVelRestServiceProvider, inspectionCategoryDaoProvider, inspectionReportDaoProvider);
  }

  public static InspectionReportRepository newInstance(EldaVelRestService eldaVelRestService,
      InspectionCategoryDao inspectionCategoryDao, InspectionReportDao inspectionReportDao) {
    // Builds the repository from dependencies the caller already holds, bypassing providers
    // entirely.
    return new InspectionReportRepository(eldaVelRestService, inspectionCategoryDao, inspectionReportDao);
  }
}
