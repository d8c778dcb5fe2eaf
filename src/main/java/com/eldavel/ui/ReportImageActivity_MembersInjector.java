/*
 * Fills a ReportImageActivity with three dependencies from Dagger providers: the inherited
 * IntentFactory, set by BaseActivity_MembersInjector, then a ReportViewModel and a
 * PreferenceProvider. The constructor only holds the providers. injectMembers calls get() on each
 * once per activity and hands the result to a static helper that writes the field.
 */
package com.eldavel.ui;

import com.eldavel.base.BaseActivity_MembersInjector;
import com.eldavel.db.PreferenceProvider;
import com.eldavel.presentation.ReportViewModel;
import com.eldavel.util.IntentFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportImageActivity_MembersInjector implements MembersInjector<ReportImageActivity> {
    private final Provider<IntentFactory> intentFactoryProvider;

    private final Provider<ReportViewModel> reportViewModelProvider;

    private final Provider<PreferenceProvider> preferenceProvider;

    /**
     * No provider is queried here; resolution waits for injectMembers.
     */
    public ReportImageActivity_MembersInjector(Provider<IntentFactory> intentFactoryProvider,
                                               Provider<ReportViewModel> reportViewModelProvider,
                                               Provider<PreferenceProvider> preferenceProvider) {
        this.intentFactoryProvider = intentFactoryProvider;
        this.reportViewModelProvider = reportViewModelProvider;
        this.preferenceProvider = preferenceProvider;
    }

    public static MembersInjector<ReportImageActivity> create(
            Provider<IntentFactory> intentFactoryProvider,
            Provider<ReportViewModel> reportViewModelProvider,
            Provider<PreferenceProvider> preferenceProvider) {
        return new ReportImageActivity_MembersInjector(intentFactoryProvider, reportViewModelProvider,
                preferenceProvider);
    }

    /**
     * Runs the base-class field first, then the view model, then the preferences. An exception
     * from any get() stops the sequence, so fields after it keep their previous values.
     */
    public void injectMembers(ReportImageActivity instance) {
        BaseActivity_MembersInjector.injectIntentFactory(instance, this.intentFactoryProvider.get());
        injectReportViewModel(instance, this.reportViewModelProvider.get());
        injectPreferenceProvider(instance, this.preferenceProvider.get());
    }

    /**
     * This is a direct field assignment with no null check. Calling it with a null instance throws
     * NullPointerException.
     */
    public static void injectReportViewModel(ReportImageActivity instance,
                                             ReportViewModel reportViewModel) {
        instance.reportViewModel = reportViewModel;
    }

    /**
     * Sets only preferenceProvider, and can be called alone without a Provider or an injector
     * instance.
     */
    public static void injectPreferenceProvider(ReportImageActivity instance,
                                                PreferenceProvider preferenceProvider) {
        instance.preferenceProvider = preferenceProvider;
    }
}
