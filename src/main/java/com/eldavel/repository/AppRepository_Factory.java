/*
 * Builds AppRepository instances from a REST service provider and a preference provider. The
 * constructor only stores the providers. Each get call resolves both and passes them through
 * newInstance, so every call constructs a new AppRepository.
 */
package com.eldavel.repository;

import com.eldavel.db.PreferenceProvider;
import com.eldavel.rest.EldaVelRestService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AppRepository_Factory implements Factory<AppRepository> {
  private final Provider<EldaVelRestService> eldaVelRestServiceProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  public AppRepository_Factory(Provider<EldaVelRestService> eldaVelRestServiceProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    this.eldaVelRestServiceProvider = eldaVelRestServiceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public AppRepository get() {
    // Arguments are evaluated left to right, so the REST service is obtained before the
    // preferences.
    return newInstance(eldaVelRestServiceProvider.get(), preferenceProvider.get());
  }

  public static AppRepository_Factory create(Provider<EldaVelRestService> eldaVelRestServiceProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    return new AppRepository_Factory(eldaVelRestServiceProvider, preferenceProvider);
  }

  public static AppRepository newInstance(EldaVelRestService eldaVelRestService,
      PreferenceProvider preferenceProvider) {
    // Static path for callers that already hold both dependencies and have no providers.
    return new AppRepository(eldaVelRestService, preferenceProvider);
  }
}
