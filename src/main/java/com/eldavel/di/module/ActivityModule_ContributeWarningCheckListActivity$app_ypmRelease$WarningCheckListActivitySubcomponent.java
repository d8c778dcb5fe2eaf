/*
 * Declares the Dagger Android injector for WarningCheckListActivity; its nested Factory creates an
 * injector bound to one given activity instance.
 */
package com.eldavel.di.module;

import com.eldavel.ui.WarningCheckListActivity;

import dagger.android.AndroidInjector;

public interface ActivityModule_ContributeWarningCheckListActivity$app_ypmRelease$WarningCheckListActivitySubcomponent extends AndroidInjector<WarningCheckListActivity> {

    interface Factory extends AndroidInjector.Factory<WarningCheckListActivity> {
    }
}
