/*
 * Declares the Dagger Android injector for WarningSiteTaskActivity; its nested Factory creates an
 * injector bound to one given activity instance.
 */
package com.eldavel.di.module;

import com.eldavel.ui.WarningSiteTaskActivity;

import dagger.android.AndroidInjector;

public interface ActivityModule_ContributeWarningSiteTaskActivity$app_ypmRelease$WarningSiteTaskActivitySubcomponent extends AndroidInjector<WarningSiteTaskActivity> {

    interface Factory extends AndroidInjector.Factory<WarningSiteTaskActivity> {
    }
}
