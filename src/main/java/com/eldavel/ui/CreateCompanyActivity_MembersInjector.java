/*
 * Fills a CreateCompanyActivity's fields in a fixed order: the intent factory on the base class,
 * then the dispatching injector, then the company and report view models. The constructor and
 * create only keep the four providers. No value is produced until injectMembers runs, and each run
 * asks every provider again. The static inject methods let code set one field at a time with a
 * value it already holds.
 */
package com.eldavel.ui;

import com.eldavel.base.BaseActivity_MembersInjector;
import com.eldavel.presentation.CompanyViewModel;
import com.eldavel.presentation.ReportViewModel;
import com.eldavel.util.IntentFactory;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Fills four fields of an existing CreateCompanyActivity. Alongside the base-class intent factory
 * and two view models, it sets a DispatchingAndroidInjector<Object> that the activity holds.
 */
public final class CreateCompanyActivity_MembersInjector implements MembersInjector<CreateCompanyActivity> {
  private final Provider<IntentFactory> intentFactoryProvider;

  /**
   * Parameterised on Object, so the injector it yields is not bound to one target type.
   */
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<CompanyViewModel> companyViewModelProvider;

  private final Provider<ReportViewModel> reportViewModelProvider;

  public CreateCompanyActivity_MembersInjector(Provider<IntentFactory> intentFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<CompanyViewModel> companyViewModelProvider,
      Provider<ReportViewModel> reportViewModelProvider) {
    this.intentFactoryProvider = intentFactoryProvider;
    // Stored in the same order as the constructor parameters; create passes them through
    // unchanged.
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.companyViewModelProvider = companyViewModelProvider;
    this.reportViewModelProvider = reportViewModelProvider;
  }

  public static MembersInjector<CreateCompanyActivity> create(
      Provider<IntentFactory> intentFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<CompanyViewModel> companyViewModelProvider,
      Provider<ReportViewModel> reportViewModelProvider) {
    return new CreateCompanyActivity_MembersInjector(intentFactoryProvider, dispatchingAndroidInjectorProvider, companyViewModelProvider, reportViewModelProvider);
  }

  @Override
  public void injectMembers(CreateCompanyActivity instance) {
    BaseActivity_MembersInjector.injectIntentFactory(instance, intentFactoryProvider.get());
    // The dispatcher is set before the view models. Each step only writes a field, so the order
    // among the three activity fields does not change the result.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectCompanyViewModel(instance, companyViewModelProvider.get());
    injectReportViewModel(instance, reportViewModelProvider.get());
  }

  public static void injectDispatchingAndroidInjector(CreateCompanyActivity instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    // Only assigns the field; how the activity uses the dispatcher is up to its own code.
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static void injectCompanyViewModel(CreateCompanyActivity instance,
      CompanyViewModel companyViewModel) {
    instance.companyViewModel = companyViewModel;
  }

  public static void injectReportViewModel(CreateCompanyActivity instance,
      ReportViewModel reportViewModel) {
    // Each setter takes an already-resolved value, so calling one directly skips the provider
    // entirely.
    instance.reportViewModel = reportViewModel;
  }
}
