/*
 * Fills three fields of a ReportDocketActivity: the inherited IntentFactory through
 * BaseActivity_MembersInjector, then a ReportViewModel and a PreferenceProvider through this
 * class's static helpers. Each injectMembers call asks every provider for one value, in that fixed
 * order. So if a provider builds a new object per request, each injected activity gets its own.
 */
package com.eldavel.ui;

import com.eldavel.base.BaseActivity_MembersInjector;
import com.eldavel.db.PreferenceProvider;
import com.eldavel.presentation.ReportViewModel;
import com.eldavel.util.IntentFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportDocketActivity_MembersInjector implements MembersInjector<ReportDocketActivity> {
    private final Provider<IntentFactory> intentFactoryProvider;

    private final Provider<ReportViewModel> reportViewModelProvider;

    private final Provider<PreferenceProvider> preferenceProvider;

    /**
     * Keeps the three providers for later, so constructing the injector resolves nothing.
     */
    public ReportDocketActivity_MembersInjector(Provider<IntentFactory> intentFactoryProvider,
                                                Provider<ReportViewModel> reportViewModelProvider,
                                                Provider<PreferenceProvider> preferenceProvider) {
        this.intentFactoryProvider = intentFactoryProvider;
        this.reportViewModelProvider = reportViewModelProvider;
        this.preferenceProvider = preferenceProvider;
    }

    public static MembersInjector<ReportDocketActivity> create(
            Provider<IntentFactory> intentFactoryProvider,
            Provider<ReportViewModel> reportViewModelProvider,
            Provider<PreferenceProvider> preferenceProvider) {
        return new ReportDocketActivity_MembersInjector(intentFactoryProvider,
                reportViewModelProvider, preferenceProvider);
    }

    /**
     * Order matters on failure. If the ReportViewModel provider throws, the IntentFactory is set
     * but neither later field is.
     */
    public void injectMembers(ReportDocketActivity instance) {
        BaseActivity_MembersInjector.injectIntentFactory(instance, this.intentFactoryProvider.get());
        injectReportViewModel(instance, this.reportViewModelProvider.get());
        injectPreferenceProvider(instance, this.preferenceProvider.get());
    }

    /**
     * Assigns directly without checks, so a null argument is stored as is. The field must be
     * visible to this package for the write to compile.
     */
    public static void injectReportViewModel(ReportDocketActivity instance,
                                             ReportViewModel reportViewModel) {
        instance.reportViewModel = reportViewModel;
    }

    /**
     * It is public and static, so code that already holds a PreferenceProvider can set this one
     * field without building the injector.
     */
    public static void injectPreferenceProvider(ReportDocketActivity instance,
                                                PreferenceProvider preferenceProvider) {
        instance.preferenceProvider = preferenceProvider;
    }
}
