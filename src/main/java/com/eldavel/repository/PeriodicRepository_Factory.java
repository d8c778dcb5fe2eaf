package com.eldavel.repository;

import com.eldavel.rest.EldaVelRestService;

import gh.a_2;

import hg.c_2;

public final class PeriodicRepository_Factory implements c_2<PeriodicRepository> {
  private final a_2<EldaVelRestService> eldaVelRestServiceProvider;

  public PeriodicRepository_Factory(a_2<EldaVelRestService> eldaVelRestServiceProvider) {
    this.eldaVelRestServiceProvider = eldaVelRestServiceProvider;
  }

  @Override
  public PeriodicRepository get() {
    // Reads the field on every call, so each PeriodicRepository is a new object.
    return newInstance(eldaVelRestServiceProvider.get());
  }

  public static PeriodicRepository_Factory create(
      a_2<EldaVelRestService> eldaVelRestServiceProvider) {
    return new PeriodicRepository_Factory(eldaVelRestServiceProvider);
  }

  /**
   * Constructs directly from a service the caller already holds.
   */
  public static PeriodicRepository newInstance(EldaVelRestService eldaVelRestService) {
    return new PeriodicRepository(eldaVelRestService);
  }
}
