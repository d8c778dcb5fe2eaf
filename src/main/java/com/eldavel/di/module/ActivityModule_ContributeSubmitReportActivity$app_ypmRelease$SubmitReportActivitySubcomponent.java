/*
 * Declares the Dagger Android injector for SubmitReportActivity; its nested Factory creates an
 * injector bound to one activity instance.
 */
package com.eldavel.di.module;

import com.eldavel.ui.SubmitReportActivity;

import dagger.android.AndroidInjector;

public interface ActivityModule_ContributeSubmitReportActivity$app_ypmRelease$SubmitReportActivitySubcomponent extends AndroidInjector<SubmitReportActivity> {

    interface Factory extends AndroidInjector.Factory<SubmitReportActivity> {
    }
}
