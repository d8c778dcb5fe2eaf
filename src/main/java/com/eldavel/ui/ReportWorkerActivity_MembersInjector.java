/*
 * Fills three fields of a ReportWorkerActivity from Dagger providers. The inherited IntentFactory
 * is set through BaseActivity_MembersInjector, then the ReportViewModel and PreferenceProvider
 * through this class's static helpers. Providers are stored at construction and queried once each
 * per injectMembers call, always in that order.
 */
package com.eldavel.ui;

import com.eldavel.base.BaseActivity_MembersInjector;
import com.eldavel.db.PreferenceProvider;
import com.eldavel.presentation.ReportViewModel;
import com.eldavel.util.IntentFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportWorkerActivity_MembersInjector implements MembersInjector<ReportWorkerActivity> {
    private final Provider<IntentFactory> intentFactoryProvider;

    private final Provider<ReportViewModel> reportViewModelProvider;

    private final Provider<PreferenceProvider> preferenceProvider;

    /**
     * Only keeps the providers; nothing is resolved here.
     */
    public ReportWorkerActivity_MembersInjector(Provider<IntentFactory> intentFactoryProvider,
                                                Provider<ReportViewModel> reportViewModelProvider,
                                                Provider<PreferenceProvider> preferenceProvider) {
        this.intentFactoryProvider = intentFactoryProvider;
        this.reportViewModelProvider = reportViewModelProvider;
        this.preferenceProvider = preferenceProvider;
    }

    public static MembersInjector<ReportWorkerActivity> create(
            Provider<IntentFactory> intentFactoryProvider,
            Provider<ReportViewModel> reportViewModelProvider,
            Provider<PreferenceProvider> preferenceProvider) {
        return new ReportWorkerActivity_MembersInjector(intentFactoryProvider, reportViewModelProvider,
                preferenceProvider);
    }

    /**
     * Sets the base-class field, then the view model, then preferences. An exception from any
     * get() stops injection, leaving the later fields at their prior values.
     */
    public void injectMembers(ReportWorkerActivity instance) {
        BaseActivity_MembersInjector.injectIntentFactory(instance, this.intentFactoryProvider.get());
        injectReportViewModel(instance, this.reportViewModelProvider.get());
        injectPreferenceProvider(instance, this.preferenceProvider.get());
    }

    /**
     * Assigns without validation, so a null argument is stored, and a null instance throws
     * NullPointerException.
     */
    public static void injectReportViewModel(ReportWorkerActivity instance,
                                             ReportViewModel reportViewModel) {
        instance.reportViewModel = reportViewModel;
    }

    /**
     * Public and static, so code holding a PreferenceProvider can set this field without creating
     * the injector.
     */
    public static void injectPreferenceProvider(ReportWorkerActivity instance,
                                                PreferenceProvider preferenceProvider) {
        instance.preferenceProvider = preferenceProvider;
    }
}
