/*
 * Declares the Dagger Android injector for WarningSiteImageActivity; its nested Factory creates an
 * injector bound to one given activity instance.
 */
package com.eldavel.di.module;

import com.eldavel.ui.WarningSiteImageActivity;

import dagger.android.AndroidInjector;

public interface ActivityModule_ContributeWarningSiteImageActivity$app_ypmRelease$WarningSiteImageActivitySubcomponent extends AndroidInjector<WarningSiteImageActivity> {

    interface Factory extends AndroidInjector.Factory<WarningSiteImageActivity> {
    }
}
