/*
 * Supplies a WarningCheckListActivity with an intent factory, a report view model and a Gson
 * instance. injectMembers resolves each of the three stored providers once and assigns the values.
 * It passes the intent factory to the base-activity helper and sets reportViewModel and gson
 * through the static inject methods.
 */
package com.eldavel.ui;

import com.google.gson.Gson;
import com.eldavel.base.BaseActivity_MembersInjector;
import com.eldavel.presentation.ReportViewModel;
import com.eldavel.util.IntentFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WarningCheckListActivity_MembersInjector implements MembersInjector<WarningCheckListActivity> {
  private final Provider<IntentFactory> intentFactoryProvider;

  private final Provider<ReportViewModel> reportViewModelProvider;

  /**
   * The Gson comes from the provider rather than being created here, so the activity gets whatever
   * serializer configuration the binding supplies.
   */
  private final Provider<Gson> gsonProvider;

  public WarningCheckListActivity_MembersInjector(Provider<IntentFactory> intentFactoryProvider,
      Provider<ReportViewModel> reportViewModelProvider, Provider<Gson> gsonProvider) {
    this.intentFactoryProvider = intentFactoryProvider;
    this.reportViewModelProvider = reportViewModelProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<WarningCheckListActivity> create(
      Provider<IntentFactory> intentFactoryProvider,
      Provider<ReportViewModel> reportViewModelProvider, Provider<Gson> gsonProvider) {
    return new WarningCheckListActivity_MembersInjector(intentFactoryProvider, reportViewModelProvider, gsonProvider);
  }

  public static void injectGson(WarningCheckListActivity instance, Gson gson) {
    // Plain field assignment: a later call replaces the earlier Gson.
    instance.gson = gson;
  }

  public static void injectReportViewModel(WarningCheckListActivity instance,
      ReportViewModel reportViewModel) {
    instance.reportViewModel = reportViewModel;
  }

  @Override
  public void injectMembers(WarningCheckListActivity instance) {
    BaseActivity_MembersInjector.injectIntentFactory(instance, intentFactoryProvider.get());
    injectReportViewModel(instance, reportViewModelProvider.get());
    injectGson(instance, gsonProvider.get());
  }
}
