/*
 * Injects a SearchMap2Activity with the inherited IntentFactory via BaseActivity_MembersInjector,
 * then a ReportViewModel and a PreferenceProvider via the static helpers here. The constructor
 * holds the three Dagger providers unresolved. injectMembers requests one value from each per
 * activity, in that fixed order.
 */
package com.eldavel.ui;

import com.eldavel.base.BaseActivity_MembersInjector;
import com.eldavel.db.PreferenceProvider;
import com.eldavel.presentation.ReportViewModel;
import com.eldavel.util.IntentFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchMap2Activity_MembersInjector implements MembersInjector<SearchMap2Activity> {
    private final Provider<IntentFactory> intentFactoryProvider;

    private final Provider<ReportViewModel> reportViewModelProvider;

    private final Provider<PreferenceProvider> preferenceProvider;

    /**
     * Stores the three providers; no dependency is built until injectMembers.
     */
    public SearchMap2Activity_MembersInjector(Provider<IntentFactory> intentFactoryProvider,
                                              Provider<ReportViewModel> reportViewModelProvider,
                                              Provider<PreferenceProvider> preferenceProvider) {
        this.intentFactoryProvider = intentFactoryProvider;
        this.reportViewModelProvider = reportViewModelProvider;
        this.preferenceProvider = preferenceProvider;
    }

    public static MembersInjector<SearchMap2Activity> create(
            Provider<IntentFactory> intentFactoryProvider,
            Provider<ReportViewModel> reportViewModelProvider,
            Provider<PreferenceProvider> preferenceProvider) {
        return new SearchMap2Activity_MembersInjector(intentFactoryProvider, reportViewModelProvider,
                preferenceProvider);
    }

    /**
     * Runs the IntentFactory first, then the view model, then preferences. If the view model
     * provider throws, only the IntentFactory has been assigned.
     */
    public void injectMembers(SearchMap2Activity instance) {
        BaseActivity_MembersInjector.injectIntentFactory(instance, this.intentFactoryProvider.get());
        injectReportViewModel(instance, this.reportViewModelProvider.get());
        injectPreferenceProvider(instance, this.preferenceProvider.get());
    }

    /**
     * Writes the field directly, with no null check on the view model.
     */
    public static void injectReportViewModel(SearchMap2Activity instance,
                                             ReportViewModel reportViewModel) {
        instance.reportViewModel = reportViewModel;
    }

    /**
     * Usable on its own to set just preferenceProvider. The field can't be private, since this
     * class assigns it.
     */
    public static void injectPreferenceProvider(SearchMap2Activity instance,
                                                PreferenceProvider preferenceProvider) {
        instance.preferenceProvider = preferenceProvider;
    }
}
