/*
 * Declares the Dagger Android injector for ReportWorkerActivity; its nested Factory creates an
 * injector bound to one activity instance.
 */
package com.eldavel.di.module;

import com.eldavel.ui.ReportWorkerActivity;

import dagger.android.AndroidInjector;

public interface ActivityModule_ContributeReportWorkerActivity$app_ypmRelease$ReportWorkerActivitySubcomponent extends AndroidInjector<ReportWorkerActivity> {

    interface Factory extends AndroidInjector.Factory<ReportWorkerActivity> {
    }
}
