/*
 * Declares the Dagger Android injector for ReportToolsActivity; its nested Factory creates an
 * injector bound to one activity instance.
 */
package com.eldavel.di.module;

import com.eldavel.ui.ReportToolsActivity;

import dagger.android.AndroidInjector;

public interface ActivityModule_ContributeReportToolsActivity$app_ypmRelease$ReportToolsActivitySubcomponent extends AndroidInjector<ReportToolsActivity> {

    interface Factory extends AndroidInjector.Factory<ReportToolsActivity> {
    }
}
