/*
 * Declares the Dagger Android injector for WarningStatisticActivity; its nested Factory creates an
 * injector bound to one given activity instance.
 */
package com.eldavel.di.module;

import com.eldavel.ui.WarningStatisticActivity;

import dagger.android.AndroidInjector;

public interface ActivityModule_ContributeWarningStatisticActivity$app_ypmRelease$WarningStatisticActivitySubcomponent extends AndroidInjector<WarningStatisticActivity> {

    interface Factory extends AndroidInjector.Factory<WarningStatisticActivity> {
    }
}
