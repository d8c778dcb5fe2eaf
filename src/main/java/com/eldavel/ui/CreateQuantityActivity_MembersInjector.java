/*
 * Injects a CreateQuantityActivity with an IntentFactory, a ReportViewModel and a
 * PreferenceProvider. The providers are stored by the constructor or by create, and none is called
 * until injectMembers runs. injectMembers resolves each provider once per call and assigns the
 * results in a fixed order: the base-class field first, then the report view model, then the
 * preferences. The static setters do the same for one field each and perform no validation.
 */
package com.eldavel.ui;

import com.eldavel.base.BaseActivity_MembersInjector;
import com.eldavel.db.PreferenceProvider;
import com.eldavel.presentation.ReportViewModel;
import com.eldavel.util.IntentFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateQuantityActivity_MembersInjector implements MembersInjector<CreateQuantityActivity> {
  private final Provider<IntentFactory> intentFactoryProvider;

  private final Provider<ReportViewModel> reportViewModelProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  public CreateQuantityActivity_MembersInjector(Provider<IntentFactory> intentFactoryProvider,
      Provider<ReportViewModel> reportViewModelProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    this.intentFactoryProvider = intentFactoryProvider;
    this.reportViewModelProvider = reportViewModelProvider;
    this.preferenceProvider = preferenceProvider;
  }

  /**
   * Only wraps the constructor, so provider lookups are deferred to injectMembers.
   */
  public static MembersInjector<CreateQuantityActivity> create(
      Provider<IntentFactory> intentFactoryProvider,
      Provider<ReportViewModel> reportViewModelProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    return new CreateQuantityActivity_MembersInjector(
        intentFactoryProvider,
        reportViewModelProvider,
        preferenceProvider);
  }

  public static void injectPreferenceProvider(CreateQuantityActivity instance,
      PreferenceProvider preferenceProvider) {
    instance.preferenceProvider = preferenceProvider;
  }

  public static void injectReportViewModel(CreateQuantityActivity instance,
      ReportViewModel reportViewModel) {
    instance.reportViewModel = reportViewModel;
  }

  @Override
  public void injectMembers(CreateQuantityActivity instance) {
    // Every call re-invokes get(), so whether this activity shares objects with others depends
    // only on what each provider returns.
    BaseActivity_MembersInjector.injectIntentFactory(instance, intentFactoryProvider.get());
    injectReportViewModel(instance, reportViewModelProvider.get());
    injectPreferenceProvider(instance, preferenceProvider.get());
  }
}
