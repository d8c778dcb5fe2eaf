package com.eldavel.repository;

import com.eldavel.db.PreferenceProvider;
import com.eldavel.rest.EldaVelRestService;

import gh.a_2;

import hg.c_2;

public final class UserRepository_Factory implements c_2<UserRepository> {
  private final a_2<EldaVelRestService> eldaVelRestServiceProvider;

  private final a_2<PreferenceProvider> preferenceProvider;

  public UserRepository_Factory(a_2<EldaVelRestService> eldaVelRestServiceProvider,
      a_2<PreferenceProvider> preferenceProvider) {
    this.eldaVelRestServiceProvider = eldaVelRestServiceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public UserRepository get() {
    // Every call reads both fields and builds a new UserRepository. Whether the service or
    // preferences are shared depends on what the fields return.
    return newInstance(eldaVelRestServiceProvider.get(), preferenceProvider.get());
  }

  public static UserRepository_Factory create(
      a_2<EldaVelRestService> eldaVelRestServiceProvider,
      a_2<PreferenceProvider> preferenceProvider) {
    return new UserRepository_Factory(eldaVelRestServiceProvider, preferenceProvider);
  }

  /**
   * Argument order must match the UserRepository constructor. The fields play no part here.
   */
  public static UserRepository newInstance(EldaVelRestService eldaVelRestService,
      PreferenceProvider preferenceProvider) {
    return new UserRepository(eldaVelRestService, preferenceProvider);
  }
}
