/*
 * Sets the fields of a ReportQuantityFormActivity from two Dagger providers. injectMembers first
 * delegates the inherited IntentFactory to BaseActivity_MembersInjector, then stores a
 * ReportViewModel through the static helper below.
 */
package com.eldavel.ui;

import com.eldavel.base.BaseActivity_MembersInjector;
import com.eldavel.presentation.ReportViewModel;
import com.eldavel.util.IntentFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportQuantityFormActivity_MembersInjector implements MembersInjector<ReportQuantityFormActivity> {
    private final Provider<IntentFactory> intentFactoryProvider;

    private final Provider<ReportViewModel> reportViewModelProvider;

    /**
     * Holds the providers without calling get(), so a dependency that can't be built surfaces only
     * at injection time.
     */
    public ReportQuantityFormActivity_MembersInjector(Provider<IntentFactory> intentFactoryProvider,
                                                      Provider<ReportViewModel> reportViewModelProvider) {
        this.intentFactoryProvider = intentFactoryProvider;
        this.reportViewModelProvider = reportViewModelProvider;
    }

    public static MembersInjector<ReportQuantityFormActivity> create(
            Provider<IntentFactory> intentFactoryProvider,
            Provider<ReportViewModel> reportViewModelProvider) {
        return new ReportQuantityFormActivity_MembersInjector(intentFactoryProvider,
                reportViewModelProvider);
    }

    /**
     * Resolves the IntentFactory, then the ReportViewModel, once each per call. An exception from
     * the second leaves the first already assigned.
     */
    public void injectMembers(ReportQuantityFormActivity instance) {
        BaseActivity_MembersInjector.injectIntentFactory(instance, this.intentFactoryProvider.get());
        injectReportViewModel(instance, this.reportViewModelProvider.get());
    }

    /**
     * Callable on its own to set just this field. The assignment performs no validation of either
     * argument.
     */
    public static void injectReportViewModel(ReportQuantityFormActivity instance,
                                             ReportViewModel reportViewModel) {
        instance.reportViewModel = reportViewModel;
    }
}
