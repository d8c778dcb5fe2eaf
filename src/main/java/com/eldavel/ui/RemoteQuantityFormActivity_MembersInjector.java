/*
 * Fills the injectable fields of a RemoteQuantityFormActivity from two Dagger providers.
 * injectMembers has BaseActivity_MembersInjector set the inherited IntentFactory, then stores a
 * ReportViewModel through the static injectReportViewModel helper.
 */
package com.eldavel.ui;

import com.eldavel.base.BaseActivity_MembersInjector;
import com.eldavel.presentation.ReportViewModel;
import com.eldavel.util.IntentFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RemoteQuantityFormActivity_MembersInjector implements MembersInjector<RemoteQuantityFormActivity> {
    private final Provider<IntentFactory> intentFactoryProvider;

    private final Provider<ReportViewModel> reportViewModelProvider;

    /**
     * Only keeps the providers and calls get() on neither, so no dependency is created until
     * injectMembers runs.
     */
    public RemoteQuantityFormActivity_MembersInjector(Provider<IntentFactory> intentFactoryProvider,
                                                      Provider<ReportViewModel> reportViewModelProvider) {
        this.intentFactoryProvider = intentFactoryProvider;
        this.reportViewModelProvider = reportViewModelProvider;
    }

    public static MembersInjector<RemoteQuantityFormActivity> create(
            Provider<IntentFactory> intentFactoryProvider,
            Provider<ReportViewModel> reportViewModelProvider) {
        return new RemoteQuantityFormActivity_MembersInjector(intentFactoryProvider,
                reportViewModelProvider);
    }

    /**
     * Asks both providers for a value on every call, base-class field first. If the second get()
     * throws, the IntentFactory is already set and reportViewModel keeps its earlier value.
     */
    public void injectMembers(RemoteQuantityFormActivity instance) {
        BaseActivity_MembersInjector.injectIntentFactory(instance, this.intentFactoryProvider.get());
        injectReportViewModel(instance, this.reportViewModelProvider.get());
    }

    /**
     * This is a plain field write with no null check, so a null view model is stored as is. The
     * field can't be private, since this class assigns it directly.
     */
    public static void injectReportViewModel(RemoteQuantityFormActivity instance,
                                             ReportViewModel reportViewModel) {
        instance.reportViewModel = reportViewModel;
    }
}
