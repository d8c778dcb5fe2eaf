/*
 * Gives a ReportToolsActivity its inherited IntentFactory, through BaseActivity_MembersInjector,
 * and a ReportViewModel. Both come from Dagger providers that this injector holds and resolves
 * only when injectMembers runs.
 */
package com.eldavel.ui;

import com.eldavel.base.BaseActivity_MembersInjector;
import com.eldavel.presentation.ReportViewModel;
import com.eldavel.util.IntentFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportToolsActivity_MembersInjector implements MembersInjector<ReportToolsActivity> {
    private final Provider<IntentFactory> intentFactoryProvider;

    private final Provider<ReportViewModel> reportViewModelProvider;

    /**
     * Records both providers and calls neither.
     */
    public ReportToolsActivity_MembersInjector(Provider<IntentFactory> intentFactoryProvider,
                                               Provider<ReportViewModel> reportViewModelProvider) {
        this.intentFactoryProvider = intentFactoryProvider;
        this.reportViewModelProvider = reportViewModelProvider;
    }

    public static MembersInjector<ReportToolsActivity> create(
            Provider<IntentFactory> intentFactoryProvider,
            Provider<ReportViewModel> reportViewModelProvider) {
        return new ReportToolsActivity_MembersInjector(intentFactoryProvider,
                reportViewModelProvider);
    }

    /**
     * Asks each provider once per call, base-class field first. A throw from the ReportViewModel
     * provider leaves the IntentFactory already written.
     */
    public void injectMembers(ReportToolsActivity instance) {
        BaseActivity_MembersInjector.injectIntentFactory(instance, this.intentFactoryProvider.get());
        injectReportViewModel(instance, this.reportViewModelProvider.get());
    }

    /**
     * Stores the given view model directly, null included, and throws NullPointerException for a
     * null instance.
     */
    public static void injectReportViewModel(ReportToolsActivity instance,
                                             ReportViewModel reportViewModel) {
        instance.reportViewModel = reportViewModel;
    }
}
