/*
 * Declares the Dagger Android injector for SpecImageViewerActivity; its nested Factory creates an
 * injector bound to one given activity instance.
 */
package com.eldavel.di.module;

import com.eldavel.ui.SpecImageViewerActivity;

import dagger.android.AndroidInjector;

public interface ActivityModule_ContributeSpecImageViewerActivity$app_ypmRelease$SpecImageViewerActivitySubcomponent extends AndroidInjector<SpecImageViewerActivity> {

    interface Factory extends AndroidInjector.Factory<SpecImageViewerActivity> {
    }
}
