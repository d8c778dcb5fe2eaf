/*
 * Declares the Dagger Android injector for SuccessSubmitReportActivity; its nested Factory creates
 * an injector that fills the fields of one given activity instance.
 */
package com.eldavel.di.module;

import com.eldavel.ui.SuccessSubmitReportActivity;

import dagger.android.AndroidInjector;

public interface ActivityModule_ContributeSuccessSubmitReportActivity$app_ypmRelease$SuccessSubmitReportActivitySubcomponent extends AndroidInjector<SuccessSubmitReportActivity> {

    interface Factory extends AndroidInjector.Factory<SuccessSubmitReportActivity> {
    }
}
