/*
 * Injects a ReportViewActivity with the inherited IntentFactory, set by
 * BaseActivity_MembersInjector, followed by a ReportViewModel and a PreferenceProvider. The
 * providers passed to the constructor are kept unresolved. Each injectMembers call requests one
 * value from each, in that order, and passes it to a static helper that writes the field.
 */
package com.eldavel.ui;

import com.eldavel.base.BaseActivity_MembersInjector;
import com.eldavel.db.PreferenceProvider;
import com.eldavel.presentation.ReportViewModel;
import com.eldavel.util.IntentFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportViewActivity_MembersInjector implements MembersInjector<ReportViewActivity> {
    private final Provider<IntentFactory> intentFactoryProvider;

    private final Provider<ReportViewModel> reportViewModelProvider;

    private final Provider<PreferenceProvider> preferenceProvider;

    /**
     * Building the injector only stores providers, so it can't fail on an unsatisfiable
     * dependency.
     */
    public ReportViewActivity_MembersInjector(Provider<IntentFactory> intentFactoryProvider,
                                              Provider<ReportViewModel> reportViewModelProvider,
                                              Provider<PreferenceProvider> preferenceProvider) {
        this.intentFactoryProvider = intentFactoryProvider;
        this.reportViewModelProvider = reportViewModelProvider;
        this.preferenceProvider = preferenceProvider;
    }

    public static MembersInjector<ReportViewActivity> create(
            Provider<IntentFactory> intentFactoryProvider,
            Provider<ReportViewModel> reportViewModelProvider,
            Provider<PreferenceProvider> preferenceProvider) {
        return new ReportViewActivity_MembersInjector(intentFactoryProvider, reportViewModelProvider,
                preferenceProvider);
    }

    /**
     * The fixed order means a failure part way through leaves a prefix of the fields set: after an
     * exception from the preference provider, only preferenceProvider is left unassigned.
     */
    public void injectMembers(ReportViewActivity instance) {
        BaseActivity_MembersInjector.injectIntentFactory(instance, this.intentFactoryProvider.get());
        injectReportViewModel(instance, this.reportViewModelProvider.get());
        injectPreferenceProvider(instance, this.preferenceProvider.get());
    }

    /**
     * Plain field write with no check, so a null view model is accepted and stored.
     */
    public static void injectReportViewModel(ReportViewActivity instance,
                                             ReportViewModel reportViewModel) {
        instance.reportViewModel = reportViewModel;
    }

    /**
     * Also callable alone to set only this field. The field must be at least package-visible for
     * this direct write.
     */
    public static void injectPreferenceProvider(ReportViewActivity instance,
                                                PreferenceProvider preferenceProvider) {
        instance.preferenceProvider = preferenceProvider;
    }
}
