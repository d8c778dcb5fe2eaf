/*
 * Declares the Dagger Android injector for TurnOnGpsActivity; its nested Factory creates an
 * injector bound to one activity instance.
 */
package com.eldavel.di.module;

import com.eldavel.ui.TurnOnGpsActivity;

import dagger.android.AndroidInjector;

public interface ActivityModule_ContributeTurnOnGpsActivity$app_ypmRelease$TurnOnGpsActivitySubcomponent extends AndroidInjector<TurnOnGpsActivity> {

    interface Factory extends AndroidInjector.Factory<TurnOnGpsActivity> {
    }
}
