/*
 * Injects a ReportImagePreviewActivity with the inherited IntentFactory and a
 * DispatchingAndroidInjector<Object>, the dagger.android type that picks an injector by the target
 * object's class. Unlike its siblings here, it takes no ReportViewModel.
 */
package com.eldavel.ui;

import com.eldavel.base.BaseActivity_MembersInjector;
import com.eldavel.util.IntentFactory;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ReportImagePreviewActivity_MembersInjector implements MembersInjector<ReportImagePreviewActivity> {
    private final Provider<IntentFactory> intentFactoryProvider;

    private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

    /**
     * Stores both providers; the dispatching injector is not resolved until injectMembers.
     */
    public ReportImagePreviewActivity_MembersInjector(Provider<IntentFactory> intentFactoryProvider,
                                                      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
        this.intentFactoryProvider = intentFactoryProvider;
        this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    }

    public static MembersInjector<ReportImagePreviewActivity> create(
            Provider<IntentFactory> intentFactoryProvider,
            Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
        return new ReportImagePreviewActivity_MembersInjector(intentFactoryProvider,
                dispatchingAndroidInjectorProvider);
    }

    /**
     * Sets the IntentFactory first, then the dispatching injector, each requested from its
     * provider on every call. If the second get() throws, only the first field has been written.
     */
    public void injectMembers(ReportImagePreviewActivity instance) {
        BaseActivity_MembersInjector.injectIntentFactory(instance, this.intentFactoryProvider.get());
        injectDispatchingAndroidInjector(instance, this.dispatchingAndroidInjectorProvider.get());
    }

    /**
     * The field must be at least package-visible because it is assigned here directly, and no null
     * check is made.
     */
    public static void injectDispatchingAndroidInjector(ReportImagePreviewActivity instance,
                                                        DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
        instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
    }
}
