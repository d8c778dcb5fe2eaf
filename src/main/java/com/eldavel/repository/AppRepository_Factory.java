package com.eldavel.repository;

import com.eldavel.db.PreferenceProvider;
import com.eldavel.rest.EldaVelRestService;

import gh.a_2;

import hg.c_2;

public final class AppRepository_Factory implements c_2<AppRepository> {
  private final a_2<EldaVelRestService> eldaVelRestServiceProvider;

  private final a_2<PreferenceProvider> preferenceProvider;

  public AppRepository_Factory(a_2<EldaVelRestService> eldaVelRestServiceProvider,
      a_2<PreferenceProvider> preferenceProvider) {
    this.eldaVelRestServiceProvider = eldaVelRestServiceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public AppRepository get() {
    return newInstance(eldaVelRestServiceProvider.get(), preferenceProvider.get());
  }

  public static AppRepository_Factory create(a_2<EldaVelRestService> eldaVelRestServiceProvider,
      a_2<PreferenceProvider> preferenceProvider) {
    return new AppRepository_Factory(eldaVelRestServiceProvider, preferenceProvider);
  }

  /**
   * Argument order must match the AppRepository constructor. The fields play no part here.
   */
  public static AppRepository newInstance(EldaVelRestService eldaVelRestService,
      PreferenceProvider preferenceProvider) {
    return new AppRepository(eldaVelRestService, preferenceProvider);
  }
}
