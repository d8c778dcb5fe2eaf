/*
 * Builds CompanyRepository from four providers: the REST service and the category, user-role and
 * branch DAOs. The constructor and create only store the providers, and nothing is resolved until
 * get. get asks each provider once, in parameter order, and passes the results to newInstance, so
 * each call yields a separate CompanyRepository.
 */
package com.eldavel.repository;

import com.eldavel.db.dao.BranchDao;
import com.eldavel.db.dao.CategoryDao;
import com.eldavel.db.dao.UserRoleDao;
import com.eldavel.rest.EldaVelRestService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CompanyRepository_Factory implements Factory<CompanyRepository> {
  private final Provider<EldaVelRestService> eldaVelRestServiceProvider;

  private final Provider<CategoryDao> categoryDaoProvider;

  private final Provider<UserRoleDao> userRoleDaoProvider;

  private final Provider<BranchDao> branchDaoProvider;

  public CompanyRepository_Factory(Provider<EldaVelRestService> eldaVelRestServiceProvider,
      Provider<CategoryDao> categoryDaoProvider, Provider<UserRoleDao> userRoleDaoProvider,
      Provider<BranchDao> branchDaoProvider) {
    this.eldaVelRestServiceProvider = eldaVelRestServiceProvider;
    this.categoryDaoProvider = categoryDaoProvider;
    this.userRoleDaoProvider = userRoleDaoProvider;
    this.branchDaoProvider = branchDaoProvider;
  }

  @Override
  public CompanyRepository get() {
    // Arguments are evaluated left to right, so the REST service is obtained before the three
    // DAOs. A provider that throws stops construction before any later provider is asked.
    return newInstance(eldaVelRestServiceProvider.get(), categoryDaoProvider.get(), userRoleDaoProvider.get(), branchDaoProvider.get());
  }

  public static CompanyRepository_Factory create(
      Provider<EldaVelRestService> eldaVelRestServiceProvider,
      Provider<CategoryDao> categoryDaoProvider, Provider<UserRoleDao> userRoleDaoProvider,
      Provider<BranchDao> branchDaoProvider) {
    // Static counterpart of the constructor; it passes the providers through in the same order and
    // stores them without resolving any.
    return new CompanyRepository_Factory(eldaVelRestServiceProvider, categoryDaoProvider, userRoleDaoProvider, branchDaoProvider);
  }

  public static CompanyRepository newInstance(EldaVelRestService eldaVelRestService,
      CategoryDao categoryDao, UserRoleDao userRoleDao, BranchDao branchDao) {
    // Lets callers that already hold all four dependencies build the repository without any
    // providers.
    return new CompanyRepository(eldaVelRestService, categoryDao, userRoleDao, branchDao);
  }
}
