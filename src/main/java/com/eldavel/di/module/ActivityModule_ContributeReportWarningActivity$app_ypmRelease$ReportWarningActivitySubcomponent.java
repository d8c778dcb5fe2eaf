/*
 * Declares the Dagger Android injector for ReportWarningActivity; its nested Factory creates an
 * injector bound to one given activity instance.
 */
package com.eldavel.di.module;

import com.eldavel.ui.ReportWarningActivity;

import dagger.android.AndroidInjector;

public interface ActivityModule_ContributeReportWarningActivity$app_ypmRelease$ReportWarningActivitySubcomponent extends AndroidInjector<ReportWarningActivity> {

    interface Factory extends AndroidInjector.Factory<ReportWarningActivity> {
    }
}
