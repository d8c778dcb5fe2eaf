/*
 * Declares the Dagger Android injector for SearchReportMapViewActivity; its nested Factory creates
 * an injector that fills the fields of one given activity instance.
 */
package com.eldavel.di.module;

import com.eldavel.ui.SearchReportMapViewActivity;

import dagger.android.AndroidInjector;

public interface ActivityModule_ContributeSearchReportMapViewActivity$app_ypmRelease$SearchReportMapViewActivitySubcomponent extends AndroidInjector<SearchReportMapViewActivity> {

    interface Factory extends AndroidInjector.Factory<SearchReportMapViewActivity> {
    }
}
