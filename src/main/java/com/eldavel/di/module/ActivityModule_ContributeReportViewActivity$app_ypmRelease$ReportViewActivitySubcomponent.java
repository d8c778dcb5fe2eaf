/*
 * Declares the Dagger Android injector for ReportViewActivity; its nested Factory creates an
 * injector bound to one activity instance.
 */
package com.eldavel.di.module;

import com.eldavel.ui.ReportViewActivity;

import dagger.android.AndroidInjector;

public interface ActivityModule_ContributeReportViewActivity$app_ypmRelease$ReportViewActivitySubcomponent extends AndroidInjector<ReportViewActivity> {

    interface Factory extends AndroidInjector.Factory<ReportViewActivity> {
    }
}
