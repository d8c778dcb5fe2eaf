/*
 * Gives a ReportNotesActivity its inherited IntentFactory through BaseActivity_MembersInjector and
 * its ReportViewModel through injectReportViewModel. Both values come from Dagger providers that
 * are resolved only inside injectMembers.
 */
package com.eldavel.ui;

import com.eldavel.base.BaseActivity_MembersInjector;
import com.eldavel.presentation.ReportViewModel;
import com.eldavel.util.IntentFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportNotesActivity_MembersInjector implements MembersInjector<ReportNotesActivity> {
    private final Provider<IntentFactory> intentFactoryProvider;

    private final Provider<ReportViewModel> reportViewModelProvider;

    /**
     * Only records the providers, so nothing is created yet.
     */
    public ReportNotesActivity_MembersInjector(Provider<IntentFactory> intentFactoryProvider,
                                               Provider<ReportViewModel> reportViewModelProvider) {
        this.intentFactoryProvider = intentFactoryProvider;
        this.reportViewModelProvider = reportViewModelProvider;
    }

    public static MembersInjector<ReportNotesActivity> create(
            Provider<IntentFactory> intentFactoryProvider,
            Provider<ReportViewModel> reportViewModelProvider) {
        return new ReportNotesActivity_MembersInjector(intentFactoryProvider, reportViewModelProvider);
    }

    /**
     * Each call fetches one value per provider, with the base-class field first. A failure in the
     * second get() leaves the IntentFactory already set.
     */
    public void injectMembers(ReportNotesActivity instance) {
        BaseActivity_MembersInjector.injectIntentFactory(instance, this.intentFactoryProvider.get());
        injectReportViewModel(instance, this.reportViewModelProvider.get());
    }

    /**
     * Writes the field as given, null included. The write throws NullPointerException if instance
     * is null.
     */
    public static void injectReportViewModel(ReportNotesActivity instance,
                                             ReportViewModel reportViewModel) {
        instance.reportViewModel = reportViewModel;
    }
}
