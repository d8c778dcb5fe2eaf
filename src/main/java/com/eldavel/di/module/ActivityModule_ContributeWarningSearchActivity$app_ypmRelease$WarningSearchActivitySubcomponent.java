/*
 * Declares the Dagger Android injector for WarningSearchActivity; its nested Factory creates an
 * injector bound to one given activity instance.
 */
package com.eldavel.di.module;

import com.eldavel.ui.WarningSearchActivity;

import dagger.android.AndroidInjector;

public interface ActivityModule_ContributeWarningSearchActivity$app_ypmRelease$WarningSearchActivitySubcomponent extends AndroidInjector<WarningSearchActivity> {

    interface Factory extends AndroidInjector.Factory<WarningSearchActivity> {
    }
}
