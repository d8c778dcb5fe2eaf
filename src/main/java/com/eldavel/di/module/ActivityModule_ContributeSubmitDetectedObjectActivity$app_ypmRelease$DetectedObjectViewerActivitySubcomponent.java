/*
 * Declares the Dagger Android injector for DetectedObjectViewerActivity; its nested Factory
 * creates an injector that fills the fields of one given activity instance.
 */
package com.eldavel.di.module;

import com.eldavel.ui.DetectedObjectViewerActivity;

import dagger.android.AndroidInjector;

public interface ActivityModule_ContributeSubmitDetectedObjectActivity$app_ypmRelease$DetectedObjectViewerActivitySubcomponent extends AndroidInjector<DetectedObjectViewerActivity> {

    interface Factory extends AndroidInjector.Factory<DetectedObjectViewerActivity> {
    }
}
