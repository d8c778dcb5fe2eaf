/*
 * Declares the Dagger Android injector for StatisticActivity; its nested Factory creates an
 * injector bound to one activity instance.
 */
package com.eldavel.di.module;

import com.eldavel.ui.StatisticActivity;

import dagger.android.AndroidInjector;

public interface ActivityModule_ContributeStatisticActivity$app_ypmRelease$StatisticActivitySubcomponent extends AndroidInjector<StatisticActivity> {

    interface Factory extends AndroidInjector.Factory<StatisticActivity> {
    }
}
