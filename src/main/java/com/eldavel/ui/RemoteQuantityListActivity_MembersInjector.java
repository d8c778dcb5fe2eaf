/*
 * Injects a RemoteQuantityListActivity with its inherited IntentFactory, through
 * BaseActivity_MembersInjector, and then with a ReportViewModel. Both values come from Dagger
 * providers that are held here and resolved only when injectMembers is called.
 */
package com.eldavel.ui;

import com.eldavel.base.BaseActivity_MembersInjector;
import com.eldavel.presentation.ReportViewModel;
import com.eldavel.util.IntentFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RemoteQuantityListActivity_MembersInjector implements MembersInjector<RemoteQuantityListActivity> {
    private final Provider<IntentFactory> intentFactoryProvider;

    private final Provider<ReportViewModel> reportViewModelProvider;

    /**
     * Storing the providers is all that happens here, so building the injector can't fail on a
     * missing dependency.
     */
    public RemoteQuantityListActivity_MembersInjector(Provider<IntentFactory> intentFactoryProvider,
                                                      Provider<ReportViewModel> reportViewModelProvider) {
        this.intentFactoryProvider = intentFactoryProvider;
        this.reportViewModelProvider = reportViewModelProvider;
    }

    public static MembersInjector<RemoteQuantityListActivity> create(
            Provider<IntentFactory> intentFactoryProvider,
            Provider<ReportViewModel> reportViewModelProvider) {
        return new RemoteQuantityListActivity_MembersInjector(intentFactoryProvider,
                reportViewModelProvider);
    }

    /**
     * Uses a fixed order of IntentFactory, then ReportViewModel, with one get() per provider per
     * call. A throw from the second provider leaves the first field already assigned.
     */
    public void injectMembers(RemoteQuantityListActivity instance) {
        BaseActivity_MembersInjector.injectIntentFactory(instance, this.intentFactoryProvider.get());
        injectReportViewModel(instance, this.reportViewModelProvider.get());
    }

    /**
     * Can also be called alone to set just this field without any Provider. A null instance makes
     * the assignment throw NullPointerException.
     */
    public static void injectReportViewModel(RemoteQuantityListActivity instance,
                                             ReportViewModel reportViewModel) {
        instance.reportViewModel = reportViewModel;
    }
}
