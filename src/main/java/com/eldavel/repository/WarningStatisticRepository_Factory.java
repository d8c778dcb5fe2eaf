package com.eldavel.repository;

import com.eldavel.rest.EldaVelRestService;

import gh.a_2;

import hg.c_2;

public final class WarningStatisticRepository_Factory implements c_2<WarningStatisticRepository> {
  private final a_2<EldaVelRestService> eldaVelRestServiceProvider;

  public WarningStatisticRepository_Factory(
      a_2<EldaVelRestService> eldaVelRestServiceProvider) {
    this.eldaVelRestServiceProvider = eldaVelRestServiceProvider;
  }

  @Override
  public WarningStatisticRepository get() {
    // Reads the field on every call, so each WarningStatisticRepository is a new object even if
    // the service is shared.
    return newInstance(eldaVelRestServiceProvider.get());
  }

  public static WarningStatisticRepository_Factory create(
      a_2<EldaVelRestService> eldaVelRestServiceProvider) {
    return new WarningStatisticRepository_Factory(eldaVelRestServiceProvider);
  }

  /**
   * Constructs directly from a service the caller already holds.
   */
  public static WarningStatisticRepository newInstance(EldaVelRestService eldaVelRestService) {
    return new WarningStatisticRepository(eldaVelRestService);
  }
}
