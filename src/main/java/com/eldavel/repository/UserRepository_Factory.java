/*
 * Builds UserRepository from a REST service provider and a preference provider. Both are only
 * stored at construction. get resolves them, the REST service first, and passes them to
 * newInstance, so each call yields a new UserRepository.
 */
package com.eldavel.repository;

import com.eldavel.db.PreferenceProvider;
import com.eldavel.rest.EldaVelRestService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class UserRepository_Factory implements Factory<UserRepository> {
  private final Provider<EldaVelRestService> eldaVelRestServiceProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  public UserRepository_Factory(Provider<EldaVelRestService> eldaVelRestServiceProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    this.eldaVelRestServiceProvider = eldaVelRestServiceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public UserRepository get() {
    // Argument evaluation is left to right, so a failure while obtaining the REST service means
    // the preference provider is never asked.
    return newInstance(eldaVelRestServiceProvider.get(), preferenceProvider.get());
  }

  public static UserRepository_Factory create(
      Provider<EldaVelRestService> eldaVelRestServiceProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    return new UserRepository_Factory(eldaVelRestServiceProvider, preferenceProvider);
  }

  public static UserRepository newInstance(EldaVelRestService eldaVelRestService,
      PreferenceProvider preferenceProvider) {
    // Static path for callers that already hold both dependencies.
    return new UserRepository(eldaVelRestService, preferenceProvider);
  }
}
