package com.eldavel.repository;

import com.eldavel.rest.EldaVelRestService;

import gh.a_2;

import hg.c_2;

public final class StatisticRepository_Factory implements c_2<StatisticRepository> {
  private final a_2<EldaVelRestService> eldaVelRestServiceProvider;

  public StatisticRepository_Factory(a_2<EldaVelRestService> eldaVelRestServiceProvider) {
    this.eldaVelRestServiceProvider = eldaVelRestServiceProvider;
  }

  @Override
  public StatisticRepository get() {
    // Reads the field on every call, so each StatisticRepository is a new object.
    return newInstance(eldaVelRestServiceProvider.get());
  }

  public static StatisticRepository_Factory create(
      a_2<EldaVelRestService> eldaVelRestServiceProvider) {
    return new StatisticRepository_Factory(eldaVelRestServiceProvider);
  }

  /**
   * Constructs directly from a service the caller already holds.
   */
  public static StatisticRepository newInstance(EldaVelRestService eldaVelRestService) {
    return new StatisticRepository(eldaVelRestService);
  }
}
