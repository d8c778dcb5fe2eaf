/*
 * Injects a RemoveAccountActivity with a RemoveAccountViewModel and a PreferenceProvider, each
 * taken from its Dagger provider in injectMembers and written through its own static helper.
 * Unlike the other injectors here, it makes no BaseActivity_MembersInjector call.
 */
package com.eldavel.ui;

import com.eldavel.db.PreferenceProvider;
import com.eldavel.presentation.RemoveAccountViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RemoveAccountActivity_MembersInjector implements MembersInjector<RemoveAccountActivity> {
    private final Provider<RemoveAccountViewModel> viewModelProvider;

    private final Provider<PreferenceProvider> preferenceProvider;

    /**
     * Stores the two providers without calling them.
     */
    public RemoveAccountActivity_MembersInjector(Provider<RemoveAccountViewModel> viewModelProvider,
                                                 Provider<PreferenceProvider> preferenceProvider) {
        this.viewModelProvider = viewModelProvider;
        this.preferenceProvider = preferenceProvider;
    }

    public static MembersInjector<RemoveAccountActivity> create(
            Provider<RemoveAccountViewModel> viewModelProvider,
            Provider<PreferenceProvider> preferenceProvider) {
        return new RemoveAccountActivity_MembersInjector(viewModelProvider, preferenceProvider);
    }

    /**
     * Sets the view model first, then the preferences. A throw from the second get() leaves
     * viewModel set and preferenceProvider unchanged.
     */
    public void injectMembers(RemoveAccountActivity instance) {
        injectViewModel(instance, this.viewModelProvider.get());
        injectPreferenceProvider(instance, this.preferenceProvider.get());
    }

    /**
     * Writes the field directly with no checks, so whatever the provider returned, null included,
     * is kept.
     */
    public static void injectViewModel(RemoveAccountActivity instance,
                                       RemoveAccountViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    /**
     * Also usable on its own to set just this field, with no Provider involved.
     */
    public static void injectPreferenceProvider(RemoveAccountActivity instance,
                                                PreferenceProvider preferenceProvider) {
        instance.preferenceProvider = preferenceProvider;
    }
}
