/*
 * Fills a ReportQuantityListActivity with three dependencies taken from Dagger providers. These
 * are the inherited IntentFactory via BaseActivity_MembersInjector, then a ReportViewModel and a
 * PreferenceProvider through this class's own static helpers. Providers are only held at
 * construction, and injectMembers queries each once per activity in that fixed order.
 */
package com.eldavel.ui;

import com.eldavel.base.BaseActivity_MembersInjector;
import com.eldavel.db.PreferenceProvider;
import com.eldavel.presentation.ReportViewModel;
import com.eldavel.util.IntentFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportQuantityListActivity_MembersInjector implements MembersInjector<ReportQuantityListActivity> {
    private final Provider<IntentFactory> intentFactoryProvider;

    private final Provider<ReportViewModel> reportViewModelProvider;

    private final Provider<PreferenceProvider> preferenceProvider;

    /**
     * Keeps the three providers; none is resolved until injectMembers.
     */
    public ReportQuantityListActivity_MembersInjector(Provider<IntentFactory> intentFactoryProvider,
                                                      Provider<ReportViewModel> reportViewModelProvider,
                                                      Provider<PreferenceProvider> preferenceProvider) {
        this.intentFactoryProvider = intentFactoryProvider;
        this.reportViewModelProvider = reportViewModelProvider;
        this.preferenceProvider = preferenceProvider;
    }

    public static MembersInjector<ReportQuantityListActivity> create(
            Provider<IntentFactory> intentFactoryProvider,
            Provider<ReportViewModel> reportViewModelProvider,
            Provider<PreferenceProvider> preferenceProvider) {
        return new ReportQuantityListActivity_MembersInjector(intentFactoryProvider,
                reportViewModelProvider, preferenceProvider);
    }

    /**
     * Runs base-class field, view model, preferences. If, say, the view model provider throws, the
     * IntentFactory is set while reportViewModel and preferenceProvider keep their earlier values.
     */
    public void injectMembers(ReportQuantityListActivity instance) {
        BaseActivity_MembersInjector.injectIntentFactory(instance, this.intentFactoryProvider.get());
        injectReportViewModel(instance, this.reportViewModelProvider.get());
        injectPreferenceProvider(instance, this.preferenceProvider.get());
    }

    /**
     * Assigns the field directly, with no null check on either argument.
     */
    public static void injectReportViewModel(ReportQuantityListActivity instance,
                                             ReportViewModel reportViewModel) {
        instance.reportViewModel = reportViewModel;
    }

    /**
     * Public and static, so this single field can be set without an injector or Provider; the
     * field can't be private, since it is written from here.
     */
    public static void injectPreferenceProvider(ReportQuantityListActivity instance,
                                                PreferenceProvider preferenceProvider) {
        instance.preferenceProvider = preferenceProvider;
    }
}
